package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

/**
 * A type of 0 requires a Try_Reading_Activity host, and any other type a Bible_Books_Activity
 * host. Otherwise the cast throws.
 */
final public class ChildClickListener2 implements ExpandableListView.OnChildClickListener {
    public final int type;
    public final Fragment host;

    public ChildClickListener2(int type, Fragment host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View child, int groupPosition, int childPosition, long id) {
        switch (this.type) {
            case 0: {
                Try_Reading_Activity ftr = (Try_Reading_Activity) this.host;
                // The positions are saved on the host first, so the ad's dismissal callback can
                // open this same item later.
                ftr.childPosition = childPosition;
                ftr.groupPosition = groupPosition;
                // When an ad is loaded, the item opens only through the ad callback. Otherwise it
                // opens at once.
                if (ftr.interstitialAd != null) {
                    ftr.interstitialAd.c(ftr.f());
                } else {
                    ftr.openItem(ftr.groupPosition, ftr.childPosition);
                }
                // Returns false, so the click is not reported as consumed.
                return false;
            }
            default: {
                Bible_Books_Activity ChapterFragment = (Bible_Books_Activity) this.host;
                ChapterFragment.childPosition = childPosition;
                ChapterFragment.groupPosition = groupPosition;
                if (ChapterFragment.interstitialAd != null) {
                    ChapterFragment.interstitialAd.c(ChapterFragment.f());
                } else {
                    ChapterFragment.openItem(ChapterFragment.groupPosition, ChapterFragment.childPosition);
                }
                return false;
            }
        }
    }
}
