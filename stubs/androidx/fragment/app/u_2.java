package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX's fragment-hosting activity base (minified u): M reaches its fragment manager. */
public class u_2 extends Activity {
    public final FragmentController M = new FragmentController(new I_2(this));
}
