/* Stand-in for Compose foundation's CornerSize: a corner radius in pixels for a shape's size (float-packed). */
package unnamed;

public interface CornerSize {
    float calculate(long size, Density density);
}
