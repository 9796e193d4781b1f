// Stand-in for the ad SDK's native ad loader: a load is counted and started, but no native ad ever arrives.
package O0;

import android.content.Context;

import V0.O0_2;

public class d_2 {
    /** Number of native ad loads started in this process (one per a() call); tests read it. */
    public static int loadsStarted;

    public d_2(Context context, O0_2 loader) {
    }

    public void a(f_2 request) {
        loadsStarted++;
    }
}
