// Stand-in for the ad SDK's string joining helpers.
package com.google.android.gms.internal.ads;

public class Yn {
    public static String r(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
