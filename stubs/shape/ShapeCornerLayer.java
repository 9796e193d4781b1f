// Stand-in for Material's Shapeable: a drawable layer whose shape can be replaced.
package shape;

public interface ShapeCornerLayer {
  void setShapeAppearanceModel(ShapeAppearanceModel model);
}
