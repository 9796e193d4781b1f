// Stand-in for the ad SDK's native ad loader builder task: d() makes the loader builder.
package V0;

import android.content.Context;

import com.google.android.gms.internal.ads.xb;

import j.q1_2;

public class j_2 {
    public j_2(q1_2 clientApi, Context context, String adUnitId, xb adapterCreator) {
    }

    public E_2 d(Context context, boolean retry) {
        return new E_2();
    }
}
