/* Stand-in for Compose UI's Placeable.PlacementScope: places measured children (left-to-right only). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewEvent {
    /** The motion frame-of-reference step before placing: nothing to record here. */
    public void place(Placeable placeable) {
    }

    public void place(Placeable placeable, int x, int y) {
        placeable.placeAt(Offset.add(Offset.pack(x, y), placeable.position), 0.0F, null);
    }

    public void placeRelative(Placeable placeable, int x, int y) {
        place(placeable, x, y);
    }

    public void placeWithLayer(Placeable placeable, int x, int y, Function1 layerBlock) {
        placeable.placeAt(Offset.add(Offset.pack(x, y), placeable.position), 0.0F, layerBlock);
    }
}
