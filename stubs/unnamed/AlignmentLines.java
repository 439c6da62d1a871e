/*
 * Stand-in for Compose UI's AlignmentLines of a node's measure pass: whether they are dirty,
 * whether a modifier used them while measuring or while laying out, and the last calculated
 * positions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLines {
    public boolean dirty = true;
    public boolean usedByModifierMeasurement;
    public boolean usedByModifierLayout;
    public final Map<AlignmentLine, Integer> lastCalculation = new HashMap<>();
}
