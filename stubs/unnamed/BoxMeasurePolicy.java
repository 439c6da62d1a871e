/*
 * Stand-in for Compose foundation's box measure policy: children measured with the box's
 * constraints loosened (or kept, when the minimum propagates), the box as big as the largest,
 * each child placed by its own alignment or the box's.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class BoxMeasurePolicy implements MeasurePolicy {
    private final Alignment alignment;
    private final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long c) {
        long childConstraints = propagateMinConstraints ? c : ConstraintsFactory.create(0, ConstraintValues.maxWidth(c), 0, ConstraintValues.maxHeight(c));
        int n = measurables.size();
        Placeable[] placeables = new Placeable[n];
        int width = ConstraintValues.minWidth(c);
        int height = ConstraintValues.minHeight(c);
        for (int i = 0; i < n; i++) {
            placeables[i] = measurables.get(i).measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        int boxWidth = ConstraintsFactory.constrainWidth(width, c);
        int boxHeight = ConstraintsFactory.constrainHeight(height, c);
        return scope.layout(boxWidth, boxHeight, MapsKt.emptyMap(), placement -> {
            for (int i = 0; i < n; i++) {
                Placeable p = placeables[i];
                RowColumnParentData data = LinearMeasurePolicy.data(measurables.get(i));
                Alignment own = data != null && data.alignment instanceof Alignment ? (Alignment) data.alignment : alignment;
                // Every child is aligned as left to right, where Compose uses the scope's layout
                // direction, so start and end never mirror in RTL.
                long at = own.align(Offset.pack(p.width, p.height), Offset.pack(boxWidth, boxHeight), LayoutDirection.Ltr);
                placement.place(p, Offset.x(at), Offset.y(at));
            }
            return Unit.INSTANCE;
        });
    }
}
