/*
 * Robolectric tests of downloading every chapter of one book from the download screen, with a fake
 * https handler serving each chapter as short text. A chapter folder/n.mp3 is expected at the
 * external files path with the name folder_n.mp3 and the content "audio folder/n.mp3". Tests drive
 * the flow through tapBook. They vary the network state, a chapter without a length or one that
 * breaks off, and how AsyncTask work runs, then check the files, toasts and progress dialog.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.AppLauncher;
import com.BelriTro.BibleAudio.MainActivity;
import com.BelriTro.BibleAudio.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadAllTest {
    // The link ending in unsized comes without a length; the one ending in dropped breaks off after 3 bytes.
    static String unsized, dropped;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Reset before every test, since the fields are static and the handler reads them on each
        // connection.
        unsized = dropped = "none";
        try {
            // Serves every https link by its path only: "audio " + folder/chapter.mp3.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    // The path's last two segments follow "audio ": ".../8/1.mp3" serves "audio
                    // 8/1.mp3".
                    byte[] data = ("audio " + url.getPath().replaceAll(".*/([^/]+/[^/]+)$", "$1")).getBytes();
                    return new URLConnection(url) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public int getContentLength() {
                            // -1 reports an unknown length.
                            return url.getPath().endsWith(unsized) ? -1 : data.length;
                        }

                        @Override
                        public InputStream getInputStream() {
                            boolean drops = url.getPath().endsWith(dropped);
                            // A dropped link serves only its first 3 bytes, then throws at the end
                            // of the stream instead of returning -1.
                            return new FilterInputStream(new ByteArrayInputStream(data, 0, drops ? 3 : data.length)) {
                                boolean first = true;

                                @Override
                                public int read(byte[] b, int off, int len) throws IOException {
                                    // As each file starts, the main thread handles what the download posted so far.
                                    if (first && Looper.getMainLooper().isCurrentThread()) {
                                        // Skipped when the download runs on another thread, where
                                        // the main looper is not the current one.
                                        shadowOf(Looper.getMainLooper()).idle();
                                    }
                                    first = false;
                                    int n = super.read(b, off, len);
                                    if (n == -1 && drops) throw new SocketException("Connection reset");
                                    return n;
                                }
                            };
                        }
                    };
                }
            });
        } catch (Error installedByAnEarlierTest) {
        }
        // AsyncTask work runs inline on the calling thread unless a test overrides this again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = (MainActivity) AppLauncher.launch();
        ListView drawer = activity.findViewById(R.id.drawer);
        // Drawer row 4 shows the screen whose list downloadFragment holds, which tapBook uses.
        drawer.performItemClick(drawer.getAdapter().getView(4, null, drawer), 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void wifiOnly(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the mobile network leaves only the wifi entry to decide whether a connection is
        // seen.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    private String tapBook(int group, int child) {
        ExpandableListView list = activity.downloadFragment.listView;
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The adapter builds the row for the flat position, so nothing needs laying out; its label
        // is the book name.
        TextView row = (TextView) list.getAdapter().getView(flat, null, list).findViewById(R.id.lblListItem);
        list.performItemClick(row, flat, child);
        shadowOf(Looper.getMainLooper()).idle();
        return row.getText().toString();
    }

    private File file(String name) {
        // The name is appended to the directory path as given, with no separator added.
        return new File(activity.getExternalFilesDir(null).getAbsolutePath() + name);
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(file(name).toPath()));
    }

    @Test
    public void ruthDownloadsItsFourChaptersThenSkipsThemAsAlreadyDownloaded() throws Exception {
        wifiOnly(NetworkInfo.State.CONNECTED);
        int toasts = ShadowToast.shownToastCount();

        // Group 0, child 7 is the book in folder 8, which has four chapters; no 8_5 file may
        // appear.
        assertEquals("سفر راعوث", tapBook(0, 7));
        for (int i = 1; i <= 4; i++) {
            assertEquals("audio 8/" + i + ".mp3", read("8_" + i + ".mp3"));
        }
        assertFalse(file("8_5.mp3").exists());
        assertEquals("Downloading file 4/4", shadowOf(activity.progressDialog).getMessage());
        assertFalse(activity.progressDialog.isShowing());
        // A complete download shows no toast; the dialog's last message counts 4 of 4, and the
        // dialog is closed.
        assertEquals(toasts, ShadowToast.shownToastCount());

        tapBook(0, 7);
        // The second tap raises one toast per chapter already on disk and leaves the files
        // unchanged.
        assertEquals(toasts + 4, ShadowToast.shownToastCount());
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals("audio 8/4.mp3", read("8_4.mp3"));
    }

    @Test
    public void hoseaAndJudeDownloadFromTheTablesOfTheirTestaments() throws Exception {
        // Robolectric's default network: mobile connected.
        assertEquals("سفر هوشع", tapBook(0, 26));
        for (int i = 1; i <= 14; i++) {
            assertEquals("audio 28/" + i + ".mp3", read("28_" + i + ".mp3"));
        }
        assertFalse(file("28_15.mp3").exists());
        // Folder 28 gets 14 files and folder 27 gets none, so only the tapped book's run of the
        // table is fetched.
        assertFalse(file("27_1.mp3").exists());

        // Child 25 of group 1 takes its single chapter from the second table, folder 65.
        assertEquals("رسالة يهوذا", tapBook(1, 25));
        assertEquals("audio 65/1.mp3", read("65_1.mp3"));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void unknownLengthAndDroppedChapterAreReportedAndTheDroppedOneIsFetchedAgain() throws Exception {
        List<Runnable> jobs = new ArrayList<>();
        // Jobs are collected instead of run, so the download can run on its own thread, away from
        // the main looper.
        ShadowPausedAsyncTask.overrideExecutor(jobs::add);
        unsized = "8/1.mp3";
        dropped = "8/2.mp3";
        int toasts = ShadowToast.shownToastCount();
        tapBook(0, 7);
        Thread download = new Thread(jobs.get(0));
        download.start();
        download.join();
        // Delivers what the download posted to the main thread while it ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("audio 8/1.mp3", read("8_1.mp3"));
        assertFalse(file("8_2.mp3").exists());
        assertEquals("audio 8/4.mp3", read("8_4.mp3"));
        // The unsized chapter is still written in full, the dropped one not at all, and later
        // chapters still download. Two toasts are raised, the last being the failure text.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Download Failed check Internet Connectivity and try again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());

        dropped = "none";
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With the drop switched off and inline execution, a new tap fetches the missing chapter.
        tapBook(0, 7);
        assertEquals("audio 8/2.mp3", read("8_2.mp3"));
    }

    @Test
    public void offlineShowsOnlyTheNoConnectionToast() {
        wifiOnly(NetworkInfo.State.DISCONNECTED);
        int toasts = ShadowToast.shownToastCount();

        tapBook(0, 7);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
        // When offline, no dialog is ever created and nothing is written.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(activity.progressDialog);
        assertFalse(file("8_1.mp3").exists());
    }
}
