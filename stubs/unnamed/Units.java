/* Stand-in for Compose UI's Size.minDimension on a float-packed size (width high, height low). */
package unnamed;

public final class Units {
    private Units() {
    }

    public static float toPx(long size) {
        return Math.min(Offset.fx(size), Offset.fy(size));
    }
}
