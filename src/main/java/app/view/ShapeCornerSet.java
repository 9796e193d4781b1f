/*
 * Holds four final corner treatments and a shared CornerSize of zero.
 */
package app.view;

import shape.CornerSize;
import shape.CornerTreatment;

public final class ShapeCornerSet {
  public static final CornerSize ZERO_SIZE = new CornerSize(0.0F);
  public final CornerTreatment topLeft;
  public final CornerTreatment topRight;
  public final CornerTreatment bottomLeft;
  public final CornerTreatment bottomRight;

  /**
   * Arguments come top-left, bottom-right, top-right, bottom-left, unlike the field order, so
   * callers must pass them in that order.
   */
  public ShapeCornerSet(CornerTreatment topLeft, CornerTreatment bottomRight, CornerTreatment topRight, CornerTreatment bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }
}
