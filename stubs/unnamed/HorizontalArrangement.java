/* Stand-in for Compose foundation's Arrangement.Horizontal: where a row puts its children along its width. */
package unnamed;

public interface HorizontalArrangement {
    /** The gap between neighbours, in dp. */
    default float getSpacing() {
        return 0.0F;
    }

    /** Fills outPositions with each child's x for the sizes (in px) within totalSize. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
