/* Stand-in for Compose foundation's RowScopeInstance: the receiver a row's content gets. */
package unnamed;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
