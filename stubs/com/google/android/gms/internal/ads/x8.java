// Stand-in for the ad SDK's flag: x8.d holds the path of the ad web view's page.
package com.google.android.gms.internal.ads;

public class x8 {
    public static final x8 d = new x8("mads/static/index.html");

    private final Object value;

    public x8(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
