// Stand-in for AndroidX DrawableCompat: tinting handed on to the framework Drawable.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * This stub always calls the framework tint methods, unlike AndroidX, which below API 21 tints
 * only drawables that implement TintAwareDrawable.
 */
public final class DrawableCompat {
  private DrawableCompat() {
  }

  public static void setTintList(Drawable drawable, ColorStateList tint) {
    drawable.setTintList(tint);
  }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
    drawable.setTintMode(mode);
  }

  public static void setTint(Drawable drawable, int color) {
    drawable.setTint(color);
  }
}
