/*
 * Drives an ArrowDrawable for a DrawerLayout. The constructor picks an indicator delegate from the
 * activity's type, creates the drawable in that delegate's themed context, and fixes the open and
 * close description strings; setPosition then sets the drawable's progress and mirroring.
 */
package app.ui;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.BelriTro.BibleAudio.R;

import compat.ActivityComponent;
import compat.DrawerIndicator;
import compat.FrameworkDelegate;
import compat.SupportProvider;
import compat.ToolbarDelegateImpl;
import compat.ToolbarOwner;
import graphics.ArrowDrawable;

/**
 * This class provides the hamburger icon and toggle functionality for use in a
 * {@code DrawerLayout}.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {

  public final DrawerLayout drawerLayout;

  public final int openDescRes;
  public final int closeDescRes;
  public final DrawerIndicator delegate;
  public final ArrowDrawable arrowDrawable;

  public final boolean slideEnabled = true;

  public final boolean drawerIndicatorEnabled = true;
  public boolean warnedNoNavigationIcon = false;

  public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
    // A ToolbarOwner activity must also be a SupportProvider whose delegate is an
    // ActivityComponent, or the casts throw ClassCastException; every other activity gets a
    // FrameworkDelegate.
    delegate =
        activity instanceof ToolbarOwner
            ? new ToolbarDelegateImpl((ActivityComponent) ((SupportProvider) activity).getDelegate())
            : new FrameworkDelegate(0, activity);
    this.drawerLayout = drawerLayout;
    openDescRes = R.string.navigation_drawer_open1;
    closeDescRes = R.string.navigation_drawer_close;
    arrowDrawable = new ArrowDrawable(delegate.getThemedContext());
    delegate.getUpIndicator();
  }

  /**
   * Only exactly 1 and 0 change mirroring; a position of 0.5 keeps the current mirroring and only
   * sets progress to 0.5.
   */
  public final void setPosition(float position) {
    if (position == 1f) {
      if (!arrowDrawable.mirrored) {
        arrowDrawable.mirrored = true;
        arrowDrawable.invalidateSelf();
      }
    } else if (position == 0f) {
      if (arrowDrawable.mirrored) {
        arrowDrawable.mirrored = false;
        arrowDrawable.invalidateSelf();
      }
    }

    // Redraws only when progress actually changes, so repeated equal positions cost nothing.
    if (arrowDrawable.progress != position) {
      arrowDrawable.progress = position;
      arrowDrawable.invalidateSelf();
    }
  }
}
