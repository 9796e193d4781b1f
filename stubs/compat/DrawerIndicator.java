package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's delegate type: the action bar's up indicator. */
public interface DrawerIndicator {
    Context getThemedContext();

    Drawable getUpIndicator();

    /** Whether the up indicator is shown. */
    boolean c();

    /** Shows the indicator with the content description. */
    void e(Drawable indicator, int contentDescription);
}
