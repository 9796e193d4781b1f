package app.ui;

import android.os.IBinder;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ChildClickListener implements View.OnClickListener {

    public final int groupPos;
    public final int childPos;
    public final AdListAdapter adapter;

    public ChildClickListener(AdListAdapter adapter,int gPos, int cPos) {
        this.adapter = adapter;
        this.groupPos = gPos;
        this.childPos = cPos;

    }

    /** Passes the clicked child position to the fragment of the pager's current page. */
    @Override
    public void onClick(View v) {
        androidx.fragment.app.u_2 activity = (androidx.fragment.app.u_2) adapter.context;
        String tag = "VPfrag";

        // The result is cast to PagerFragment below, so the tag "VPfrag" must belong to a
        // PagerFragment.
        androidx.fragment.app.r_2 target = activity.M.r().B(tag);

        // skip unless the pager fragment is present and in the required state
        if(target == null) {
            return;
        }else if(!target.p()){
            return;
        }else if(target.q()) {
            return;
        }
        // the fragment's view must exist and be visible
        View frag = target.a0;
        if(frag == null){
            return;
        }

        // skip if the view is not attached to a window
        IBinder windowToken = frag.getWindowToken();
        if(windowToken == null){
            return;
        }
        if(frag.getVisibility() != View.VISIBLE){
            return;
        }

        ViewPager vPager = ((PagerFragment) target).pager;

        int selected = vPager.getCurrentItem();
        // Page 0 goes to primaryFragment and every other page to secondaryFragment. Both must be
        // set on the adapter before any click.
        if(selected == 0) {

            adapter.primaryFragment.openItem(this.groupPos, this.childPos);
        }else {

            adapter.secondaryFragment.openItem(this.groupPos, this.childPos);
        }

    }

}
