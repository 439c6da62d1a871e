/* Stand-in for Compose UI's Painter: something drawn into a size, with an intrinsic size in pixels. */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public abstract class Painter {
    public abstract float intrinsicWidth(Density density);

    public abstract float intrinsicHeight(Density density);

    /** Draws into (0, 0, width, height) of the canvas; a null filter leaves the colours as they are. */
    public abstract void draw(Canvas canvas, float width, float height, ColorFilter filter, float alpha);
}
