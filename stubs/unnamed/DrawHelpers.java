/* Stand-in for Compose's draw-scope helpers that DrawLayerAction calls. */
package unnamed;

import android.graphics.Canvas;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Paints the layer within its clip's shape. */
    public static void drawLayer(ContentDrawScope scope, LayerPainter painter, LayerClip clip) {
        CanvasDrawScope drawScope = scope.drawScope;
        Canvas canvas = drawScope.canvas;
        int saved = canvas.save();
        if (clip != null && clip.shape != null) canvas.clipPath(clip.shape.outline(drawScope.drawContext.getSize(), drawScope));
        painter.paint(drawScope);
        canvas.restoreToCount(saved);
    }

    /** Undoes a transform: restores the canvas and the size drawn into. */
    public static void restoreDrawState(DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }
}
