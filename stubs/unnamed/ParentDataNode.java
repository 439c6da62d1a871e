/* Stand-in for Compose UI's ParentDataModifierNode: data a parent's measure policy reads (weight, alignment). */
package unnamed;

public interface ParentDataNode {
    Object modifyParentData(Density density, Object parentData);
}
