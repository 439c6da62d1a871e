/* Stand-in for Compose foundation's FlowRowScope instance: the receiver a flow row's content gets. */
package unnamed;

public final class ListScope {
    public static final ListScope INSTANCE = new ListScope();

    private ListScope() {
    }
}
