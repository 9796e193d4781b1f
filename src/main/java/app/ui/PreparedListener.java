/*
 * Marks the activity's audio as ready once the MediaPlayer has prepared, re-enables the play
 * button and clears its tint, and dismisses the loading dialog if it is still showing.
 */
package app.ui;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.BelriTro.BibleAudio.book1;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final book1 activity;

    public PreparedListener(book1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.audioReady = true;

        // re-enable the button once the audio is prepared
        activity.btnPlay.setEnabled(true);
        activity.btnPlay.setColorFilter(null);
        // The dialog of a finishing activity is left alone. Otherwise any error from dismiss is
        // swallowed and the field is cleared either way, so the dialog is never dismissed twice.
        if (!activity.isFinishing()) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                try{
                    activity.loadingDialog.dismiss();
                }catch(Exception e){

                }finally{
                    activity.loadingDialog = null;
                }
            }
        }
    }
}
