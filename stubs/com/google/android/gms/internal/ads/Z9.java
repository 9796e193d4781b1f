// Stand-in for the ad SDK's native ad listener wrapper around a loaded listener.
package com.google.android.gms.internal.ads;

public class Z9 {
    public Z9(int kind, N.d_2 listener) {
    }
}
