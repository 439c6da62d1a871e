/* Stand-in for Compose UI's PainterElement (Modifier.paint): sizes its node to the painter and draws it. */
package unnamed;

public final class PainterElement extends ModifierElement {
    public final Painter painter;
    /** A ColorValue long; 16 (unspecified) leaves the painter's own colours. */
    public final long tint;
    public final float alpha;

    public PainterElement(Painter painter, long tint, float alpha) {
        this.painter = painter;
        this.tint = tint;
        this.alpha = alpha;
    }

    @Override
    public ModifierNode create() {
        PainterNode node = new PainterNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PainterNode painterNode = (PainterNode) node;
        painterNode.painter = painter;
        painterNode.tint = tint;
        painterNode.alpha = alpha;
        // This always remeasures on update; Compose's PainterElement remeasures only when the
        // intrinsic sizing changes, and otherwise just invalidates draw.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PainterElement)) return false;
        PainterElement element = (PainterElement) other;
        return element.painter == painter && element.tint == tint && element.alpha == alpha;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(painter) * 31 + Long.hashCode(tint)) * 31 + Float.hashCode(alpha);
    }
}
