/*
 * Saved view state that adds one checked flag after the superclass state, written as 1 or 0.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import widget.SavedStateCreator;

public final class CheckableSavedState extends AbsSavedState {
  public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(8);
  public boolean checked;

  public CheckableSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // Reads in the same order writeToParcel writes; any value other than 1 reads as false.
    checked = parcel.readInt() == 1;
  }

  public CheckableSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(checked ? 1 : 0);
  }
}
