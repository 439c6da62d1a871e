/* Stand-in for the traverse key of nodes that no traversal looks for. */
package unnamed;

public final class TraverseKeys {
    public static final Object NONE = new Object();

    private TraverseKeys() {
    }
}
