/* Stand-in for Compose foundation's RowKt.rowMeasurePolicy. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Rows {
    private static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(LayoutDefaults.start, Alignments.top);

    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Unlike Compose, each non-default call builds an unremembered policy.
        if (arrangement == LayoutDefaults.start && alignment == Alignments.top) return DEFAULT;
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
