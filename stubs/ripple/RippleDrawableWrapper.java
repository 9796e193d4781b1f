// Stand-in for Material's RippleDrawableCompat: draws its state's shape, tinted with the ripple colour, only when
// the state says so.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * shouldDraw changes only when set on the state, unlike Material, whose onStateChange sets it from
 * the pressed and focused states.
 */
public class RippleDrawableWrapper extends Drawable {
  private final RippleState state;

  public RippleDrawableWrapper(RippleState state) {
    this.state = state;
  }

  @Override
  public void draw(Canvas canvas) {
    if (state.shouldDraw) {
      state.delegate.draw(canvas);
    }
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    state.delegate.setBounds(bounds);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    state.delegate.setTintList(tint);
  }

  @Override
  public void setAlpha(int alpha) {
    state.delegate.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.delegate.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return state.shouldDraw ? state.delegate.getOpacity() : PixelFormat.TRANSPARENT;
  }
}
