/* Stand-in for Compose UI's LayoutNode.LayoutState. */
package unnamed;

public enum LayoutState {
    Measuring, LayingOut, Idle
}
