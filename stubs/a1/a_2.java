// Stand-in for the ad SDK's interstitial ad: a load hands the callback a loaded ad at once (no network);
// showing reports the ad shown, then dismissed, to its full-screen callback.
package a1;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private c.c_2 fullScreenCallback;

    public static void a(Context context, String adUnitId, O0.f_2 request, b_2 loadCallback) {
        // The callback runs before load returns, unlike the SDK, which calls back later, after
        // loading over the network.
        loadCallback.j(new a_2());
    }

    public void b(c.c_2 callback) {
        fullScreenCallback = callback;
    }

    public void c(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.t();
            fullScreenCallback.r();
        }
    }
}
