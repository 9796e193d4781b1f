package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;


/**
 * Stand-in for AndroidX's DrawerLayout: its first child is the content, its second the drawer,
 * which is shown over the content while open and gone while closed.
 */
public class DrawerLayout extends FrameLayout {
    /** The listener type of the drawer's slides and state. */
    public interface DrawerListener {
    }

    /** Drawer shadows come from elevation from API 21 on, so W is then left unused. */
    public static boolean k0 = Build.VERSION.SDK_INT >= 21;
    /** The start drawer's shadow. */
    public Drawable W;
    public DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The drawer starts GONE and later opens and closes at once by visibility, with no slide,
        // where AndroidX keeps it laid out off screen and animates it.
        getChildAt(1).setVisibility(View.GONE);
    }

    /** Puts the shadow W beside the drawer. */
    public final void q() {
        getChildAt(1).setForeground(W);
    }

    /** Closes the drawer. */
    public final void b(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    /** Opens the drawer. */
    public final void p(View drawer) {
        drawer.setVisibility(View.VISIBLE);
    }

    /** Whether the drawer is open. */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** The child whose layout gravity is the given one, or null. */
    public final View d(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public final void setDrawerListener(DrawerListener listener) {
        // Only one listener is kept, and this stub never calls it, where AndroidX calls its drawer
        // listeners as the drawer slides, opens and closes.
        this.listener = listener;
    }
}
