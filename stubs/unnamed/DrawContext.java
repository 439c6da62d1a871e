/* Stand-in for Compose UI's DrawContext: the size drawn into, the canvas, and first, its transform. */
package unnamed;

import android.graphics.Canvas;

public final class DrawContext {
    private final Canvas canvas;
    private long size;
    public final DrawTransform first;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.first = new DrawTransform(canvas);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
