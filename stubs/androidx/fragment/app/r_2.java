package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment (minified r): a part of a screen with a view of its own, shown
 * by a manager (I_2) in its activity's content frame or by a ViewPager as one of its pages.
 */
public class r_2 {
    /** The manager that holds this fragment, or null. */
    public I_2 N;
    /** The fragment's view, made by w(). */
    public View a0;
    Activity host;
    String tag;
    boolean added;
    boolean hidden;
    I_2 children;

    public r_2() {
    }

    /** Makes the fragment's view. */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final FragmentActivity f() {
        return (FragmentActivity) host;
    }

    /** The manager of this fragment's own child fragments. */
    public final I_2 i() {
        if (children == null) {
            // This stub makes the child manager even when host is null, where AndroidX throws
            // IllegalStateException for a fragment that is not attached yet.
            children = new I_2(host);
        }
        return children;
    }

    public final void M(Intent intent) {
        host.startActivity(intent);
    }

    /** Whether the fragment is added to its activity. */
    public final boolean p() {
        return host != null && added;
    }

    /** Whether the fragment is hidden. */
    public final boolean q() {
        return hidden;
    }

    /**
     * Shows the fragment in the container: it joins the activity, makes its view with w() and
     * puts it in the container. Used by the manager and by the ViewPager.
     */
    public final View attach(Activity activity, ViewGroup container) {
        host = activity;
        a0 = w(activity.getLayoutInflater(), container);
        // If w() returns null, addView throws IllegalArgumentException here, while AndroidX
        // accepts a fragment that has no view.
        container.addView(a0);
        return a0;
    }
}
