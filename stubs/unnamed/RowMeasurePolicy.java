/* Stand-in for Compose foundation's row measure policy: children side by side. */
package unnamed;

public final class RowMeasurePolicy extends LinearMeasurePolicy {
    private final HorizontalArrangement arrangement;
    private final VerticalAlignment alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    boolean horizontal() {
        return true;
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    void arrange(Density density, int total, int[] sizes, int[] out) {
        // Always left-to-right; Compose's row passes the layout direction, which reverses Start
        // arrangements in right-to-left layouts.
        arrangement.arrange(density, total, sizes, LayoutDirection.Ltr, out);
    }

    @Override
    int alignCross(int size, int space, Object childAlignment) {
        return (childAlignment instanceof VerticalAlignment ? (VerticalAlignment) childAlignment : alignment).alignVertically(size, space);
    }
}
