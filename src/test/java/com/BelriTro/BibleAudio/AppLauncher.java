/*
 * Launches the app under Robolectric and reads back its screen. launch() is shared with
 * MainActivityTest and StartTest and resolves the launcher intent to an activity class, while
 * texts() collects visible text depth-first. start() asserts nothing and passes unless launching
 * or a lookup throws, and main() maps the JUnit result to the exit status.
 */
package com.BelriTro.BibleAudio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would and prints its start screen: the action bar's
 * title, the drawer's rows and the texts shown in the content frame. Run through main(); the name
 * keeps surefire from running it as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    /** Starts the activity that the launcher intent resolves to. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared for the launcher
        // category, and the next line then throws NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity comes back
        // resumed with its views attached.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The texts of the visible TextViews under the view, in layout order, each after the separator. */
    public static StringBuilder texts(View view, String separator, StringBuilder out) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, including children that
        // are themselves VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Blank or whitespace-only text is skipped, but kept text is appended untrimmed: a visible
        // group with TextViews "A", " " and a GONE "B" gives " A" for separator " ".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.append(separator).append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), separator, out);
            }
        }
        return out;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        System.out.println("Drawer:");
        ListView drawer = activity.findViewById(R.id.drawer);
        ListAdapter rows = drawer.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + i + ":" + texts(rows.getView(i, null, drawer), " ", new StringBuilder()));
        }
        System.out.println("Content frame:" + texts(activity.findViewById(R.id.content_frame), "\n  ", new StringBuilder()));
    }
}
