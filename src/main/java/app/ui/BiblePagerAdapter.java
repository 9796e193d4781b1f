/*
 * Supplies a pager with a fixed set of two fragment pages and their Arabic titles, and batches
 * detaches into a single fragment transaction. a adds a detach to a transaction that is created
 * lazily for the adapter's manager, and clears currentFragment if that fragment is detached. b
 * hands any pending transaction to record.p.y and then drops it, so all calls to a between two
 * calls to b go out together.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.I_2;
import androidx.fragment.app.O_2;

public final class BiblePagerAdapter extends v0.a_2 {

    /**
     * Created by the first call to a and reset to null by b, so each batch gets a new transaction.
     */
    public androidx.fragment.app.a_2 transaction = null;
    /**
     * Guards b against re-entry: a nested call skips execution but still drops the pending
     * transaction.
     */
    public boolean executingTransaction;
    public androidx.fragment.app.r_2 currentFragment = null;

    public final I_2 fragmentManager;

    public final String[] titles;

    /** The two pages, made once: the Old Testament (0) and the New (1). */
    public final androidx.fragment.app.r_2[] pages = {new Try_Reading_Activity(), new Bible_Books_Activity()};

    public BiblePagerAdapter(I_2 fm) {
        this.fragmentManager = fm;
        titles = new String[]{
                "العهد القديم",
                "العهد الجديد"
        };

    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public androidx.fragment.app.r_2 getItem(int position) {
        return pages[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void d(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void a(androidx.fragment.app.r_2 fragment) {
        if (transaction == null) {
            transaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        androidx.fragment.app.a_2 record = transaction;
        I_2 attachedManager = fragment.N;
        if (attachedManager != null) {
            // A fragment held by a manager other than the transaction's cannot be detached here; a
            // fragment with no manager is allowed.
            if (attachedManager != record.p) {
                throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                        + fragment + " is already attached to a FragmentManager.");
            }
        }
        // 6 is the detach operation
        record.b(new O_2(6, fragment));
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public void b() {
        androidx.fragment.app.a_2 record = transaction;
        if (record != null) {
            if (!executingTransaction) {
                try {
                    executingTransaction = true;
                    // When record.g is set, the transaction is rejected before it executes.
                    if (record.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    record.p.y(record, true);
                } finally {
                    executingTransaction = false;
                }
            }
            transaction = null;
        }
    }
}
