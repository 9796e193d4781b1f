// Stand-in for AndroidX ListPopupWindow: a framework PopupWindow holding a ListView.
package widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

public class PopupWindowHelper {
  public final PopupWindow popupWindow;
  public final ListView listView;

  public PopupWindowHelper(Context context) {
    listView = new ListView(context);
    popupWindow = new PopupWindow(context);
    popupWindow.setContentView(listView);
    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // Always focusable here, whereas ListPopupWindow becomes focusable only through
    // setModal(true).
    popupWindow.setFocusable(true);
  }

  public void dismiss() {
    popupWindow.dismiss();
  }
}
