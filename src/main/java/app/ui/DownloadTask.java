package app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.BelriTro.BibleAudio.MainActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask {

  public final MainActivity activity;

  public int bytesRead;
  public BufferedInputStream input;
  public FileOutputStream output;

  public int index;

  public DownloadTask(MainActivity mainActivity) {
    activity = mainActivity;
  }


  public String fileName = "name";

  public String folderPrefix;

  /**
   * Streams link into the external files dir + folderPrefix + fileName in 1024-byte chunks,
   * publishing a percent after each chunk. On any exception the partial file is deleted and a
   * toast tells the user, so a later run downloads it again.
   */
  public final void downloadFile(String link) {
    try {
      URL url = new URL(link);
      URLConnection connection = url.openConnection();
      connection.connect();
      int contentLength = connection.getContentLength();
      Log.d("link len", String.valueOf(contentLength));
      try {
        // A length of -1 shows the toast on the UI thread, but the download still goes ahead.
        if (contentLength == -1) {
          activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), "Download Failed check Internet Connectivity and try again", Toast.LENGTH_LONG).show());
        }
        this.input = new BufferedInputStream(url.openStream());
        int bufferSize = 1024;
        byte[] data = new byte[bufferSize];
        long total = 0;
        this.output = new FileOutputStream(activity.getExternalFilesDir(null).getAbsolutePath() + this.folderPrefix + this.fileName);
        do {
          int read = this.input.read(data);
          this.bytesRead = read;
          if (read != -1) {
            total += read;
            // Percent is 100 * total / contentLength. For example, 512000 of 1024000 bytes gives
            // "50".
            String[] progress = new String[]{"" + ((int) ((100 * total) / contentLength))};
            this.output.write(data, 0, this.bytesRead);
            publishProgress(progress);
            continue;
          } else {
            return;
          }
        } while (true);
      } catch (Exception failed) {
        new File(activity.getExternalFilesDir(null).getAbsolutePath() + this.folderPrefix + this.fileName).delete();
        throw failed;
      } finally {
        // Both streams are flushed and closed on this thread, before the next file replaces them.
        if (this.output != null) {
          this.output.flush();
          this.output.close();
        }
        if (this.input != null) {
          this.input.close();
        }
      }
    } catch (Exception failed) {
      activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), "Download Failed check Internet Connectivity and try again", Toast.LENGTH_LONG).show());
    }
  }

  @Override
  public final Object doInBackground(Object[] array) {
    activity.chapterTotal = activity.chapterCount;
    if (activity.testament == 0) {
      for (int i = 0; i < activity.chapterCount; i++) {
        this.index = i;
        // The walk moves forward only because tableIndex on the activity is incremented after
        // each pass.
        String entry = activity.audioFilesFirst[activity.tableIndex];
        // Entries are split on "/": part 1 is the file name and part 0 feeds folderPrefix.
        this.fileName = entry.split("\\/")[1];
        this.folderPrefix = entry.split("\\/")[0] + "_";
        String link = new String(Base64Decoder.decode("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9BcmFiaWNfMjAxNjA1Lw==".getBytes())) + activity.audioFilesFirst[activity.tableIndex];
        // Uses the same path downloadFile writes to, so existing files are skipped with a toast.
        File file = new File(activity.getExternalFilesDir(null).getAbsolutePath() + this.folderPrefix + this.fileName);
        if (!file.exists()) {
          downloadFile(link);
        } else {
          activity.runOnUiThread(new AlreadyDownloadedToast(this, 0));
        }
        activity.tableIndex++;
      }
    } else if (activity.testament == 1) {
      for (int i = 0; i < activity.chapterCount; i++) {
        this.index = i;
        String entry = activity.audioFilesSecond[activity.tableIndex];
        this.fileName = entry.split("\\/")[1];
        this.folderPrefix = entry.split("\\/")[0] + "_";
        String link = new String(Base64Decoder.decode("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9BcmFiaWNfMjAxNjA1Lw==".getBytes())) + activity.audioFilesSecond[activity.tableIndex];
        File file = new File(activity.getExternalFilesDir(null).getAbsolutePath() + this.folderPrefix + this.fileName);
        if (!file.exists()) {
          downloadFile(link);
        } else {
          activity.runOnUiThread(new AlreadyDownloadedToast(this, 1));
        }
        activity.tableIndex++;
      }
    }
    return null;
  }

  @Override
  public final void onPostExecute(Object result) {
    // Dialog 0 is the progress dialog shown in onPreExecute.
    activity.dismissDialog(0);
  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();
    activity.showDialog(0);
  }

  @Override
  public final void onProgressUpdate(Object[] array) {
    String[] values = (String[]) array;
    // downloadFile closes the streams itself, so this only updates the dialog.
    // The count is 1-based, so the third of 5 files reads "Downloading file 3/5".
    activity.progressDialog.setMessage("Downloading file " + (this.index + 1) + "/" + activity.chapterTotal);
    activity.progressDialog.setProgress(Integer.parseInt(values[0]));
  }
}
