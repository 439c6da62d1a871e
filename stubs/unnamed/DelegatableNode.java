/* Stand-in for Compose UI's DelegatableNode: a node of a layout node's modifier chain. */
package unnamed;

public interface DelegatableNode {
    /** Called when the node's pointer or other state must start over. */
    default void reset() {
    }
}
