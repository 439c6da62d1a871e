/*
 * Draw or event callback with two behaviours, chosen by which constructor is used. Mode 0 draws
 * the node's content and then, when the condition callback returns true, a layer made from the
 * painter and clip, mirrored horizontally when applyScale is set. Mode 1 turns each FlagEvent into
 * a FlagEventHandler built from the stored flag, flows and callback. painter and clip are typed
 * Object because each mode stores different types in them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawLayerAction implements BooleanCallback {
    /**
     * 0 from the drawing constructor, 1 from the event constructor; invoke switches on it.
     */
    public final byte mode;
    public final Function0 condition;
    public final boolean applyScale;
    public final Object painter;
    public final Object clip;

    public DrawLayerAction(Function0 condition, boolean applyScale, LayerPainter layerPainter, LayerClip layerClip) {
        this.mode = (byte) 0;
        this.condition = condition;
        this.applyScale = applyScale;
        this.painter = layerPainter;
        this.clip = layerClip;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        Object clip = this.clip;
        Object painter = this.painter;
        switch (mode) {
            case 0:
                {
                    LayerPainter layerPainter = (LayerPainter) painter;
                    LayerClip layerClip = (LayerClip) clip;
                    ContentDrawScope scope = (ContentDrawScope) arg;
                    // Content is drawn first, so the layer always paints over it.
                    scope.drawContent();
                    CanvasDrawScope drawScope = scope.drawScope;
                    // The condition is evaluated on every draw, so the layer can appear or vanish
                    // from frame to frame without rebuilding this callback.
                    if ((Boolean) this.condition.invoke()) {
                        if (this.applyScale) {
                            // Mirror horizontally around the center while drawing the layer.
                            long center = drawScope.getCenter();
                            DrawContext context = drawScope.drawContext;
                            long previousSize = context.getSize();
                            // The canvas is saved before scaling and restored in finally, so the
                            // mirror never carries into later drawing, even when drawLayer throws.
                            context.getCanvas().save();
                            try {
                                ((DrawTransform) context.first).scale(-1.0F, 1.0F, center);
                                DrawHelpers.drawLayer(scope, layerPainter, layerClip);
                            } finally {
                                DrawHelpers.restoreDrawState(context, previousSize);
                            }
                        } else {
                            DrawHelpers.drawLayer(scope, layerPainter, layerClip);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Mode 1: painter holds a Function0 and clip a BooleanCallback, and the argument is a
            // FlagEvent.
            default:
                {
                    Function0 dataFlow = (Function0) painter;
                    BooleanCallback callback = (BooleanCallback) clip;
                    FlagEvent event = (FlagEvent) arg;
                    return new FlagEventHandler(this.applyScale, this.condition, dataFlow, event, callback);
                }
        }
    }

    /**
     * Sets mode 1 and reuses painter and clip for a flow and a callback instead of a painter and
     * clip.
     */
    public DrawLayerAction(boolean flag, Function0 dataFlow, Function0 dataFlow2, BooleanCallback booleanCallback) {
        this.mode = (byte) 1;
        this.applyScale = flag;
        this.condition = dataFlow;
        this.painter = dataFlow2;
        this.clip = booleanCallback;
    }
}
