package androidx.activity;

import com.BelriTro.BibleAudio.book1;

/**
 * The app's Runnable of kind 16: book1's progress update, posted again while playing.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((book1) target).updateProgress();
    }
}
