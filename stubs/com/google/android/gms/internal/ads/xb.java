// Stand-in for the ad SDK's mediation adapter creator: a plain type.
package com.google.android.gms.internal.ads;

public class xb {
}
