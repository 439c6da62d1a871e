/* Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight). */
package unnamed;

import java.util.Objects;

public final class WeightModifier extends ModifierElement {
    private final float weight;
    private final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).weight = weight;
        ((Node) node).fill = fill;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WeightModifier && ((WeightModifier) obj).weight == weight && ((WeightModifier) obj).fill == fill;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, fill);
    }

    static final class Node extends ModifierNode implements ParentDataNode {
        float weight;
        boolean fill;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }
}
