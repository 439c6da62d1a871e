/* Stand-in for Compose UI's ComposeUiNode.Constructor: makes the layout node the screens emit. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final Function0<LayoutNode> nodeConstructor = LayoutNode::new;

    private LayoutNodes() {
    }
}
