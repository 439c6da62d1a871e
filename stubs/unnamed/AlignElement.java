/* Stand-in for Compose foundation's ColumnScope.align and BoxScope.align: a child's own alignment in its parent. */
package unnamed;

/**
 * Equality compares the alignments by identity, so equal-bias alignments that are distinct objects
 * count as different elements; Compose compares them with equals.
 */
public final class AlignElement extends ModifierElement {
    private final Object alignment;

    public AlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlignElement && ((AlignElement) obj).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class Node extends ModifierNode implements ParentDataNode {
        Object alignment;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            data.alignment = alignment;
            return data;
        }
    }
}
