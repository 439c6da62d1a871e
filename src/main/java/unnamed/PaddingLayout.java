/*
 * Layout modifier that reserves space around its child: offsetX and extraWidth add horizontally,
 * offsetY and extraHeight vertically, all in dp. The child is measured with the constraints shrunk
 * by those amounts, and this layout reports the child's size plus them, clamped to the incoming
 * constraints.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PaddingLayout extends ModifierNode implements LayoutNodeModifier {
    public float offsetX;
    public float offsetY;
    public float extraWidth;
    public float extraHeight;
    public boolean enforceMin;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int horizontal = measureScope.roundToPx(this.offsetX) + measureScope.roundToPx(this.extraWidth);
        int vertical = measureScope.roundToPx(this.offsetY) + measureScope.roundToPx(this.extraHeight);
        // For example, 8 px on each side gives horizontal 16: a maximum width of 200 leaves 184
        // for the child, and a child 100 wide yields a width of 116.
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        return measureScope.layout(ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints), ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints), MapsKt.emptyMap(), new PlaceCallback(this, placeable, (byte) 20));
    }
}
