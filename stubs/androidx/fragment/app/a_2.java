package androidx.fragment.app;

import android.view.ViewGroup;

import com.BelriTro.BibleAudio.R;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's fragment transaction (minified a): a list of operations that its manager
 * runs on commit. A replace always targets the activity's content frame, the one container of
 * this app.
 */
public final class a_2 {
    public final I_2 p;
    /** Whether the commit adds this transaction to the back stack. */
    public boolean g;
    final ArrayList<O_2> ops = new ArrayList<>();
    final ArrayList<r_2> replaced = new ArrayList<>();

    public a_2(I_2 manager) {
        p = manager;
    }

    public final void b(O_2 op) {
        ops.add(op);
    }

    /** Replaces what the content frame shows with the fragment, under the tag. */
    public final void g(r_2 fragment, String tag) {
        fragment.tag = tag;
        b(new O_2(2, fragment));
    }

    /** Commits: runs the operations, after putting the transaction on the back stack if g is set. */
    public final void d(boolean allowStateLoss) {
        if (g) {
            p.d.add(this);
        }
        // The operations run before this returns, where an AndroidX commit only schedules them for
        // a later pass on the main thread.
        p.y(this, allowStateLoss);
    }

    final void run() {
        for (O_2 op : ops) {
            if (op.cmd == 2) {
                ViewGroup frame = p.host.findViewById(R.id.content_frame);
                for (r_2 shown : new ArrayList<>(p.added)) {
                    if (shown.a0 != null && shown.a0.getParent() == frame) {
                        remove(shown);
                        replaced.add(shown);
                    }
                }
                add(op.fragment, frame);
            } else if (op.cmd == 6) {
                remove(op.fragment);
            }
        }
    }

    /** Undoes a replace: the fragment leaves and the ones it replaced come back. */
    final void undo() {
        ViewGroup frame = p.host.findViewById(R.id.content_frame);
        for (O_2 op : ops) {
            if (op.cmd == 2) {
                remove(op.fragment);
            }
        }
        for (r_2 fragment : replaced) {
            add(fragment, frame);
        }
    }

    final void add(r_2 fragment, ViewGroup container) {
        fragment.N = p;
        fragment.added = true;
        p.added.add(fragment);
        fragment.attach(p.host, container);
    }

    final void remove(r_2 fragment) {
        fragment.added = false;
        p.added.remove(fragment);
        if (fragment.a0 != null && fragment.a0.getParent() != null) {
            ((ViewGroup) fragment.a0.getParent()).removeView(fragment.a0);
        }
    }
}
