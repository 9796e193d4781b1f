/*
 * Runs one of two background jobs, chosen by which constructor built the task, through the
 * AsyncTask lifecycle: onPreExecute, onProgressUpdate and onPostExecute run on the UI thread, and
 * doInBackground runs on a worker thread between them. In mode 0 the worker streams a remote file
 * into the activity's external files folder and publishes a percentage string after each chunk.
 * onProgressUpdate parses that string into the dialog bar, and onPostExecute dismisses the dialog.
 * In the other mode the worker builds a URL from fields of the U0.j_2 host, and onPostExecute
 * loads it in the host's WebView.
 */
package app.ui;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.Toast;

import com.BelriTro.BibleAudio.book1;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.x8;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Mode 0 downloads a file for a book1 activity with progress; mode 1 builds a URL and loads it in a WebView. */
public final class AudioTask extends AsyncTask {

    /**
     * Set only by the constructor: 0 selects the download path and any other value the URL path,
     * and every lifecycle method switches on it.
     */
    public final int mode;
    /**
     * Holds a book1 when mode is 0 and a U0.j_2 otherwise; each branch casts it back, so it must
     * match mode.
     */
    public final Object target;

    public AudioTask(U0.j_2 _target ) {
        mode = 1;
        target = _target;
    }
    public AudioTask(book1 _target) {
        mode = 0;
        target = _target;
    }


    @Override
    public Object doInBackground(Object[] objects) {
        switch(mode){
            case 0:
            {
                try {
                    // remoteUrl, folderPrefix and fileName must be set on the activity before
                    // execute. The output path joins the external files directory, the prefix and
                    // the name with no separator added, so the prefix must supply one.
                    URL url = new URL(((book1) target).remoteUrl);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int contentLength = connection.getContentLength();
                    // getContentLength returns -1 when the size is unknown. The dialog is then
                    // dismissed and a toast shown on the UI thread, but the download loop still runs.
                    if (contentLength == -1) {
                        if (((book1) target).pd != null && ((book1) target).pd.isShowing()) {
                            ((book1) target).pd.dismiss();
                        }
                        ((book1) target).runOnUiThread(() -> Toast.makeText(((book1) target).getApplicationContext(), "Download Failed check Internet Connectivity and try again", Toast.LENGTH_LONG).show());
                    }
                    ((book1) target).inputStream = new BufferedInputStream(url.openStream());
                    ((book1) target).outputStream = new FileOutputStream(((book1) target).getExternalFilesDir(null).getAbsolutePath() + ((book1) target).folderPrefix + ((book1) target).fileName);
                    // Each read fills at most 1024 bytes, and total counts the bytes written so
                    // far, which feeds the percentage.
                    byte[] data = new byte[1024];
                    long total = 0;
                    while (true) {
                        // read returns -1 at end of stream, and only that ends the loop.
                        int count = ((book1) target).inputStream.read(data);
                        if (count == -1) {
                            break;
                        }
                        total += count;
                        // The percentage is computed in long before narrowing, e.g. 512 of 2048
                        // bytes gives 100*512/2048 = 25. It is published after the chunk is
                        // written.
                        ((book1) target).outputStream.write(data, 0, count);
                        publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) contentLength)))});
                    }
                } catch (Exception e) {
                    // A failed download is deleted and reported, so it is not taken as downloaded.
                    new File(((book1) target).getExternalFilesDir(null).getAbsolutePath() + ((book1) target).folderPrefix + ((book1) target).fileName).delete();
                    ((book1) target).runOnUiThread(() -> Toast.makeText(((book1) target).getApplicationContext(), "Download Failed check Internet Connectivity and try again", Toast.LENGTH_LONG).show());
                } finally {
                    // Both streams are flushed and closed on this thread, once the loop has ended.
                    try {
                        // The streams live in fields of the activity, so these null checks cover a
                        // failure that happens before they are opened.
                        if (((book1) target).outputStream != null) {
                            ((book1) target).outputStream.flush();
                            ((book1) target).outputStream.close();
                        }
                        if (((book1) target).inputStream != null) {
                            ((book1) target).inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Mode 0 always returns null.
                return null;
            }
            default:
            {
                try {

                    U0.j_2 host = (U0.j_2) target;
                    // Waits at most 1000 ms for host.x and stores the result in host.C. On
                    // interruption, failure or timeout the error is logged and host.C keeps its
                    // old value, so the ad-data step below may be skipped.
                    host.C = (c5) host.x.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    Z0.g_2.h("", e);
                }
                U0.j_2 host = (U0.j_2) target;
                Uri.Builder builder = new Uri.Builder();
                // The value of x8.d.m() is appended as an already encoded path, so it is not
                // escaped again.
                builder.scheme("https://").appendEncodedPath((String) x8.d.m());
                j.w_2 urlParams = host.z;
                // Parameters are added in this order: query, pubId, mappver, then every entry of
                // urlParams.c. appendQueryParameter encodes each key and value.
                builder.appendQueryParameter("query", urlParams.d);
                builder.appendQueryParameter("pubId", urlParams.b);
                builder.appendQueryParameter("mappver", urlParams.f);
                Map<String, String> extraParams = urlParams.c;
                // The extra parameters follow the map's own iteration order.
                for (String key : extraParams.keySet()) {
                    builder.appendQueryParameter(key, extraParams.get(key));
                }
                Uri uri = builder.build();
                c5 adDataProcessor = host.C;
                // The URI is rewritten through c5.d only when host.C is set. If that throws d5,
                // the error is logged and the unmodified URI is kept.
                if (adDataProcessor != null) {
                    try {
                        uri = c5.d(uri, adDataProcessor.b.e(host.y));
                    } catch (d5 e) {
                        Z0.g_2.h("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of the built URI is kept. It is passed to Yn.p with
                // host.u() and "#", and that String is the result onPostExecute receives.
                String baseUrl = host.u();
                String encodedQuery = uri.getEncodedQuery();
                return Yn.p(baseUrl, "#", encodedQuery);
            }

        }


    }



    @Override
    public void onPostExecute(Object result) {
        switch(mode){
            case 0:{
                // Runs after the download ends or fails. The dialog may already be dismissed when
                // the size was unknown, which is why isShowing is checked.
                book1 activity = (book1) target;
                if (activity.pd != null && activity.pd.isShowing()) {
                    activity.pd.dismiss();
                }
                break;}
            default:{

                U0.j_2 host = (U0.j_2) target;
                String url = (String) result;
                WebView webView = host.A;
                // A null WebView or a null URL leaves the view untouched.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
            }
        }


    }

    @Override
    public void onPreExecute() {
        switch(mode){
            case 0:{
                // Dialog id 0 is requested on the UI thread before the worker starts.
                super.onPreExecute();
                ((book1) target).showDialog(0);
                break;
            }
            default:{
                super.onPreExecute();
            }
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        switch(mode){
            case 0:{
                // Each value is the String array published by doInBackground, and element 0 holds
                // the percentage, which is parsed back to an int.
                String[] progress = (String[]) values;

                // doInBackground closes the streams itself, so this only moves the bar.
                ((book1) target).pd.setProgress(Integer.parseInt(progress[0]));
                break;
            }
            default:{
                super.onProgressUpdate(values);
            }
        }

    }
}
