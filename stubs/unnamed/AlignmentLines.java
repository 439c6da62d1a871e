/*
 * Stand-in for Compose UI's AlignmentLines of a node's measure pass: b dirty, c used during the
 * parent's measurement, d used during the parent's layout, f the last calculated positions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLines {
    public boolean b = true;
    public boolean c;
    public boolean d;
    public final Map<AlignmentLine, Integer> f = new HashMap<>();
}
