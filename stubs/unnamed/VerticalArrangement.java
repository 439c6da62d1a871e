/* Stand-in for Compose foundation's Arrangement.Vertical: where a column puts its children along its height. */
package unnamed;

public interface VerticalArrangement {
    /** The gap between neighbours, in dp. */
    default float getSpacing() {
        return 0.0F;
    }

    /** Fills outPositions with each child's y for the sizes (in px) within totalSize. */
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
