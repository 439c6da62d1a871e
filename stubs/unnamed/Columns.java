/* Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Columns {
    private static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(LayoutDefaults.top, Alignments.start);

    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        if (arrangement == LayoutDefaults.top && alignment == Alignments.start) return DEFAULT;
        // Unlike Compose, a new policy every call, not remembered.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
