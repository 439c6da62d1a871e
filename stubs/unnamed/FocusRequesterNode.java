/* Stand-in for Compose UI's FocusRequesterNode: ties a FocusTarget (FocusRequester) to its place in the tree. */
package unnamed;

public final class FocusRequesterNode extends ModifierNode {
    public FocusTarget target;

    @Override
    public void onAttach() {
        target.nodes.add(this);
    }

    @Override
    public void onDetach() {
        target.nodes.remove(this);
    }
}
