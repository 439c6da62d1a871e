/* Stand-in for Compose UI's Placeable: a measured size that its parent places. */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {
    public int width;
    public int height;
    /** apparentToRealOffset: always zero here (no size coercion offset). */
    public long position;
    public long measurementConstraints;

    /** The position of an alignment line (a baseline), or Integer.MIN_VALUE when it has none. */
    public int get(AlignmentLine line) {
        return Integer.MIN_VALUE;
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public final void placeWithLayer(long position, float zIndex, Layer layer) {
        placeAt(position, zIndex, layer == null ? null : layer.block);
    }
}
