/* Stand-in for Compose UI's focus target: a node that can hold the focus of its ComposeView. */
package unnamed;

public interface FocusTargetNode {
    void onFocusChanged(boolean focused);
}
