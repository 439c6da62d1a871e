/* Stand-in for Compose foundation's RowColumnParentData: a child's weight and own alignment. */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    /** The child's own alignment across its column (or within its box), from AlignElement; null for the parent's. */
    public Object alignment;
}
