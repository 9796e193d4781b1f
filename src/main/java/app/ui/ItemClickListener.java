/*
 * Handles item clicks for two kinds of target chosen by mode: in mode 0 the position goes to the
 * MainActivity drawer, otherwise to a PopupSpinner dropdown. For the spinner it finds the chosen
 * item, stores it through PopupSpinner.selectItem, passes the click on to the spinner's own
 * listener with the popup list as parent, then dismisses the popup.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.BelriTro.BibleAudio.MainActivity;

import popup.PopupSpinner;
import widget.PopupWindowHelper;

/**
 * Mode:
 * 0: item click in the MainActivity drawer list
 * otherwise: item click in a PopupSpinner's dropdown
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

  public final KeyEvent.Callback target;
  public int mode = 0;
  public ItemClickListener(KeyEvent.Callback target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  public ItemClickListener(MainActivity activity) {
    this(activity, 0);
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (mode) {
      case 0: {
        // Mode 0 requires target to be a MainActivity, or the cast throws.
        MainActivity activity = (MainActivity) target;
        activity.selectDrawerItem(position);
        return;
      }
      default: {
        PopupSpinner spinner = (PopupSpinner)target;
        Object selected = null;
        // A negative position takes the popup list's selected item instead, or null when the popup
        // is hidden.
        if(position < 0) {
          PopupWindowHelper popup = spinner.listPopup;
          if(popup.popupWindow.isShowing()) {
            selected = popup.listView.getSelectedItem();
          }

        }
        else {
          selected = spinner.getAdapter().getItem(position);
        }

        PopupSpinner.selectItem(spinner, selected);
        AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
        PopupWindowHelper popup = spinner.listPopup;
        if(listener != null) {
          // A missing view or negative position is rebuilt from the popup list's selection; a
          // hidden popup gives null, -1 and Long.MIN_VALUE.
          if(view == null || position < 0) {
            View selectedView = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedView();
            if(!popup.popupWindow.isShowing()) {
              position = -1;
            }
            else {
              position = popup.listView.getSelectedItemPosition();
            }

            if(!popup.popupWindow.isShowing()) {
              id = Long.MIN_VALUE;
            }
            else {
              id = popup.listView.getSelectedItemId();
            }

            view = selectedView;
          }

          listener.onItemClick(popup.listView, view, position, id);
        }

        popup.dismiss();
      }
    }
  }
}
