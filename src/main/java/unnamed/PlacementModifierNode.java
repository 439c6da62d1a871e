/*
 * Layout modifier node that measures its single child with the incoming constraints unchanged and
 * reports exactly the child's width and height. It places the child through a PlacementLambda that
 * holds this node and the placeable. isCacheable always returns false.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PlacementModifierNode extends ModifierNode implements LayoutNodeModifier {
    public boolean enabled = false;
    public Function1 callback;

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementLambda(this, placeable, (byte) 18));
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
