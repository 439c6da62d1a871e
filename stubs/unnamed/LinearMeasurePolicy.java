/*
 * Stand-in for Compose foundation's RowColumnMeasurePolicy, shared by rows and columns: children
 * without weight are measured first, the rest of the main axis is shared by weight, the children
 * are put along the main axis by the arrangement and across it by the alignment.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public abstract class LinearMeasurePolicy implements MeasurePolicy {
    /** True for a row (main axis horizontal). */
    abstract boolean horizontal();

    abstract float spacing();

    abstract void arrange(Density density, int total, int[] sizes, int[] out);

    /** The child's place across the line; childAlignment is its own (AlignElement) or null. */
    abstract int alignCross(int size, int space, Object childAlignment);

    private long constraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal() ? ConstraintsFactory.create(mainMin, mainMax, crossMin, crossMax) : ConstraintsFactory.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return horizontal() ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return horizontal() ? p.height : p.width;
    }

    static RowColumnParentData data(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long c) {
        boolean h = horizontal();
        int mainMin = h ? ConstraintValues.minWidth(c) : ConstraintValues.minHeight(c);
        int mainMax = h ? ConstraintValues.maxWidth(c) : ConstraintValues.maxHeight(c);
        int crossMin = h ? ConstraintValues.minHeight(c) : ConstraintValues.minWidth(c);
        int crossMax = h ? ConstraintValues.maxHeight(c) : ConstraintValues.maxWidth(c);
        boolean bounded = mainMax != ConstraintValues.INFINITY;
        int n = measurables.size();
        Placeable[] placeables = new Placeable[n];
        int gap = scope.roundToPx(spacing());
        int used = Math.max(0, n - 1) * gap;
        float totalWeight = 0;
        for (int i = 0; i < n; i++) {
            RowColumnParentData data = data(measurables.get(i));
            if (data != null && data.weight > 0) {
                totalWeight += data.weight;
                continue;
            }
            int room = bounded ? Math.max(0, mainMax - used) : ConstraintValues.INFINITY;
            placeables[i] = measurables.get(i).measure(constraints(0, room, 0, crossMax));
            used += main(placeables[i]);
        }
        // With an unbounded main axis the weighted children share 0 here; Compose has them share
        // what the main minimum leaves.
        int remaining = bounded ? Math.max(0, mainMax - used) : 0;
        for (int i = 0; i < n && totalWeight > 0; i++) {
            RowColumnParentData data = data(measurables.get(i));
            if (data == null || data.weight <= 0) continue;
            // Each share is rounded on its own, so the shares need not add up to remaining: 10
            // pixels over three weights of 1 gives 3 each, 9 in all, whereas Compose hands out the
            // leftover pixels so the sum is exact.
            int share = Math.round(remaining * data.weight / totalWeight);
            placeables[i] = measurables.get(i).measure(constraints(data.fill ? share : 0, share, 0, crossMax));
            used += main(placeables[i]);
        }
        int mainSize = Math.max(used, mainMin);
        if (bounded) mainSize = Math.min(mainSize, mainMax);
        int crossSize = crossMin;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
            crossSize = Math.max(crossSize, cross(placeables[i]));
        }
        if (crossMax != ConstraintValues.INFINITY) crossSize = Math.min(crossSize, crossMax);
        int[] positions = new int[n];
        arrange(scope, mainSize, sizes, positions);
        int across = crossSize;
        return scope.layout(h ? mainSize : crossSize, h ? crossSize : mainSize, MapsKt.emptyMap(), placement -> {
            for (int i = 0; i < n; i++) {
                RowColumnParentData data = data(measurables.get(i));
                int at = alignCross(cross(placeables[i]), across, data == null ? null : data.alignment);
                placement.place(placeables[i], h ? positions[i] : at, h ? at : positions[i]);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A plain sum: Compose instead sizes weighted children so each gets its weight's share, taking
     * the largest size-per-weight times the total weight.
     */
    private int mainIntrinsic(List<? extends Measurable> measurables, int crossSize, boolean min, IntrinsicScope scope) {
        int sum = Math.max(0, measurables.size() - 1) * scope.roundToPx(spacing());
        for (Measurable m : measurables) {
            if (horizontal()) {
                sum += min ? m.minIntrinsicWidth(crossSize) : m.maxIntrinsicWidth(crossSize);
            } else {
                sum += min ? m.minIntrinsicHeight(crossSize) : m.maxIntrinsicHeight(crossSize);
            }
        }
        return sum;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List<? extends Measurable> measurables, int height) {
        return horizontal() ? mainIntrinsic(measurables, height, true, scope) : MeasurePolicy.super.minIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List<? extends Measurable> measurables, int height) {
        return horizontal() ? mainIntrinsic(measurables, height, false, scope) : MeasurePolicy.super.maxIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List<? extends Measurable> measurables, int width) {
        return horizontal() ? MeasurePolicy.super.minIntrinsicHeight(scope, measurables, width) : mainIntrinsic(measurables, width, true, scope);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List<? extends Measurable> measurables, int width) {
        return horizontal() ? MeasurePolicy.super.maxIntrinsicHeight(scope, measurables, width) : mainIntrinsic(measurables, width, false, scope);
    }
}
