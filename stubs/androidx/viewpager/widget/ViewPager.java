package androidx.viewpager.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import v0.a_2;

/**
 * Stand-in for AndroidX's ViewPager: shows one page of its adapter at a time, under a row of the
 * page titles; tapping a title turns to that page.
 */
public class ViewPager extends LinearLayout {
    public a_2 adapter;
    public int currentItem;
    public r_2 currentPage;
    public final LinearLayout titleRow;

    /**
     * This stub builds its own row of tappable titles, which AndroidX ViewPager does not, and
     * keeps only the current page attached, with no swiping.
     */
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        addView(titleRow);
    }

    public final void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        titleRow.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setPadding(24, 16, 24, 16);
            final int position = i;
            title.setOnClickListener(v -> setCurrentItem(position));
            titleRow.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        currentPage = null;
        setCurrentItem(0);
    }

    public final a_2 getAdapter() {
        return adapter;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /** Lets the shown page go and shows the page at the position. */
    public final void setCurrentItem(int position) {
        adapter.d(this);
        if (currentPage != null) {
            adapter.a(currentPage);
        }
        adapter.b();
        currentItem = position;
        currentPage = adapter.getItem(position);
        currentPage.attach((Activity) getContext(), this);
    }
}
