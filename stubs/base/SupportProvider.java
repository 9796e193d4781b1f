package base;

import android.app.Activity;

/** Stand-in for AppCompat's activity as book1's base: the framework Activity does its work. */
public class SupportProvider extends Activity {
}
