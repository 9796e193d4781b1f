/*
 * Calls updateProgress on the book1 it was built for, each time it runs, whoever posts it.
 */
package com.BelriTro.BibleAudio;

/**
 * book1's progress update, posted again while playing.
 */
public final class ProgressUpdater implements Runnable {
    public final book1 target;

    public ProgressUpdater(book1 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.updateProgress();
    }
}
