// Stand-in helper for the ad SDK's signal source behind c5.b: e() gives the signal string or throws d5.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface SignalSource {
    String e(Context context);
}
