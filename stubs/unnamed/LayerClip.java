/* Stand-in for the clip a layer is drawn within: a shape, or none. */
package unnamed;

public final class LayerClip {
    public final Shape shape;

    public LayerClip(Shape shape) {
        this.shape = shape;
    }
}
