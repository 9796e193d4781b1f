/*
 * Plays one audio track next to a text page in a WebView. The page comes from a book index and the
 * audio from a local file or a remote URL, both passed in the launching intent. onCreate locks the
 * orientation, wires the play button, seek bar, player listeners and audio focus, and loads the
 * page. It then calls prepareAudio, which prepares a local file synchronously or, when online,
 * streams the remote URL asynchronously behind a loading dialog. The play button toggles playback
 * and drives a once-a-second progress loop through updateProgress and the handler, and the
 * audioReady, playbackCompleted and pausedByFocusLoss flags carry state between the click,
 * completion, error and focus callbacks.
 */
package com.BelriTro.BibleAudio;

import app.ui.AudioTask;
import app.ui.NoOpCallback;
import app.ui.PageLoadClient;
import app.ui.PreparedListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import base.SupportProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements its own click, touch, completion, buffering, audio-focus and error listeners, so
 * every callback works on the same fields; the player, button, bar and readiness fields are
 * declared near the end of the class.
 */
public class book1 extends SupportProvider implements View.OnClickListener, View.OnTouchListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnErrorListener {
	
	/**
	 * Id passed to onCreateDialog; only this value produces the download progress dialog.
	 */
	private static final int DOWNLOAD_DIALOG = 0;
	/**
	 * Playback position in milliseconds, set by seek-bar touches or restored from the saved
	 * bundle, and written back in onSaveInstanceState.
	 */
	public int progress;

	/**
	 * Set to the activity in onCreate, so it refers to the most recently created instance.
	 */
	public static book1 instance = null;
	public BufferedInputStream inputStream;
	public FileOutputStream outputStream;
	public ProgressDialog pd;

	/**
	 * Created with the activity, so it posts to the looper of the thread that constructs it;
	 * onDestroy clears all its callbacks.
	 */
	public final Handler handler = new Handler();

	/**
	 * Set by onCompletion; onClick checks it to choose between restarting a prepared player and
	 * preparing again.
	 */
	public boolean playbackCompleted;
	/**
	 * True only while playback is paused by an audio focus loss, so a focus gain never resumes
	 * something the user paused.
	 */
	public boolean pausedByFocusLoss;
	public int scrollY;
	public String remoteUrl;
	public String fileName;
	public int bookName;

	/**
	 * Reports true when the mobile or the Wi-Fi network is in the CONNECTED state, checking mobile
	 * first; any exception leaves the result false.
	 */
	public final boolean isOnline() {
		boolean conn = false;
		try {
			ConnectivityManager cm =
					(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
				conn = true;
			} else {
				activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
					conn = true;
				} else {
					conn = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return conn;
	}

	/**
	 * Intent extra of the form folder/name; onCreate splits it into folderPrefix and fileName.
	 */
	public String localMp3Path;
	public String folderPrefix;
	
	public final void prepareAudio() {
		// The local path is the external files directory path with folderPrefix and fileName
		// appended directly, the same string built in onClick and onOptionsItemSelected; for
		// folder a and name b the appended part is a_b.
		File localFile = new File(getExternalFilesDir(null).getAbsolutePath() +folderPrefix+ fileName);
		if (localFile.exists()) {
			btnPlay.setImageResource(R.drawable.button_start);
			btnPlay.setEnabled(true);
			btnPlay.setColorFilter(null);
			try {
				// reset returns the player to the idle state, so a new data source can be set even
				// if one was set before.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(getExternalFilesDir(null).getAbsolutePath() +folderPrefix+ fileName);
				// Synchronous prepare blocks until the local file is ready; any exception is only
				// logged and leaves audioReady unchanged.
				mediaPlayer.prepare();
				audioReady=true;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			// Offline with no local file, nothing is prepared and the button keeps whatever state
			// it had.
			if (isOnline()) {
				try {
					mediaPlayer.reset();
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					mediaPlayer.setDataSource(remoteUrl);
					// Asynchronous preparation returns at once; the listeners set below handle its
					// outcome, and onError dismisses the loading dialog if it fails.
					mediaPlayer.prepareAsync();
					mediaPlayer.setOnErrorListener(this);
					// The non-cancelable dialog covers the screen until it is dismissed; onError
					// does so on failure.
					loadingDialog = new ProgressDialog(this);
					loadingDialog.setMessage("Loading Please Wait..");
					loadingDialog.show();
					loadingDialog.setCancelable(false);

					mediaPlayer.setOnPreparedListener(new PreparedListener(this));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds without zero padding, with hours
	 * wrapping at 24. For 3725000 ms that is 3725 s, 62 min and 1 h, giving "1:2:5".
	 */
	public static String formatTime(int millis) {
	    int seconds = millis / 1000;
	    int minutes = seconds / 60;
	    int hours = minutes / 60;

	    seconds = seconds % 60;
	    minutes = minutes % 60;
	    hours = hours % 24;

	    return hours + ":" + minutes + ":" + seconds;
	}

	/**
	 * Maps the current position onto the seek bar's 0 to 99 range as a percentage of duration,
	 * which onClick sets before calling here. For position 30000 and duration 120000 the fraction
	 * is 0.25, so the bar shows 25 and the text reads "0:0:30".
	 */
	public final void updateProgress() {
		int currentPosition = 0;
		float fraction = ((float) mediaPlayer.getCurrentPosition() / duration);
		int percent = (int) (fraction * 100);
		seekBar.setProgress(percent);
		currentPosition = mediaPlayer.getCurrentPosition();
		String positionText = formatTime(currentPosition);
		timeText.setText(positionText);
		// Reposting only while playing makes the once-a-second loop stop by itself after a pause
		// or completion.
		if (mediaPlayer.isPlaying()) {
			Runnable updater = new ProgressUpdater(this);
			handler.postDelayed(updater, 1000L);
		}

	}


	/**
	 * Builds the screen and the player, then reads the intent extras; without extras, fileName and
	 * folderPrefix stay null and prepareAudio still runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b4);
		MobileAds.initialize(this, new NoOpCallback());
		instance = this;
		// Locks the orientation the screen has now, so turning the device does not recreate the
		// activity. Portrait at ROTATION_180 gives reverse portrait, landscape at ROTATION_270
		// gives reverse landscape, and any other orientation value falls back to landscape.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int rotation = display.getRotation();
		int orientation = getResources().getConfiguration().orientation;
		switch(orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
			}
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else { 
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			}
			break;
		default:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		}

		// Keeps the display from timing out while this activity is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);
		seekBar = findViewById(R.id.seekBar);

		// A maximum of 99 matches the percentage written by updateProgress and read back in
		// onTouch.
		seekBar.setMax(99);
		seekBar.setOnTouchListener(this);
		timeText = findViewById(R.id.music_time);
		mediaPlayer = new MediaPlayer();
		webView = findViewById(R.id.webView1);

		// Default page, replaced below when the intent carries a book index.
		webView.loadUrl("file:///android_asset/oldtest/01_gen.html");

		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		webView.setWebViewClient(new PageLoadClient(this));
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setOnCompletionListener(this);
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Focus is requested once here and abandoned in onDestroy; later changes arrive in
		// onAudioFocusChange.
		am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);


		// A saved position makes the player seek to it and start as soon as the activity is
		// recreated.
		if (savedInstanceState != null&& savedInstanceState.getSerializable("progress") != null){
			progress = (Integer) savedInstanceState.getSerializable("progress");
			mediaPlayer.seekTo(progress);
			mediaPlayer.start();
		}
		// setScrollY exists only from API 14, hence the version check.
		if (savedInstanceState != null&& savedInstanceState.getSerializable("scrollpos") != null&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			int scrollPos = (Integer) savedInstanceState.getSerializable("scrollpos");
			webView.setScrollY(scrollPos);
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			remoteUrl = extras.getString("new_variable_name");
			bookName = extras.getInt("book_name");
			localMp3Path= extras.getString("localmp3");
			
			// Splitting on the slash gives folder and file name: for a/b, fileName is b and
			// folderPrefix is a_. Segments after the second are ignored, and a value without a
			// slash has no parts[1], so the index throws.
			String[] parts = localMp3Path.split("\\/");
			fileName = parts[1];
			folderPrefix = parts[0]+"_";


			// Indexes 0 to 38 pick a page under oldtest and 39 to 65 one under newtest, each file
			// numbered index plus one, so 39 loads 40_matt.html; any other value keeps the default
			// page.
			switch (bookName) {
			case 0 :
				webView.loadUrl("file:///android_asset/oldtest/01_gen.html");
				break;
			case 1 :
				webView.loadUrl("file:///android_asset/oldtest/02_exod.html");
				break;
			case 2 :
				webView.loadUrl("file:///android_asset/oldtest/03_levi.html");
				break;
			case 3 :
				webView.loadUrl("file:///android_asset/oldtest/04_numer.html");
				break;
			case 4 :
				webView.loadUrl("file:///android_asset/oldtest/05_deut.html");
				break;
			case 5 :
				webView.loadUrl("file:///android_asset/oldtest/06_josua.html");
				break;
			case 6 :
				webView.loadUrl("file:///android_asset/oldtest/07_richt.html");
				break;
			case 7 :
				webView.loadUrl("file:///android_asset/oldtest/08_ruth.html");
				break;
			case 8 :
				webView.loadUrl("file:///android_asset/oldtest/09_sam1.html");
				break;
			case 9 :
				webView.loadUrl("file:///android_asset/oldtest/10_sam2.html");
				break;
			case 10 :
				webView.loadUrl("file:///android_asset/oldtest/11_king1.html");
				break;
			case 11 :
				webView.loadUrl("file:///android_asset/oldtest/12_king2.html");
				break;
			case 12 :
				webView.loadUrl("file:///android_asset/oldtest/13_chr1.html");
				break;
			case 13 :
				webView.loadUrl("file:///android_asset/oldtest/14_chr2.html");
				break;
			case 14 :
				webView.loadUrl("file:///android_asset/oldtest/15_esra.html");
				break;
			case 15 :
				webView.loadUrl("file:///android_asset/oldtest/16_nehem.html");
				break;
			case 16 :
				webView.loadUrl("file:///android_asset/oldtest/17_ester.html");
				break;
			case 17 :
				webView.loadUrl("file:///android_asset/oldtest/18_hiob.html");
				break;
			case 18 :
				webView.loadUrl("file:///android_asset/oldtest/19_psalm.html");
				break;
			case 19 :
				webView.loadUrl("file:///android_asset/oldtest/20_spr.html");
				break;
			case 20:
				webView.loadUrl("file:///android_asset/oldtest/21_pred.html");
				break;
			case 21 :
				webView.loadUrl("file:///android_asset/oldtest/22_song.html");
				break;
			case 22 :
				webView.loadUrl("file:///android_asset/oldtest/23_jesa.html");
				break;
			case 23 :
				webView.loadUrl("file:///android_asset/oldtest/24_jerem.html");
				break;
			case 24 :
				webView.loadUrl("file:///android_asset/oldtest/25_kl_lied.html");
				break;
			case 25 :
				webView.loadUrl("file:///android_asset/oldtest/26_hezek.html");
				break;
			case 26:
				webView.loadUrl("file:///android_asset/oldtest/27_dan.html");
				break;
			case 27 :
				webView.loadUrl("file:///android_asset/oldtest/28_hosea.html");
				break;
			case 28 :
				webView.loadUrl("file:///android_asset/oldtest/29_joel.html");
				break;
			case 29 :
				webView.loadUrl("file:///android_asset/oldtest/30_amos.html");
				break;
			case 30 :
				webView.loadUrl("file:///android_asset/oldtest/31_obed.html");
				break;
			case 31 :
				webView.loadUrl("file:///android_asset/oldtest/32_jona.html");
				break;
			case 32 :
				webView.loadUrl("file:///android_asset/oldtest/33_micha.html");
				break;
			case 33 :
				webView.loadUrl("file:///android_asset/oldtest/34_nahum.html");
				break;
			case 34 :
				webView.loadUrl("file:///android_asset/oldtest/35_habak.html");
				break;
			case 35 :
				webView.loadUrl("file:///android_asset/oldtest/36_safan.html");
				break;
			case 36 :
				webView.loadUrl("file:///android_asset/oldtest/37_hag.html");
				break;
			case 37 :
				webView.loadUrl("file:///android_asset/oldtest/38_zacha.html");
				break;
			case 38 :
				webView.loadUrl("file:///android_asset/oldtest/39_mal.html");
				break;
			case 39 :
				webView.loadUrl("file:///android_asset/newtest/40_matt.html");
				break;
			case 40 :
				webView.loadUrl("file:///android_asset/newtest/41_mark.html");
				break;
			case 41 :
				webView.loadUrl("file:///android_asset/newtest/42_luk.html");
				break;
			case 42 :
				webView.loadUrl("file:///android_asset/newtest/43_john.html");
				break;
			case 43 :
				webView.loadUrl("file:///android_asset/newtest/44_acts.html");
				break;
			case 44 :
				webView.loadUrl("file:///android_asset/newtest/45_rom.html");
				break;
			case 45 :
				webView.loadUrl("file:///android_asset/newtest/46_kor1.html");
				break;
			case 46 :
				webView.loadUrl("file:///android_asset/newtest/47_kor2.html");
				break;
			case 47:
				webView.loadUrl("file:///android_asset/newtest/48_galat.html");
				break;
			case 48 :
				webView.loadUrl("file:///android_asset/newtest/49_ephes.html");
				break;
			case 49 :
				webView.loadUrl("file:///android_asset/newtest/50_philip.html");
				break;
			case 50 :
				webView.loadUrl("file:///android_asset/newtest/51_kolos.html");
				break;
			case 51 :
				webView.loadUrl("file:///android_asset/newtest/52_thess1.html");
				break;
			case 52 :
				webView.loadUrl("file:///android_asset/newtest/53_thess2.html");
				break;
			case 53 :
				webView.loadUrl("file:///android_asset/newtest/54_timo1.html");
				break;
			case 54:
				webView.loadUrl("file:///android_asset/newtest/55_timo2.html");
				break;
			case 55 :
				webView.loadUrl("file:///android_asset/newtest/56_titus.html");
				break;
			case 56 :
				webView.loadUrl("file:///android_asset/newtest/57_phlim.html");
				break;
			case 57:
				webView.loadUrl("file:///android_asset/newtest/58_heb.html");
				break;
			case 58 :
				webView.loadUrl("file:///android_asset/newtest/59_jacob.html");
				break;
			case 59 :
				webView.loadUrl("file:///android_asset/newtest/60_petr1.html");
				break;
			case 60 :
				webView.loadUrl("file:///android_asset/newtest/61_petr2.html");
				break;
			case 61 :
				webView.loadUrl("file:///android_asset/newtest/62_joh1.html");
				break;
			case 62:
				webView.loadUrl("file:///android_asset/newtest/63_joh2.html");
				break;
			case 63 :
				webView.loadUrl("file:///android_asset/newtest/64_joh3.html");
				break;
			case 64 :
				webView.loadUrl("file:///android_asset/newtest/65_judas.html");
				break;
			case 65 :
				webView.loadUrl("file:///android_asset/newtest/66_revel.html");
				break;
			}
			prepareAudio();
		}else{
			prepareAudio();
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menue, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Only the option3 item is handled here; every item still goes on to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Captured before the download starts; its exists() check near the end decides the item
		// title.
		File downloadedFile = new File(getExternalFilesDir(null).getAbsolutePath() +folderPrefix+ fileName);
		if (item.getItemId() == R.id.option3) {
			Log.d("download", "clcled");
			// A download starts only when online and the local file is missing; otherwise a toast
			// says why nothing happens.
			if (isOnline()) {
				if (new File(getExternalFilesDir(null).getAbsolutePath() +folderPrefix+ fileName).exists()) {
					Toast.makeText(this, "Already Downloaded", Toast.LENGTH_LONG).show();
				}else {		
					// The task is built with this activity and started with a one-element string
					// array.
					final AudioTask task = new AudioTask(this);
					task.execute(new String[] { "http://farm1.static.flickr.com/114/298125983_0e4bf66782_b.jpg" });
				}
			} else {
				Toast.makeText(this, "Turn on Wifi to Download", Toast.LENGTH_LONG).show();
			}

			/*
			 * create no media file on external acsses to hide the Downloaded Files
			 */
			String state = Environment.getExternalStorageState();

			// The marker under shared external storage is written only when storage is mounted and
			// the file is absent; it holds a single zero byte, and any failure is only logged.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				try {
					File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
							+ "/Android/Data/com.Nextlevel.BibleAudio");
					File f = new File(root, ".nomedia");
					if (!f.exists()) {
						FileOutputStream os = new FileOutputStream(f);
						os.write(00);
						os.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// If the app's external files folder is missing, it is created together with an empty
			// .nomedia file; when it already exists, nothing is added.
			File folder = new File(getExternalFilesDir(null).getAbsolutePath());
			if (!folder.exists()) {
				folder.mkdir();
				File f = new File(getExternalFilesDir(null).getAbsolutePath() + "/" + ".nomedia");
				f.getParentFile().mkdirs();

				try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// A file present at this point renames the item to offer downloading again.
			if (downloadedFile.exists()) {
				item.setTitle("Re-downlaod");
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * percent is the amount buffered so far and appears as the seek bar's secondary progress, with
	 * 100 clamped to the bar's maximum of 99. The play button is re-enabled if it is not
	 * clickable.
	 */
	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int percent)

	{
		seekBar.setSecondaryProgress(percent);


		if (btnPlay.isClickable() == false) {
			btnPlay.setEnabled(true);
			btnPlay.setColorFilter(null);
		}
	}



	/**
	 * Focus values at or below zero are losses, including transient and duck losses, and pause
	 * playback; positive values are gains and resume only playback that a loss paused.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		if (focusChange <= 0) {
			// LOSS -> PAUSE
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				pausedByFocusLoss = true;
			}

		} else { // GAIN -> PLAY, only what a focus loss paused
			if (mediaPlayer != null && pausedByFocusLoss) {
				mediaPlayer.start();
				pausedByFocusLoss = false;
			}
		}
	}
	
	/**
	 * Returning true marks the error as handled, so the player does not go on to call
	 * onCompletion. audioReady is cleared first, so onClick no longer treats the stream as ready.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		audioReady=false;
		// A finishing activity skips the dialog handling, since its window is going away.
		if (this.isFinishing()) {
			return true;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (final Exception e) {
				// nothing
			} finally {
				// Nulled in finally, so a dismiss that throws still leaves no stale dialog
				// reference.
				loadingDialog = null;
			}
		}
		return true;
	}
	
	/**
	 * Playback is toggled only when a local file exists or, while online, the stream is ready.
	 * Each toggle refreshes duration and runs updateProgress once, which keeps looping only if the
	 * player is now playing.
	 */
	@Override
	public  void onClick(View v) {
		if (v.getId() == R.id.btnPlay) {
			File localFile = new File(getExternalFilesDir(null).getAbsolutePath() +folderPrefix+ fileName);
			if (localFile.exists() || (isOnline() && audioReady==true) ) {

				if (!mediaPlayer.isPlaying()) {
					mediaPlayer.start();
					btnPlay.setImageResource(R.drawable.button_pause);
					// A manual play or pause clears the focus flag, so a later focus gain never
					// overrides the user's choice.
					pausedByFocusLoss = false;
				} else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					pausedByFocusLoss = false;
					btnPlay.setImageResource(R.drawable.button_start);
				}
				duration = mediaPlayer.getDuration();
				updateProgress();
			}else{
				// Before completion, a prepared player restarts from 0. Otherwise, it re-prepares
				// when online and always shows the hint.
				if (!playbackCompleted && audioReady) {
					mediaPlayer.seekTo(0);
					mediaPlayer.start();
				}else {
					if (isOnline()) {
						prepareAudio();
					}
					Toast.makeText(this, "Download or Turn Wifi on to start", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Pauses the player and sets playbackCompleted, which sends later clicks without a ready
	 * source to the re-prepare path in onClick.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		btnPlay.setImageResource(R.drawable.button_start);
		mediaPlayer.pause();
		playbackCompleted = true;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The player, the audio focus and the pending progress updates go with the activity.
		handler.removeCallbacksAndMessages(null);
		((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
		// Released after the handler's queue is emptied, so no update posted by updateProgress is
		// still pending when the player goes away.
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * The dialog is shown here as well as returned, and pd keeps a reference to it; its title and
	 * message are fixed text.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		// Only DOWNLOAD_DIALOG (0) builds a dialog. Other ids return null.
		switch (id) {
		case DOWNLOAD_DIALOG:
			pd = new ProgressDialog(this);
			pd.setTitle("يتم الان التحميل");
			pd.setMessage("يتم الان التحميل برجاء عدم اغلاق البرنامج حتي لا يؤدي ذلك الي تلف في ملفات التحميل..");
			pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pd.setCancelable(false);
			pd.show();
			return pd;

		}
		return null;
	}

	/**
	 * Saves the last seek-bar position rather than the player's current position, plus the scrollY
	 * field as it stands; onCreate reads both keys back.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("progress", progress);
		outState.putSerializable("scrollpos", scrollY);
	}
	/**
	 * Only defers to the superclass; the saved keys are read in onCreate.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Track length in milliseconds, refreshed from the player on each play-button click and used
	 * by updateProgress and onTouch.
	 */
	public int duration;
	public ProgressDialog loadingDialog;
	public ImageButton btnPlay;
	public TextView timeText;
	public SeekBar seekBar;
	public MediaPlayer mediaPlayer;
	public WebView webView;
	/**
	 * True once a local file is prepared; onError clears it, and onClick requires it for
	 * streaming.
	 */
	public boolean audioReady;

	/**
	 * Seeks only while playing, mapping the bar's 0 to 99 value onto the track in integer steps of
	 * duration / 100. For duration 125050 a step is 1250 ms, so progress 40 seeks to 50000 ms.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		/*
		 * when the seekbar is touched, move playback to the chosen position
		 */

		int progress = 0;
		if (v.getId() == R.id.seekBar) {

			if (mediaPlayer.isPlaying()) {

				SeekBar bar = (SeekBar) v;
				progress = bar.getProgress();
				// The target is also stored in the progress field for onSaveInstanceState.
				mediaPlayer.seekTo(this.progress = progress * (duration / 100));
				if (v.getId() == R.id.webView1) {

					scrollY = webView.getScrollY();

				}
			}
		}
		// Returning false lets the SeekBar go on to handle the touch itself after this listener.
		return false;
	}

}
