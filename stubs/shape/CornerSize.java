// Stand-in for Material's AbsoluteCornerSize: the size of a corner.
package shape;

public class CornerSize {
  public final float size;

  public CornerSize(float size) {
    this.size = size;
  }
}
