// Stand-in for the ad SDK's ad data processor: b gives a signal string, d() adds it to a URI.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class c5 {
    public final SignalSource b;

    public c5(SignalSource b) {
        this.b = b;
    }

    /** Returns the URI with the signal appended as the query parameter "signal". */
    public static Uri d(Uri uri, String signal) {
        return uri.buildUpon().appendQueryParameter("signal", signal).build();
    }
}
