// Stand-in for the ad SDK's string joining helper.
package com.google.android.gms.internal.ads;

public class Yn {
    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
