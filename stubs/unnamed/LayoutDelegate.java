/* Stand-in for Compose UI's TailModifierNode: the node at the inner end of every chain. */
package unnamed;

public final class LayoutDelegate extends ModifierNode {
}
