/*
 * Each call forwards unchanged to the wrapped activity component.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's delegate over an AppCompat activity delegate. */
public final class ToolbarDelegateImpl implements DrawerIndicator {
    public final ActivityComponent component;

    public ToolbarDelegateImpl(ActivityComponent component) {
        this.component = component;
    }

    @Override
    public Context getThemedContext() {
        return component.getThemedContext();
    }

    @Override
    public Drawable getUpIndicator() {
        return component.getUpIndicator();
    }

    @Override
    public boolean c() {
        return component.c();
    }

    @Override
    public void e(Drawable indicator, int contentDescription) {
        component.e(indicator, contentDescription);
    }
}
