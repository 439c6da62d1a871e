/* Stand-in for Compose's shape factories: rounded corners in dp, the circle, the rectangle. */
package unnamed;

import android.graphics.Path;

public final class Shapes {
    public static final Shape rectangle = (size, density) -> {
        Path path = new Path();
        path.addRect(0, 0, Offset.fx(size), Offset.fy(size), Path.Direction.CW);
        return path;
    };
    public static final RoundedShape circle = new RoundedShape(new PercentCornerSize(50.0F));

    private Shapes() {
    }

    public static RoundedShape rounded(float dp) {
        return new RoundedShape(new DpCornerSize(dp));
    }
}
