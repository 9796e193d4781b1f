package y;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat (minified d): asks the framework for permissions. */
public final class d_2 {
    public static void z0(Activity activity, String[] permissions, int requestCode) {
        // Goes straight to the framework, without ActivityCompat's check for null or empty
        // permission names.
        activity.requestPermissions(permissions, requestCode);
    }
}
