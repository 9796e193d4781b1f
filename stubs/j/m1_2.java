package j;

import android.app.ActionBar;

/** Stand-in for AppCompat's toolbar wrapper (minified m1): the action bar's display options. */
public final class m1_2 {
    public final ActionBar actionBar;
    /** The display options. */
    public int b;

    public m1_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        b = actionBar.getDisplayOptions();
    }

    /** Sets the display options. */
    public final void a(int options) {
        b = options;
        actionBar.setDisplayOptions(options);
    }
}
