// Stand-in for the ad SDK's entry point: initialize and the request configuration are only recorded (no network).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static T0.b_2 initializationListener;
    private static O0.p_2 requestConfiguration;

    public static void initialize(Context context, T0.b_2 listener) {
        // The listener is kept and never called, while the SDK calls it once initialization
        // completes.
        initializationListener = listener;
    }

    public static void b(O0.p_2 configuration) {
        requestConfiguration = configuration;
    }
}
