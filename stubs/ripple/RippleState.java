// Stand-in for Material's RippleDrawableCompat state: the shape a pre-Lollipop ripple draws, and whether it shows.
package ripple;

import android.graphics.drawable.Drawable;

public class RippleState {
  public Drawable delegate;
  public boolean shouldDraw;
}
