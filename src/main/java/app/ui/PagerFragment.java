package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.I_2;
import androidx.viewpager.widget.ViewPager;

public class PagerFragment extends androidx.fragment.app.r_2 {

    public ViewPager pager;


    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {

        // ChildClickListener reads pager, so it is set each time this view is created.
        View rootView = inflater.inflate(2131427455, container, false);

        pager = rootView.findViewById(2131231262);

        I_2 fm = i();
        k();
        // A new adapter is built for every view creation.
        pager.setAdapter(new BiblePagerAdapter(fm));


        return rootView;
    }
}
