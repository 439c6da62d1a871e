/*
 * Stand-in for Compose foundation's Arrangement.spacedBy: children a fixed gap apart, the group
 * placed within the space by the alignment lambda ((size, layoutDirection) -> offset).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose's spacedBy, children keep left-to-right order under Rtl, and positions are not
 * pulled back to fit when the group overflows totalSize.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    private final float space;
    private final Function2<Integer, LayoutDirection, Integer> alignment;

    public SpacedArrangement(float space, Function2<Integer, LayoutDirection, Integer> alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(space);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = used;
            used += sizes[i] + (i < sizes.length - 1 ? gap : 0);
        }
        int shift = alignment == null ? 0 : alignment.invoke(totalSize - used, layoutDirection);
        for (int i = 0; i < sizes.length; i++) outPositions[i] += shift;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }
}
