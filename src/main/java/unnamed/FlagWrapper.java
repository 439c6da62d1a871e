/*
 * Reports the flag as set exactly when the wrapped delegate's modifier node is attached.
 */
package unnamed;

public final class FlagWrapper implements FlagSource {
    public static final NodeKey DEFAULT_KEY = new NodeKey((byte) 9);
    public final DelegatableNode delegate;

    public FlagWrapper(DelegatableNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isFlagSet() {
        // The delegate must be a ModifierNode; any other type throws ClassCastException here.
        return ((ModifierNode) delegate).node.isAttached;
    }
}
