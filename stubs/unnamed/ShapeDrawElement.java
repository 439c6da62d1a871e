/* Stand-in for the elements of Compose's clip, background and border modifiers (kinds as in ShapeDrawNode). */
package unnamed;

import java.util.Objects;

/**
 * One element class serves clip, background and border by kind, unlike Compose, which uses a
 * separate element for each.
 */
public final class ShapeDrawElement extends ModifierElement {
    private final byte kind;
    private final Shape shape;
    private final long color;
    private final float width;

    public ShapeDrawElement(byte kind, Shape shape, long color, float width) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
        this.width = width;
    }

    @Override
    public ModifierNode create() {
        ShapeDrawNode node = new ShapeDrawNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ShapeDrawNode draw = (ShapeDrawNode) node;
        draw.kind = kind;
        draw.shape = shape;
        draw.color = color;
        draw.width = width;
        draw.invalidateDraw();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShapeDrawElement)) return false;
        ShapeDrawElement o = (ShapeDrawElement) obj;
        return kind == o.kind && shape.equals(o.shape) && color == o.color && width == o.width;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, shape, color, width);
    }
}
