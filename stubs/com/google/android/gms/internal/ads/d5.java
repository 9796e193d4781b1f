// Stand-in for the ad SDK's exception when ad data cannot be processed (unchecked).
package com.google.android.gms.internal.ads;

public class d5 extends RuntimeException {
    public d5(String message) {
        super(message);
    }
}
