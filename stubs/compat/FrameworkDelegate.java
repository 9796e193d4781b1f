package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's delegate over the framework ActionBar of an activity. */
public final class FrameworkDelegate implements DrawerIndicator {
    public final int kind;
    public final Activity activity;

    public FrameworkDelegate(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Context getThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public Drawable getUpIndicator() {
        // Reads the indicator from the themed context alone, unlike AppCompat's framework
        // delegate, which also applies android.R.attr.actionBarStyle as its default style.
        TypedArray a = getThemedContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable indicator = a.getDrawable(0);
        a.recycle();
        return indicator;
    }

    @Override
    public boolean c() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void e(Drawable indicator, int contentDescription) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(contentDescription);
        }
    }
}
