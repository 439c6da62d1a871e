/* Stand-in for Compose UI's DrawTransform over the canvas. */
package unnamed;

import android.graphics.Canvas;

/**
 * Compose's DrawTransform also offers inset, rotate, clipPath and transform.
 */
public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, Offset.fx(pivot), Offset.fy(pivot));
    }

    public void translate(float left, float top) {
        canvas.translate(left, top);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        canvas.clipRect(left, top, right, bottom);
    }
}
