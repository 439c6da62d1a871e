/* Stand-in for Compose UI's HitTestResult: the pointer nodes hit, outermost first. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitResult {
    public final List<ModifierNode> nodes = new ArrayList<>();
    public int depth;
    /** Whether the last child looked at was hit. */
    public boolean childHit;

    public void hit(ModifierNode node) {
        nodes.add(node);
        depth = nodes.size();
    }

    /** The best hit distance of the last child with its flags (see Offsets): -1 in the layer when hit. */
    public long value() {
        float distance = childHit ? -1.0F : Float.POSITIVE_INFINITY;
        return (long) Float.floatToRawIntBits(distance) << 32 | 1L;
    }
}
