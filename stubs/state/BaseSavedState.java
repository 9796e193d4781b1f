// Stand-in for AndroidX AbsSavedState: the framework AbsSavedState writes and reads the super state in a Parcel.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class BaseSavedState extends AbsSavedState {
  protected BaseSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
  }

  protected BaseSavedState(Parcelable superState) {
    super(superState);
  }
}
