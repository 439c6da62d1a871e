/* Stand-in for Compose foundation's RowColumnParentData: a child's weight in its row or column. */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
}
