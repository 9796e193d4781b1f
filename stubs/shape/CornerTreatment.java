// Stand-in for Material's CornerTreatment: how one corner of a shape is drawn.
package shape;

public class CornerTreatment {
}
