/*
 * Stand-in for Compose UI's FocusRequester: requestFocus gives the focus to the first focus
 * target at or inside the node its focusRequester modifier sits on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FocusTarget {
    final List<FocusRequesterNode> nodes = new ArrayList<>();

    public void requestFocus() {
        for (FocusRequesterNode node : nodes) {
            FocusTargetNode target = find(node.layoutNode, node.layoutNode.nodeChain.nodes.indexOf(node) + 1);
            if (target != null && node.layoutNode.owner != null) {
                node.layoutNode.owner.focus(target);
                return;
            }
        }
    }

    /**
     * Here the view's focus is cleared; Compose's freeFocus only releases a captured focus and
     * leaves it in place.
     */
    public void freeFocus() {
        for (FocusRequesterNode node : nodes) {
            if (node.layoutNode.owner != null) node.layoutNode.owner.focus(null);
        }
    }

    private static FocusTargetNode find(LayoutNode layoutNode, int from) {
        for (int i = from; i < layoutNode.nodeChain.nodes.size(); i++) {
            if (layoutNode.nodeChain.nodes.get(i) instanceof FocusTargetNode) return (FocusTargetNode) layoutNode.nodeChain.nodes.get(i);
        }
        for (int i = 0; i < layoutNode.children.getSize(); i++) {
            FocusTargetNode found = find(layoutNode.children.get(i), 0);
            if (found != null) return found;
        }
        return null;
    }
}
