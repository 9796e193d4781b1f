/*
 * Runnable for the UI thread that shows a short "Already Downloaded" toast over the owner task's
 * activity.
 */
package app.ui;

import android.widget.Toast;

public final class AlreadyDownloadedToast implements Runnable {
    public final int which;
    public final DownloadTask owner;

    public AlreadyDownloadedToast(DownloadTask owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches show the same toast, so which does not change the result.
        switch (which) {
            case 0:
                Toast.makeText(owner.activity, "Already Downloaded", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this.owner.activity, "Already Downloaded", Toast.LENGTH_SHORT).show();
        }
    }
}
