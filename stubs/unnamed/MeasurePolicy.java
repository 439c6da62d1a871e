/*
 * Stand-in for Compose UI's MeasurePolicy: measures a node's children and places them. The
 * intrinsic defaults take the largest child's value; policies that stack override them.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List<? extends Measurable> measurables, int height) {
        int max = 0;
        for (Measurable m : measurables) max = Math.max(max, m.minIntrinsicWidth(height));
        return max;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List<? extends Measurable> measurables, int height) {
        int max = 0;
        for (Measurable m : measurables) max = Math.max(max, m.maxIntrinsicWidth(height));
        return max;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List<? extends Measurable> measurables, int width) {
        int max = 0;
        for (Measurable m : measurables) max = Math.max(max, m.minIntrinsicHeight(width));
        return max;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List<? extends Measurable> measurables, int width) {
        int max = 0;
        for (Measurable m : measurables) max = Math.max(max, m.maxIntrinsicHeight(width));
        return max;
    }
}
