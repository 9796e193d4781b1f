// Stand-in for AndroidX ViewCompat: only its map of views, which callers read and do not use.
package core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
  public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

  private ViewCompat() {
  }
}
