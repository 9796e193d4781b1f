// Stand-in for Material's MaterialShapeDrawable: a framework GradientDrawable (white fill for the tint to colour,
// rounded by the model) that draws the stroke its state holds.
package shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawable extends GradientDrawable implements ShapeCornerLayer {
  public final ShapeState state = new ShapeState();
  private boolean applyingStroke;

  public ShapeDrawable(ShapeAppearanceModel model) {
    setColor(Color.WHITE);
    setShapeAppearanceModel(model);
  }

  // The framework draws no elevation overlay: the view's own elevation casts the shadow.
  public void initializeElevationOverlay(Context context) {
  }

  /**
   * This stub ignores the elevation, while Material uses it for the overlay colour and the compat
   * shadow.
   */
  public void setElevation(float elevation) {
  }

  @Override
  public void setShapeAppearanceModel(ShapeAppearanceModel model) {
    setCornerRadius(model == null ? 0 : model.cornerRadius);
  }

  // Changes to state are pushed into the drawing here; setStroke invalidates again, which then goes through.
  @Override
  public void invalidateSelf() {
    if (state == null || applyingStroke) {
      super.invalidateSelf();
      return;
    }
    applyingStroke = true;
    setStroke(Math.round(state.strokeWidth), state.strokeColor);
    applyingStroke = false;
  }

  @Override
  public boolean onStateChange(int[] stateSet) {
    invalidateSelf();
    return super.onStateChange(stateSet);
  }
}
