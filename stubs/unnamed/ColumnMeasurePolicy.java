/* Stand-in for Compose foundation's column measure policy: children stacked. */
package unnamed;

public final class ColumnMeasurePolicy extends LinearMeasurePolicy {
    private final VerticalArrangement arrangement;
    private final HorizontalAlignment alignment;

    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    boolean horizontal() {
        return false;
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    void arrange(Density density, int total, int[] sizes, int[] out) {
        arrangement.arrange(density, total, sizes, out);
    }

    @Override
    int alignCross(int size, int space, Object childAlignment) {
        // Always aligns left-to-right; Compose's column passes the layout's own direction to the
        // horizontal alignment.
        return (childAlignment instanceof HorizontalAlignment ? (HorizontalAlignment) childAlignment : alignment).alignHorizontally(size, space, LayoutDirection.Ltr);
    }
}
