package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's FragmentManager (minified I): holds the added fragments of one activity
 * (or one parent fragment), runs transactions and keeps the back stack.
 */
public final class I_2 {
    /** The back stack: committed transactions that asked to be added to it, newest last. */
    public final ArrayList d = new ArrayList();
    final ArrayList<r_2> added = new ArrayList<>();
    final Activity host;

    public I_2(Activity host) {
        this.host = host;
    }

    /** The added fragment with this tag, or null. */
    public final r_2 B(String tag) {
        // This stub searches oldest first, looks only at added fragments and throws on a null tag,
        // where AndroidX searches newest first, also looks at active fragments and returns null
        // for a null tag.
        for (r_2 fragment : added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Pops the newest back stack entry, undoing its transaction. */
    public final void v(H_2 pop, boolean allowStateLoss) {
        if (!d.isEmpty()) {
            ((a_2) d.remove(d.size() - 1)).undo();
        }
    }

    /** Runs one transaction now. */
    public final void y(a_2 transaction, boolean allowStateLoss) {
        transaction.run();
    }
}
