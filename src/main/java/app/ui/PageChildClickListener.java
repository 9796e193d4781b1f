/*
 * Sends a chapter tap on either Bible page to its host fragment. The tapped positions are stored
 * on the host. Then either the host's held ad is handed the tap, or the chapter opens at once
 * through openItem. Both branches take the same steps and differ only in the host class they cast
 * to.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

/**
 * A type of 0 requires a Try_Reading_Activity host, and any other type a Bible_Books_Activity
 * host. Otherwise the cast throws.
 */
final public class PageChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Matches the page's kind: 0 for the Old Testament page, anything else for the New Testament
     * one.
     */
    public final int type;
    public final Fragment host;

    public PageChildClickListener(int type, Fragment host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View child, int groupPosition, int childPosition, long id) {
        switch (this.type) {
            case 0: {
                Try_Reading_Activity page = (Try_Reading_Activity) this.host;
                // The positions are saved on the host first, so the ad's dismissal callback can
                // open this same item later.
                page.childPosition = childPosition;
                page.groupPosition = groupPosition;
                // When an ad is loaded, the item opens only through the ad callback. Otherwise it
                // opens at once.
                if (page.interstitialAd != null) {
                    page.interstitialAd.c(page.f());
                } else {
                    // The stored fields hold the same values as the parameters, since they were
                    // just set above.
                    page.openItem(page.groupPosition, page.childPosition);
                }
                // Returns false, so the click is not reported as consumed.
                return false;
            }
            default: {
                // Bible_Books_Activity extends Try_Reading_Activity, so this is the narrower of
                // the two casts.
                Bible_Books_Activity page = (Bible_Books_Activity) this.host;
                page.childPosition = childPosition;
                page.groupPosition = groupPosition;
                if (page.interstitialAd != null) {
                    page.interstitialAd.c(page.f());
                } else {
                    page.openItem(page.groupPosition, page.childPosition);
                }
                return false;
            }
        }
    }
}
