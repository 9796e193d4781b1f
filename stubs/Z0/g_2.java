// Stand-in for the ad SDK's logger: warnings and errors go to android.util.Log.
package Z0;

import android.util.Log;

public class g_2 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
