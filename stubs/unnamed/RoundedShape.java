/* Stand-in for Compose foundation's RoundedCornerShape with one corner size for all four corners. */
package unnamed;

import android.graphics.Path;

public final class RoundedShape implements Shape {
    public final CornerSize corner;

    public RoundedShape(CornerSize corner) {
        this.corner = corner;
    }

    /**
     * Returns a Path, where Compose's shape gives an Outline.Rounded.
     */
    @Override
    public Path outline(long size, Density density) {
        float radius = Math.min(corner.calculate(size, density), Units.toPx(size) / 2.0F);
        Path path = new Path();
        path.addRoundRect(0, 0, Offset.fx(size), Offset.fy(size), radius, radius, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedShape && ((RoundedShape) obj).corner.equals(corner);
    }

    @Override
    public int hashCode() {
        return corner.hashCode();
    }
}
