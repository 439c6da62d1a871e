/* Stand-in for Compose UI's LayoutModifierNode: a node that measures and places what it wraps. */
package unnamed;

public interface LayoutNodeModifier {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    /**
     * Forwards the query to the wrapped child; Compose instead derives intrinsics by running this
     * node's measure.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
