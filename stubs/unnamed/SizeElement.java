/*
 * Stand-in for Compose foundation's SizeElement and FillElement: bounds (in dp, NaN for none)
 * within the incoming constraints, or a fraction of the incoming maximum to fill.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.MapsKt;

public final class SizeElement extends ModifierElement {
    /** minWidth, maxWidth, minHeight, maxHeight in dp; NaN leaves the incoming bound. */
    private final float[] bounds;
    /** Fractions of the incoming maximum width and height to fill; NaN for none. */
    private final float fillWidth;
    private final float fillHeight;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this(new float[]{minWidth, maxWidth, minHeight, maxHeight}, Float.NaN, Float.NaN);
    }

    private SizeElement(float[] bounds, float fillWidth, float fillHeight) {
        this.bounds = bounds;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    public static SizeElement fill(float fillWidth, float fillHeight) {
        return new SizeElement(new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN}, fillWidth, fillHeight);
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SizeElement)) return false;
        SizeElement o = (SizeElement) obj;
        return Arrays.equals(bounds, o.bounds) && Float.compare(fillWidth, o.fillWidth) == 0 && Float.compare(fillHeight, o.fillHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bounds) * 31 + Float.hashCode(fillWidth) * 7 + Float.hashCode(fillHeight);
    }

    private static int within(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier {
        SizeElement element;

        private int[] axis(Density density, int min, int max, float lower, float upper, float fill) {
            if (!Float.isNaN(fill) && max != ConstraintValues.INFINITY) {
                int size = within(Math.round(max * fill), min, max);
                return new int[]{size, size};
            }
            int low = Float.isNaN(lower) ? min : within(density.roundToPx(lower), min, max);
            int high = Float.isNaN(upper) ? max : within(density.roundToPx(upper), min, max);
            // Unlike Compose's size node, which caps a specified minimum at the maximum, this
            // raises the maximum to the minimum. For example, heightIn(50, 40) at density 1 with
            // incoming 0..100 gives low 50 and high 40, so the result is 50..50 rather than
            // 40..40.
            return new int[]{low, Math.max(low, high)};
        }

        long constraints(Density density, long c) {
            float[] b = element.bounds;
            int[] w = axis(density, ConstraintValues.minWidth(c), ConstraintValues.maxWidth(c), b[0], b[1], element.fillWidth);
            int[] h = axis(density, ConstraintValues.minHeight(c), ConstraintValues.maxHeight(c), b[2], b[3], element.fillHeight);
            return ConstraintsFactory.create(w[0], w[1], h[0], h[1]);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints(scope, constraints));
            return scope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementLambda(placeable, (byte) 10));
        }
    }
}
