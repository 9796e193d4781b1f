/*
 * Runs the book1 reader activity against a real loopback HTTP server and ShadowMediaPlayer.
 * serve() starts the server on a free port, answering every path with the MP3 bytes, and registers
 * media info for the stream URL and the local file path so the player can prepare either. stop()
 * shuts the server down after each test. start() sets the fake network state and launches book1
 * with the book index, the local mp3 path and the stream URL as extras. The handler reads length
 * and drop on each request, so tests change them just before a download, whose AsyncTask job they
 * run on their own thread.
 */
package com.BelriTro.BibleAudio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Filled in serve() with a repeating pattern; downloads are checked by comparing the written
     * file with it byte for byte.
     */
    static final byte[] MP3 = new byte[2500];
    HttpServer server;
    String url;
    File file;
    // A length of 0 sends the body chunked, with no length; drop breaks the connection after 1000 bytes.
    long length;
    boolean drop;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < MP3.length; i++) MP3[i] = (byte) (i * 7);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        length = MP3.length;
        // The one context at / answers every path, so the /1/3.mp3 in url only has to match what
        // the activity requests.
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, length);
            ex.getResponseBody().write(MP3, 0, drop ? 1000 : MP3.length);
            if (drop) {
                ex.getResponseBody().flush();
                throw new java.io.IOException("dropped");
            }
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/1/3.mp3";
        // The files directory path and the name are joined with no separator. This exact path is
        // where downloads are expected to land, and a copy there lets book 0 play offline.
        file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath() + "1_3.mp3");
        // The stream is 3000 ms long and is prepared 100 ms after it is asked for, which is why
        // tests idle 100 ms before playing; the local file prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 100));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // EMULATE makes calls in a wrong player state behave as on a device instead of being
        // ignored, which is Robolectric's default.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(EMULATE));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void online(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Mobile is always cleared, so on == false leaves no connected network at all.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    ActivityController<book1> start(int book, boolean on) {
        online(on);
        // Book 0 gives localmp3 1/3.mp3 and book 39 gives 40/3.mp3; every book streams from the
        // same url.
        Intent intent = new Intent().putExtra("localmp3", (book + 1) + "/3.mp3").putExtra("book_name", book)
                .putExtra("new_variable_name", url);
        return Robolectric.buildActivity(book1.class, intent).setup();
    }

    static int icon(ImageButton b) {
        return shadowOf(b.getDrawable()).getCreatedFromResId();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void touch(android.view.View v) {
        long t = SystemClock.uptimeMillis();
        // After setProgress, the tests send the seek bar only this lone ACTION_UP at 5,5, with no
        // DOWN before it.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void loadsPageLocksScreenAndPreparesFileStreamOrNothing() throws Exception {
        book1 offline = start(0, false).get();
        assertEquals("file:///android_asset/oldtest/01_gen.html", shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, offline.getRequestedOrientation());
        assertTrue((offline.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertNull(offline.loadingDialog);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(offline.mediaPlayer).getState());
        offline.btnPlay.performClick();
        assertEquals("Download or Turn Wifi on to start", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(offline.mediaPlayer).getState());

        book1 stream = start(39, true).get();
        assertEquals("file:///android_asset/newtest/40_matt.html", shadowOf(stream.webView).getLastLoadedUrl());
        assertTrue(stream.loadingDialog.isShowing());
        assertFalse(stream.audioReady);
        // The stream's 100 ms preparation delay must pass before the dialog goes away and play is
        // enabled.
        idle(100);
        assertNull(stream.loadingDialog);
        assertTrue(stream.audioReady && stream.btnPlay.isEnabled());
        assertEquals(DataSource.toDataSource(url), shadowOf(stream.mediaPlayer).getDataSource());

        Files.write(file.toPath(), MP3);
        RuntimeEnvironment.setQualifiers("land");
        book1 local = start(0, false).get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, local.getRequestedOrientation());
        assertTrue(local.audioReady && local.btnPlay.isEnabled());
        // With the file written and no delay, the player is prepared from the file without idling,
        // even though the network is off.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(local.mediaPlayer).getState());
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(local.mediaPlayer).getDataSource());
    }

    @Test
    public void playPauseProgressSeekFocusCompletionErrorAndReprepare() {
        book1 a = start(0, true).get();
        idle(100);
        a.btnPlay.performClick();
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.button_pause, icon(a.btnPlay));
        idle(1000);
        // 1000 ms of a 3000 ms track is 33 of 100 on the bar (1000 * 100 / 3000, truncated), and
        // the time text shows 0:0:1.
        assertEquals(33, a.seekBar.getProgress());
        assertEquals("0:0:1", a.timeText.getText().toString());
        a.seekBar.setProgress(50);
        touch(a.seekBar);
        // Progress 50 of 100 maps to 1500 of the 3000 ms; the seek itself happens only once the
        // looper idles.
        assertEquals(1500, a.progress);
        idle(0);
        assertEquals(1500, a.mediaPlayer.getCurrentPosition());
        a.btnPlay.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.button_start, icon(a.btnPlay));
        a.btnPlay.performClick();
        AudioManager am = a.getSystemService(AudioManager.class);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(am).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(a.mediaPlayer.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(a.mediaPlayer.isPlaying());
        a.btnPlay.performClick();
        // Paused by the user before a transient loss, the player must stay paused when focus comes
        // back, unlike after the full loss above.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(a.mediaPlayer.isPlaying());
        a.btnPlay.performClick();
        // Playback resumes at 1500 ms, so 1500 ms more reaches the end, and completion resets the
        // button icon.
        idle(1500);
        assertTrue(a.playbackCompleted);
        assertEquals(R.drawable.button_start, icon(a.btnPlay));

        // An error makes the audio not ready; a play click then toasts and starts preparing again,
        // showing the loading dialog.
        shadowOf(a.mediaPlayer).invokeErrorListener(1, 0);
        assertFalse(a.audioReady);
        a.btnPlay.performClick();
        assertEquals("Download or Turn Wifi on to start", ShadowToast.getTextOfLatestToast());
        assertTrue(a.loadingDialog.isShowing());
        shadowOf(a.mediaPlayer).invokeErrorListener(1, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(a.loadingDialog);
        assertFalse(a.audioReady);
    }

    @Test
    public void option3DownloadsOnceAndRetitlesOrAsksForWifi() throws Exception {
        List<Runnable> jobs = new ArrayList<>();
        // AsyncTask jobs are queued in jobs instead of run, so the test decides when each download
        // executes.
        ShadowPausedAsyncTask.overrideExecutor(jobs::add);
        book1 off = start(0, false).get();
        MenuItem item = shadowOf(off).getOptionsMenu().findItem(R.id.option3);
        off.onOptionsItemSelected(item);
        assertEquals("Turn on Wifi to Download", ShadowToast.getTextOfLatestToast());
        assertTrue(jobs.isEmpty());

        book1 a = start(0, true).get();
        item = shadowOf(a).getOptionsMenu().findItem(R.id.option3);
        CharSequence title = item.getTitle();
        a.onOptionsItemSelected(item);
        assertTrue(a.pd.isShowing());
        assertEquals(title, item.getTitle());
        // The job runs on its own thread, as background work would, and join waits for it; idle(0)
        // then runs what it posted to the main looper.
        Thread download = new Thread(jobs.get(0));
        download.start();
        download.join();
        idle(0);
        assertEquals(100, a.pd.getProgress());
        assertFalse(a.pd.isShowing());
        assertArrayEquals(MP3, Files.readAllBytes(file.toPath()));

        a.onOptionsItemSelected(item);
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        // The second selection finds the file, toasts and retitles the item, and queues no further
        // job.
        assertEquals("Re-downlaod", item.getTitle().toString());
        assertEquals(1, jobs.size());

        book1 next = start(0, false).get();
        next.btnPlay.performClick();
        assertTrue(next.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(next.mediaPlayer).getDataSource());
    }

    @Test
    public void option3ReportsAnUnknownLengthAndRemovesADroppedDownload() throws Exception {
        List<Runnable> jobs = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(jobs::add);
        book1 a = start(0, true).get();
        MenuItem item = shadowOf(a).getOptionsMenu().findItem(R.id.option3);
        // From the next request on, the body is sent chunked with no length; the download still
        // writes every byte yet is reported as failed.
        length = 0;
        a.onOptionsItemSelected(item);
        Thread download = new Thread(jobs.get(0));
        download.start();
        download.join();
        idle(0);
        assertEquals("Download Failed check Internet Connectivity and try again", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(MP3, Files.readAllBytes(file.toPath()));

        file.delete();
        // The next request breaks after 1000 bytes; the partial file must be removed, two toasts
        // shown and the progress dialog closed.
        drop = true;
        int toasts = ShadowToast.shownToastCount();
        a.onOptionsItemSelected(item);
        download = new Thread(jobs.get(1));
        download.start();
        download.join();
        idle(0);
        assertFalse(file.exists());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(a.pd.isShowing());
    }

    @Test
    public void pageClientKeepsLinksAndStoresScrollAfterLoad() {
        book1 a = start(0, false).get();
        WebView web = a.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // After a load, links are handled by the client itself, which loads the URL into the same
        // WebView and returns true.
        assertTrue(client.shouldOverrideUrlLoading(web, "file:///android_asset/oldtest/02_exod.html"));
        assertEquals("file:///android_asset/oldtest/02_exod.html", shadowOf(web).getLastLoadedUrl());
        web.setScrollY(120);
        // At 99 ms after setScrollY, scrollY is still 0, and at 100 ms it is 120.
        idle(99);
        assertEquals(0, a.scrollY);
        idle(1);
        assertEquals(120, a.scrollY);
    }

    @Test
    public void progressAndScrollSurviveRecreate() {
        ActivityController<book1> c = start(0, true);
        book1 a = c.get();
        idle(100);
        a.btnPlay.performClick();
        a.seekBar.setProgress(40);
        touch(a.seekBar);
        a.webView.setScrollY(80);
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "file:///android_asset/oldtest/01_gen.html");
        idle(100);
        c.recreate();
        book1 b = c.get();
        assertNotSame(a, b);
        // Progress 40 of 100 is 1200 ms, kept across recreate together with the scroll of 80.
        assertEquals(1200, b.progress);
        assertEquals(80, b.webView.getScrollY());
        // The old activity must have released its player and abandoned audio focus with itself as
        // the listener.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mediaPlayer).getState());
        assertSame(a, shadowOf(a.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
        idle(2000);
    }
}
