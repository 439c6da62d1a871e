/* Stand-in for Compose foundation's BorderStroke: a width in dp and a one-colour brush. */
package unnamed;

public final class Border {
    public final float width;
    public final SolidColor brush;

    public Border(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
