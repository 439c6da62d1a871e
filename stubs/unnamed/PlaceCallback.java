/* Stand-in for the padding nodes' placement block (kind 20): the child goes in by the start and top padding. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceCallback implements Function1<ViewEvent, Unit> {
    private final Object node;
    private final Placeable placeable;
    private final byte kind;

    public PlaceCallback(Object node, Placeable placeable, byte kind) {
        this.node = node;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ViewEvent scope) {
        // Compose places rtlAware padding with placeRelative; this stub never mirrors it for
        // right-to-left layouts.
        if (kind == 20) {
            PaddingLayout padding = (PaddingLayout) node;
            scope.place(placeable, padding.coordinator.roundToPx(padding.offsetX), padding.coordinator.roundToPx(padding.offsetY));
        } else {
            PaddingNode padding = (PaddingNode) node;
            scope.place(placeable, padding.coordinator.roundToPx(padding.padding.start), padding.coordinator.roundToPx(padding.padding.top));
        }
        return Unit.INSTANCE;
    }
}
