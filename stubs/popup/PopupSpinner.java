// Stand-in for Material's MaterialAutoCompleteTextView: a framework AutoCompleteTextView whose drop-down is its own
// PopupWindowHelper; picking an item there puts the item into the field.
package popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import app.ui.ItemClickListener;

import widget.PopupWindowHelper;

public class PopupSpinner extends AutoCompleteTextView {
  public PopupWindowHelper listPopup;

  public PopupSpinner(Context context) {
    this(context, null);
  }

  public PopupSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    listPopup = new PopupWindowHelper(context);
    listPopup.listView.setOnItemClickListener(new ItemClickListener(this, 1));
  }

  public static void selectItem(PopupSpinner spinner, Object item) {
    spinner.setText(spinner.convertSelectionToString(item), false);
  }

  @Override
  public void showDropDown() {
    listPopup.listView.setAdapter(getAdapter());
    listPopup.popupWindow.showAsDropDown(this);
  }
}
