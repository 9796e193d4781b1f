// Stand-in for the ad SDK's theme colour helper: resolves a colour attribute from the view's context theme.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ow {
    public static int h(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme has no colour attribute 0x" + Integer.toHexString(attr));
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return context.getColorStateList(value.resourceId).getDefaultColor();
    }
}
