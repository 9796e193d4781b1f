package v0;

import android.view.ViewGroup;

import androidx.fragment.app.r_2;

/**
 * Stand-in for AndroidX's PagerAdapter (minified a): the pages of a ViewPager, each a fragment
 * with a title.
 */
public abstract class a_2 {
    public a_2() {
    }

    /** Called before the pager changes its pages. */
    public void d(ViewGroup container) {
    }

    /** Called when the pager lets a page go. */
    public void a(r_2 page) {
    }

    /** Called when the pager has changed its pages. */
    public void b() {
    }

    public abstract int getCount();

    public abstract r_2 getItem(int position);

    /**
     * Abstract in this stub, whereas AndroidX PagerAdapter's getPageTitle returns null by default.
     */
    public abstract CharSequence getPageTitle(int position);
}
