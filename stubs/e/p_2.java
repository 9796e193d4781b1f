package e;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AppCompat's activity (minified p): z() gives its action bar. */
public class p_2 extends FragmentActivity {
    private X_2 supportActionBar;

    public final X_2 z() {
        if (supportActionBar == null) {
            // With no framework action bar this throws NullPointerException, where AppCompat
            // returns null.
            supportActionBar = new X_2(getActionBar());
        }
        return supportActionBar;
    }
}
