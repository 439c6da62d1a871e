/* Stand-in for Compose foundation's PaddingValuesModifier: the node of PaddingElement. */
package unnamed;

public final class PaddingNode extends ModifierNode implements LayoutNodeModifier {
    public PaddingValues padding;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int horizontal = scope.roundToPx(padding.start) + scope.roundToPx(padding.end);
        int vertical = scope.roundToPx(padding.top) + scope.roundToPx(padding.bottom);
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        return scope.layout(ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints),
                ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints), kotlin.collections.MapsKt.emptyMap(),
                new PlaceCallback(this, placeable, (byte) 21));
    }
}
