/* Stand-in for Compose UI's layout node: one node of the tree a composition builds. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
}
