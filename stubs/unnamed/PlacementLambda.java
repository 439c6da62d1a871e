/*
 * Stand-in for the placement blocks of the app's layout modifiers, by kind: 10 places the
 * placeable at the origin (MinSizeLayout); 18 places it at the origin with the node's layer block
 * (PlacementModifierNode).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1<ViewEvent, Unit> {
    private final Object owner;
    private final Placeable placeable;
    private final byte kind;

    public PlacementLambda(Placeable placeable, byte kind) {
        this(null, placeable, kind);
    }

    public PlacementLambda(Object owner, Placeable placeable, byte kind) {
        this.owner = owner;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ViewEvent scope) {
        if (kind == 18) {
            scope.placeWithLayer(placeable, 0, 0, ((PlacementModifierNode) owner).callback);
        } else {
            scope.place(placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
