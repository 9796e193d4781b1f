// Stand-in for the library's shared Parcelable creator, of which this app uses one kind: 8, CheckableSavedState.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.view.CheckableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
  public SavedStateCreator(int kind) {
    if (kind != 8) {
      throw new IllegalArgumentException("No saved state of kind " + kind);
    }
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return createFromParcel(source, null);
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return new CheckableSavedState(source, loader);
  }

  @Override
  public Object[] newArray(int size) {
    return new CheckableSavedState[size];
  }
}
