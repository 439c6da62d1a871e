/* Stand-in for Compose UI's BiasAlignment: -1 puts a size at the start or top, 0 in the centre, 1 at the end. */
package unnamed;

/**
 * One class serves all three alignments, where Compose uses BiasAlignment plus its nested
 * Horizontal and Vertical classes.
 */
public final class BiasAlignment implements Alignment, HorizontalAlignment, VerticalAlignment {
    private final float horizontalBias;
    private final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    private static int at(float bias, int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + bias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        return Offset.pack(alignHorizontally(Offset.x(size), Offset.x(space), layoutDirection), alignVertically(Offset.y(size), Offset.y(space)));
    }

    @Override
    public int alignHorizontally(int size, int space, LayoutDirection layoutDirection) {
        return at(layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias, size, space);
    }

    @Override
    public int alignVertically(int size, int space) {
        return at(verticalBias, size, space);
    }
}
