/*
 * Stand-in for Compose UI's NodeCoordinator: one measuring step of a layout node (the inner one,
 * the app's LayoutNodeWrapper, or one per layout modifier around it). It measures, is placed
 * by its parent, draws the draw nodes it carries around its content, and hit-tests its pointer
 * nodes. Positions are IntOffsets in the coordinate space of the coordinator around it.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class NodeCoordinator extends Placeable implements Measurable, MeasureScope {
    public final LayoutNode layoutNode;
    public boolean isShallowPlacing;
    public boolean alignmentMeasuring;
    /** The coordinator inside this one (null for the inner one) and the one around it. */
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    /** The chain's nodes this coordinator draws and hit-tests, outermost first. */
    public final List<ModifierNode> nodes = new ArrayList<>();
    public MeasureResult measureResult;
    public long placedAt;
    public Layer layer;

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void onInitialize() {
    }

    public LookaheadPlaceable getLookaheadDelegate() {
        return null;
    }

    public abstract ModifierNode getTail();

    public abstract void hitTest(HitTestSource source, long pointerPosition, HitResult result, int pointerType, boolean isInLayer);

    public abstract int calculateAlignmentLine(AlignmentLine line);

    @Override
    public float getDensity() {
        return layoutNode.density();
    }

    public final void measureAt(long constraints) {
        measurementConstraints = constraints;
    }

    public final void setPlacement(MeasureResult result) {
        measureResult = result;
        width = ConstraintsFactory.constrainWidth(result.getWidth(), measurementConstraints);
        height = ConstraintsFactory.constrainHeight(result.getHeight(), measurementConstraints);
    }

    /** Called once a measure result is set. */
    public void onPlaced() {
    }

    /** Records where the parent placed this coordinator, and the layer its block sets up. */
    public final void drawWith(long position, float zIndex, Function1 layerBlock) {
        placedAt = position;
        layer = null;
        if (layerBlock != null) {
            layer = new Layer();
            layerBlock.invoke(layer);
        }
    }

    public final boolean hasFixedSize(long pointerPosition) {
        float x = Offset.fx(pointerPosition);
        float y = Offset.fy(pointerPosition);
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /** The distance to an expanded touch target: none here. */
    public final float getFixedSize(long pointerPosition, long minimumTouchTargetSize) {
        return Float.POSITIVE_INFINITY;
    }

    /** The minimum touch target size: none here. */
    public final long getConstraints() {
        return 0L;
    }

    /** The line's position in this coordinator, as a parent's measure policy asks for it. */
    @Override
    public final int get(AlignmentLine line) {
        return calculateAlignmentLine(line);
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData();
    }

    /** Hit-tests from the parent's coordinates: this coordinator's pointer nodes, then what it wraps. */
    public final void hitTestFrom(HitTestSource source, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        long local = Offset.ofFloats(Offset.fx(pointerPosition) - Offset.x(placedAt), Offset.fy(pointerPosition) - Offset.y(placedAt));
        if (!hasFixedSize(local)) return;
        for (ModifierNode node : nodes) {
            if (node instanceof GestureListener) result.hit(node);
        }
        hitTest(source, local, result, pointerType, isInLayer);
    }

    /** This coordinator's position in an enclosing one (or in the root for null). */
    public final long positionIn(NodeCoordinator ancestor) {
        long at = 0L;
        for (NodeCoordinator c = this; c != null && c != ancestor; ) {
            at = Offset.add(at, c.placedAt);
            if (c.wrappedBy != null) {
                c = c.wrappedBy;
            } else {
                c = c.layoutNode.parent == null ? null : c.layoutNode.parent.nodeChain.innerCoordinator;
            }
        }
        return at;
    }

    public final void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(Offset.x(placedAt), Offset.y(placedAt));
        if (layer != null) {
            canvas.translate(layer.translationX, layer.translationY);
            canvas.scale(layer.scaleX, layer.scaleY, Offset.fx(layer.transformOrigin) * width, Offset.fy(layer.transformOrigin) * height);
            if (layer.alpha < 1.0F) canvas.saveLayerAlpha(0, 0, width, height, Math.round(layer.alpha * 255));
        }
        drawNodes(new CanvasDrawScope(canvas, width, height, getDensity()), 0);
        canvas.restoreToCount(saved);
    }

    private void drawNodes(CanvasDrawScope scope, int from) {
        for (int i = from; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof DrawListener) {
                int next = i + 1;
                ((DrawListener) nodes.get(i)).draw(new ContentDrawScope(scope, () -> drawNodes(scope, next)));
                return;
            }
        }
        if (wrapped != null) {
            wrapped.draw(scope.canvas);
        } else {
            layoutNode.drawChildren(scope.canvas);
        }
    }
}
