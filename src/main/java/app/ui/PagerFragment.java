/*
 * Inflates the pager layout and attaches a BiblePagerAdapter built from the result of i(). The
 * pager is kept in a public field so ChildClickListener can read its current page.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.BelriTro.BibleAudio.R;

public class PagerFragment extends androidx.fragment.app.r_2 {

    public ViewPager pager;


    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);

        pager = rootView.findViewById(R.id.pager);

        // A new adapter is created each time the view is inflated.
        pager.setAdapter(new BiblePagerAdapter(i()));


        return rootView;
    }
}
