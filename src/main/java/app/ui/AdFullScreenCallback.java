/*
 * Handles callbacks for one ad according to the kind it was built with. For kinds 0 and 1, r
 * reaches the Try_Reading_Activity or Bible_Books_Activity held by the AdLoadCallback loader and
 * calls its openItem. Errors are logged only for other kinds.
 */
package app.ui;

import android.util.Log;

public final class AdFullScreenCallback extends c.c_2 {
    public final int kind;
    /**
     * Must be an AdLoadCallback for kinds 0 and 1, because r casts it to reach that callback's
     * target.
     */
    public final a1.b_2 loader;

    public AdFullScreenCallback(a1.b_2 adLoadCallback, int i) {
        super(9);
        this.kind = i;
        this.loader = adLoadCallback;
    }

    @Override
    public final void t() {
    }

    @Override
    public final void s(w0.b_2 error) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                Log.i("Ads", error.toString());
                return;
        }
    }

    @Override
    public final void r() {
        // Kinds 0 and 1 open the item whose positions PageChildClickListener stored. Kind 2 opens
        // nothing.
        switch (this.kind) {
            case 0: {
                Try_Reading_Activity target = (Try_Reading_Activity) ((AdLoadCallback) this.loader).target;
                target.openItem(target.groupPosition, target.childPosition);
                return;
            }
            case 1: {
                Bible_Books_Activity target = (Bible_Books_Activity) ((AdLoadCallback) this.loader).target;
                target.openItem(target.groupPosition, target.childPosition);
                return;
            }
            default:
                return;
        }
    }
}
