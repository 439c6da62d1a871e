/* Stand-in for Compose UI's FocusRequesterElement. */
package unnamed;

public final class FocusRequesterElement extends ModifierElement {
    private final FocusTarget target;

    public FocusRequesterElement(FocusTarget target) {
        this.target = target;
    }

    @Override
    public ModifierNode create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.target = target;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        FocusRequesterNode requester = (FocusRequesterNode) node;
        // Moves the node only while attached; Compose's element moves it between requesters
        // unconditionally.
        if (requester.isAttached) requester.onDetach();
        requester.target = target;
        if (requester.isAttached) requester.onAttach();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FocusRequesterElement && ((FocusRequesterElement) obj).target == target;
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }
}
