/*
 * Robolectric tests of the ad flows around the Bible pager. Load callbacks store or clear the ad
 * on MainActivity (kind 2) and on both pages (kinds 0 and 1). The full-screen callbacks open the
 * stored chapter only on pages. The tests also cover the list adapter's ad row and the URL that
 * AudioTask loads into a web view. Each test starts from a newly launched MainActivity with both
 * pager pages created, and reads started intents from that activity's shadow.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.AppLauncher;
import com.BelriTro.BibleAudio.MainActivity;
import com.BelriTro.BibleAudio.R;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.d5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    MainActivity activity;
    Try_Reading_Activity page0;
    Bible_Books_Activity page1;

    @Before
    public void start() throws Exception {
        activity = (MainActivity) AppLauncher.launch();
        // Switching to page 1 and back means both pages have been shown before getItem fetches
        // them.
        activity.bibleFragment.pager.setCurrentItem(1);
        activity.bibleFragment.pager.setCurrentItem(0);
        page0 = (Try_Reading_Activity) activity.bibleFragment.pager.getAdapter().getItem(0);
        page1 = (Bible_Books_Activity) activity.bibleFragment.pager.getAdapter().getItem(1);
    }

    String startedChapter() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started since the last call, since getNextStartedActivity consumes
        // each intent it returns.
        return intent == null ? null : intent.getStringExtra("localmp3");
    }

    @Test
    public void loadedAdsAreStoredAndFailedLoadsClearThem() {
        assertNotNull(activity.interstitialAd);
        assertNotNull(page0.interstitialAd);
        assertNotNull(page1.interstitialAd);

        // Kind 2 targets MainActivity: the failure must clear its ad and log the message under the
        // Ads tag.
        new AdLoadCallback(2, activity).i(new O0.k_2(3, "no fill"));
        assertNull(activity.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("no fill")));
        new AdLoadCallback(0, page0).i(new O0.k_2(3, "no fill"));
        assertNull(page0.interstitialAd);

        ExpandableListView list = page0.a0.findViewById(R.id.expListView);
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // With group 0 expanded, flat position 0 is the header and 2 is the second chapter, hence
        // "1/2.mp3". With the ad cleared, it opens without an ad step.
        list.performItemClick(list.getChildAt(2), 2, 1);
        assertEquals("1/2.mp3", startedChapter());
    }

    @Test
    public void dismissalOpensStoredItemOnPagesOnly() {
        page0.groupPosition = 1;
        page0.childPosition = 4;
        // Group 1, child 4 on page 0 is the fifth chapter of the second book, "2/5.mp3".
        new AdFullScreenCallback(new AdLoadCallback(0, page0), 0).r();
        assertEquals("2/5.mp3", startedChapter());
        page1.groupPosition = 2;
        page1.childPosition = 0;
        // On page 1, group 2, child 0 maps to "42/1.mp3".
        new AdFullScreenCallback(new AdLoadCallback(1, page1), 1).r();
        assertEquals("42/1.mp3", startedChapter());
        new AdFullScreenCallback(new AdLoadCallback(2, activity), 2).r();
        // For kind 2 no chapter is opened, so nothing is started.
        assertNull(startedChapter());

        ShadowLog.clear();
        // An error passed through s is logged under Ads only for the main activity; the page's
        // error must leave no log.
        new AdFullScreenCallback(new AdLoadCallback(0, page0), 0).s(new w0.b_2(1, "page error"));
        new AdFullScreenCallback(new AdLoadCallback(2, activity), 2).s(new w0.b_2(1, "main error"));
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("main error"));
    }

    @Test
    public void adRowStartsOneNativeLoadAndShowsLabelAndIcon() {
        AdListAdapter adapter = (AdListAdapter) ((ExpandableListView) page0.a0.findViewById(R.id.expListView)).getExpandableListAdapter();
        int loads = O0.d_2.loadsStarted;
        // A fresh view for child 6 starts exactly one native load.
        View adRow = adapter.getChildView(0, 6, false, null, null);
        assertEquals(loads + 1, O0.d_2.loadsStarted);
        // Reusing the ad row as convertView for child 12 and building plain child 1 start no
        // further loads. The reused row's label follows its new position, "13".
        adapter.getChildView(0, 12, false, adRow, null);
        View row = adapter.getChildView(0, 1, false, null, null);
        assertEquals(loads + 1, O0.d_2.loadsStarted);
        assertNotNull(((ImageView) adRow.findViewById(R.id.imgListItem)).getDrawable());
        assertNotNull(((ImageView) row.findViewById(R.id.imgListItem)).getDrawable());
        assertEquals("13", ((TextView) adRow.findViewById(R.id.lblListItem)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.lblListItem)).getText().toString());
    }

    @Test
    public void adWebViewUrlIsBuiltProcessedAndLoaded() {
        // Runs AsyncTask work inline, so its result is already posted to the main looper when
        // idle() is called.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        U0.j_2 host = new U0.j_2();
        host.y = activity;
        host.A = new WebView(activity);
        host.x = CompletableFuture.completedFuture(null);
        host.z = new j.w_2();
        host.z.d = "q 1";
        host.z.b = "pub";
        host.z.f = "7";
        host.z.c.put("a", "x");
        host.z.c.put("b", "y");
        // Expected URL: host.u() plus a fragment of percent-encoded parameters in the order query,
        // pubId, mappver, then the map entries; "q 1" becomes "q%201".
        String plain = host.u() + "#query=q%201&pubId=pub&mappver=7&a=x&b=y";
        new AudioTask(host).execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(plain, shadowOf(host.A).getLastLoadedUrl());

        // A provider that throws d5 must leave the URL exactly as it is without one.
        host.x = CompletableFuture.completedFuture(new c5(context -> {
            throw new d5("no signal");
        }));
        new AudioTask(host).execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(plain, shadowOf(host.A).getLastLoadedUrl());

        // A provider returning "s1" adds "&signal=s1" at the end.
        host.x = CompletableFuture.completedFuture(new c5(context -> "s1"));
        new AudioTask(host).execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(plain + "&signal=s1", shadowOf(host.A).getLastLoadedUrl());
    }
}
