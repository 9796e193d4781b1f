// Stand-in for Material's ShapeAppearanceModel: the shape of a ShapeDrawable, here only its corner radius.
package shape;

public class ShapeAppearanceModel {
  public final float cornerRadius;

  public ShapeAppearanceModel(float cornerRadius) {
    this.cornerRadius = cornerRadius;
  }
}
