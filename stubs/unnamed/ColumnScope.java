/* Stand-in for Compose foundation's ColumnScopeInstance: the receiver a column's content gets. */
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }

    /** The child takes the column's width and sits in it as the alignment says. */
    public Modifier align(Modifier modifier, HorizontalAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
