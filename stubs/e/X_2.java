package e;

import android.app.ActionBar;

import j.m1_2;

/** Stand-in for AppCompat's action bar (minified X) over the framework's ActionBar. */
public final class X_2 {
    /** The bar's decor wrapper, which holds the display options. */
    public final m1_2 n;
    /** Whether the app has set the home-as-up option itself. */
    public boolean q;

    public X_2(ActionBar actionBar) {
        n = new m1_2(actionBar);
    }
}
