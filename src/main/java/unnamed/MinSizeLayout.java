/*
 * Layout modifier that gives its child a minimum width and height, each in dp, with NaN meaning no
 * minimum. measure raises the incoming minimum only when it is 0, and the four intrinsic queries
 * report at least the minimum. The layout takes the size the child measures to and places it with
 * a PlacementLambda.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class MinSizeLayout extends ModifierNode implements LayoutNodeModifier {
    /**
     * NaN disables the corresponding minimum; both fields are read on every measure and intrinsic
     * query.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int width;
        int height;
        boolean isNaN = Float.isNaN(this.minWidth);
        // An incoming minimum width other than 0 is kept as is, so a minimum already set by the
        // parent wins over minWidth.
        if (isNaN || ConstraintValues.minWidth(constraints) != 0) {
            width = ConstraintValues.minWidth(constraints);
        } else {
            // Otherwise the dp minimum becomes pixels, clamped below at 0 and capped at maxWidth:
            // 96 px against a maximum of 80 gives 80, and against 200 gives 96.
            int px = measureScope.roundToPx(this.minWidth);
            int max = ConstraintValues.maxWidth(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px <= max) {
                max = px;
            }
            width = max;
        }
        // The maximum width passes through unchanged.
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (Float.isNaN(this.minHeight) || ConstraintValues.minHeight(constraints) != 0) {
            height = ConstraintValues.minHeight(constraints);
        } else {
            // Height follows the same rule, clamped to 0 and capped at the incoming maximum
            // height.
            int px = measureScope.roundToPx(this.minHeight);
            int max = ConstraintValues.maxHeight(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px <= max) {
                max = px;
            }
            height = max;
        }
        // The child gets the adjusted minimums and the original maximums, and this layout reports
        // exactly the child's measured size.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(width, maxWidth, height, ConstraintValues.maxHeight(constraints)));
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementLambda(placeable, (byte) 10));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        int intrinsic = measurable.maxIntrinsicHeight(width);
        int min = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        // Reports the larger of the child's value and the rounded minimum: a child value of 40
        // against a minimum of 48 px gives 48, and a NaN minimum counts as 0.
        return intrinsic < min ? min : intrinsic;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        int intrinsic = measurable.maxIntrinsicWidth(height);
        int min = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        // Same rule for width: the child's value, raised to the rounded minWidth when that is
        // larger.
        return intrinsic < min ? min : intrinsic;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        int intrinsic = measurable.minIntrinsicHeight(width);
        int min = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return intrinsic < min ? min : intrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        int intrinsic = measurable.minIntrinsicWidth(height);
        int min = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return intrinsic < min ? min : intrinsic;
    }
}
