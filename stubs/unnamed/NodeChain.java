/*
 * Stand-in for Compose UI's NodeChain: a layout node's modifier nodes (outermost first) and the
 * coordinators they make: the inner one, then one per layout modifier node out to the outer one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeChain {
    public final LayoutNode layoutNode;
    public final LayoutNodeWrapper innerCoordinator;
    public NodeCoordinator outerCoordinator;
    public final List<ModifierNode> nodes = new ArrayList<>();
    private final List<ModifierElement> elements = new ArrayList<>();

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new LayoutNodeWrapper(layoutNode);
        this.outerCoordinator = innerCoordinator;
        innerCoordinator.layoutDelegate.layoutNode = layoutNode;
    }

    /** Keeps the nodes when the new elements line up with the old by class, else makes them anew. */
    public void update(Modifier modifier) {
        List<ModifierElement> next = new ArrayList<>();
        modifier.collect(next);
        // Any change in the count or in any element's class rebuilds the whole chain; Compose
        // diffs the two lists and keeps the nodes that still match.
        boolean same = next.size() == elements.size();
        for (int i = 0; same && i < next.size(); i++) same = next.get(i).getClass() == elements.get(i).getClass();
        if (same) {
            for (int i = 0; i < next.size(); i++) {
                if (!next.get(i).equals(elements.get(i))) next.get(i).update(nodes.get(i));
            }
        } else {
            for (ModifierNode node : nodes) detach(node);
            nodes.clear();
            for (ModifierElement element : next) {
                ModifierNode node = element.create();
                node.layoutNode = layoutNode;
                nodes.add(node);
                if (layoutNode.owner != null) attach(node);
            }
        }
        elements.clear();
        elements.addAll(next);
        syncCoordinators();
    }

    private void syncCoordinators() {
        NodeCoordinator coordinator = innerCoordinator;
        innerCoordinator.nodes.clear();
        innerCoordinator.wrappedBy = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof LayoutNodeModifier) {
                // New coordinators are made on every update; Compose keeps a layout modifier
                // node's coordinator across updates.
                NodeCoordinator around = new LayoutModifierCoordinator(layoutNode, node);
                around.wrapped = coordinator;
                coordinator.wrappedBy = around;
                coordinator = around;
            }
            node.coordinator = coordinator;
            coordinator.nodes.add(0, node);
        }
        coordinator.wrappedBy = null;
        outerCoordinator = coordinator;
    }

    static void attach(ModifierNode node) {
        node.isAttached = true;
        node.onAttach();
    }

    static void detach(ModifierNode node) {
        if (!node.isAttached) return;
        node.onDetach();
        node.isAttached = false;
    }
}
