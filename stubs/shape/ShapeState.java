// Stand-in for Material's MaterialShapeDrawable state: the stroke a ShapeDrawable draws.
package shape;

import android.content.res.ColorStateList;

public class ShapeState {
  public float strokeWidth;
  public ColorStateList strokeColor;
}
