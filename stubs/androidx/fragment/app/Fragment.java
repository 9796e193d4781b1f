package androidx.fragment.app;

import android.content.Intent;

/** Stand-in for AndroidX's Fragment under its own name. */
public class Fragment extends r_2 {
    public void startActivity(Intent intent) {
        // With no host this throws NullPointerException, where AndroidX throws
        // IllegalStateException.
        M(intent);
    }
}
