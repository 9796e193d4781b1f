/*
 * Drives MainActivity through the drawer list, the options menu, key events and dialogs, and
 * checks what Robolectric's shadows record: the fragment in the content frame, started intents,
 * toasts, dialogs, permission requests and process kills. Every test but the last calls launch()
 * first, because assertShown and click read the activity field it sets. The last test builds its
 * own controller so that it can act between create and start.
 */
package com.BelriTro.BibleAudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Null until launch() runs; the cast there fails with ClassCastException if the launcher
     * activity is not MainActivity.
     */
    private MainActivity activity;

    private void launch() throws Exception {
        activity = (MainActivity) AppLauncher.launch();
    }

    /**
     * Needs exactly one child in the content frame, the very object held in the fragment's a0, so
     * a screen change that leaves the previous child behind fails here.
     */
    private void assertShown(r_2 fragment) {
        ViewGroup frame = activity.findViewById(R.id.content_frame);
        assertEquals(1, frame.getChildCount());
        assertSame(fragment.a0, frame.getChildAt(0));
    }

    /**
     * Calls onOptionsItemSelected directly with the item from the options menu Robolectric
     * recorded; findItem gives null for an id missing from that menu.
     */
    private void click(int id) {
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(id));
    }

    @Test
    public void drawerRowsShowTheirScreensCheckedAndCloseTheDrawer() throws Exception {
        launch();
        ListView drawer = activity.drawerList;
        r_2[] screens = {activity.bibleFragment, activity.aboutFragment, activity.newProgramsFragment,
                activity.ratingFragment, activity.downloadFragment};
        // Rows are visited 1, 2, 3, 4 and then 0, so every click moves away from the screen shown
        // before it, starting from row 0 shown at launch; screens is indexed by row position.
        for (int row : new int[]{1, 2, 3, 4, 0}) {
            activity.drawerLayout.p(drawer);
            drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
            assertShown(screens[row]);
            assertEquals(row, drawer.getCheckedItemPosition());
            assertFalse(DrawerLayout.m(drawer));
        }
        assertEquals(activity.getString(R.string.about_text), ((TextView) activity.aboutFragment.a0).getText().toString());
    }

    @Test
    public void marketRowsStartTheMarketOrToastWhenNothingHandlesIt() throws Exception {
        launch();
        // Positions 5 and 6 lie past the five adapter rows that StartTest counts, so they are
        // reached only through selectDrawerItem.
        activity.selectDrawerItem(5);
        assertEquals(Uri.parse("market://details?id=com.BelriTro.tafser"), shadowOf(activity).getNextStartedActivity().getData());
        activity.selectDrawerItem(6);
        assertEquals(Uri.parse("market://details?id=com.BelriTro.AudioBibleArV2"), shadowOf(activity).getNextStartedActivity().getData());
        // Neither market row may replace the screen; bibleFragment is still the frame's only
        // child.
        assertShown(activity.bibleFragment);

        // From here startActivity throws ActivityNotFoundException unless something resolves the
        // intent, so the failure branches run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.selectDrawerItem(5);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.BelriTro.AudioBibleArV2"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // Only this web intent resolves, so row 6 must end by starting it; only the data of the
        // started intent is compared.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.selectDrawerItem(6);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareStartsAChooserWithSubjectAndText() throws Exception {
        launch();
        click(R.id.menu_customshare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("الانجيل المسموع", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("حمل الانجيل المسموع الان\n https://play.google.com/store/apps/details?id=com.BelriTro.BibleAudio",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadAllShowsTheAdOrReloadsItAndShowsDownloadAll() throws Exception {
        launch();
        a1.a_2 ad = activity.interstitialAd;
        assertNotNull(ad);
        click(R.id.downloadall);
        assertShown(activity.downloadFragment);
        // No toast may appear while an ad object is present, and the same object must stay in
        // interstitialAd.
        assertEquals(0, ShadowToast.shownToastCount());
        assertSame(ad, activity.interstitialAd);

        // Going back to the bible screen first means the next assertShown proves that the second
        // click switched screens itself.
        click(R.id.show);
        // With interstitialAd cleared, the click must still show the download screen, toast the
        // failure and leave a new, different object in interstitialAd.
        activity.interstitialAd = null;
        click(R.id.downloadall);
        assertShown(activity.downloadFragment);
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);
    }

    @Test
    public void rateUsHomeAndShowItems() throws Exception {
        launch();
        click(R.id.rateus);
        assertShown(activity.ratingFragment);
        // clickMenuItem makes an item for android.R.id.home itself, which click() could find only
        // if that id were in the options menu; two clicks must flip DrawerLayout.m(drawerList)
        // from true to false.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(DrawerLayout.m(activity.drawerList));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(DrawerLayout.m(activity.drawerList));
        click(R.id.show);
        assertShown(activity.bibleFragment);
    }

    @Test
    public void backKeyAsksToQuitNoCancelsYesFinishesAndReleasesTheWifiLock() throws Exception {
        launch();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You sure you want to quit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog dismisses after a button click through a message on the main looper, so the
        // looper must idle before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(activity.wifiLock.isHeld());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Robolectric records killProcess for the test's own pid instead of ending the JVM, so
        // wasKilled can be asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(activity.wifiLock.isHeld());
    }

    @Test
    public void onBackPressedPopsTheBackStackElseFinishes() throws Exception {
        launch();
        // The a_2 built here must leave aboutFragment alone in the frame. One back press must then
        // restore bibleFragment and empty activity.M.r().d without finishing, and a second press,
        // with d empty, must finish.
        a_2 ft = new a_2(activity.M.r());
        ft.g(activity.aboutFragment, null);
        ft.g = true;
        ft.d(false);
        assertShown(activity.aboutFragment);
        activity.onBackPressed();
        assertShown(activity.bibleFragment);
        assertTrue(activity.M.r().d.isEmpty());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startHoldsTheWifiLockWritesTheNoMediaMarkerAndAsksForPermissions() throws Exception {
        // The directory must be made before launch; assertTrue on mkdirs fails if it already
        // exists.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Android/Data/com.Nextlevel.BibleAudio");
        assertTrue(appDir.mkdirs());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch();
        assertTrue(activity.wifiLock.isHeld());
        // Startup is expected to write a one-byte .nomedia file into it.
        assertEquals(1, new File(appDir, ".nomedia").length());
        assertArrayEquals(MainActivity.PERMISSIONS_S, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void dialogZeroIsTheDownloadProgress() throws Exception {
        launch();
        activity.showDialog(0);
        ProgressDialog dialog = activity.progressDialog;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("يتم الان التحميل", shadowOf(dialog).getTitle());
    }

    @Test
    public void postCreateSyncsTheToggleWithTheDrawer() throws Exception {
        // create() alone stops the lifecycle before start, so p(drawerList) runs before start()
        // and postCreate(null), and the toggle's state right after postCreate must already reflect
        // that call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity opened = controller.get();
        opened.drawerLayout.p(opened.drawerList);
        controller.start().postCreate(null);
        assertTrue(opened.drawerToggle.arrowDrawable.mirrored);
        assertFalse(opened.drawerToggle.warnedNoNavigationIcon);
        assertEquals(1f, opened.drawerToggle.arrowDrawable.progress, 0f);
        // At 0.5 the arrow stays mirrored; only going back to 0 clears mirrored and resets
        // progress to 0.
        opened.drawerToggle.setPosition(0.5f);
        assertTrue(opened.drawerToggle.arrowDrawable.mirrored);
        opened.drawerToggle.setPosition(0f);
        assertFalse(opened.drawerToggle.arrowDrawable.mirrored);
        assertEquals(0f, opened.drawerToggle.arrowDrawable.progress, 0f);
    }
}
