/*
 * Click listener for an exit dialog: which 0 cancels the dialog, and any other value finishes the
 * activity and kills the app's own process.
 */
package app.ui;

import android.content.DialogInterface;

import com.BelriTro.BibleAudio.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int which;

    public ExitDialogListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // which is set once in the constructor; the click's id argument plays no part.
        switch (which) {
            case 0:
                dialog.cancel();
                break;
            default:
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                activity.wifiLock.release();
        }
    }
}
