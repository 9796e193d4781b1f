// Stand-in for Material's RippleUtils: the colours a ripple takes from a button's ripple colour list.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class ColorStateHelper {
  private ColorStateHelper() {
  }

  public static ColorStateList toRippleColor(ColorStateList rippleColor) {
    // A non-null list passes through unchanged, unlike Material's RippleUtils, which rebuilds it
    // from the pressed, focused and hovered colours.
    return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
  }
}
