/* Stand-in for Compose foundation's BoxKt: the box measure policy and the empty Box. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Boxes {
    private static final BoxMeasurePolicy TOP_START = new BoxMeasurePolicy(Alignments.topStart, false);

    private Boxes() {
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        if (alignment == Alignments.topStart && !propagateMinConstraints) return TOP_START;
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: its size is what its modifier makes it. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        Nodes.leaf(composer, LayoutNode.DEFAULT_POLICY, modifier);
    }
}
