/* Stand-in for Compose UI's Alignment.Horizontal: a child's x within a column's width. */
package unnamed;

public interface HorizontalAlignment {
    int alignHorizontally(int size, int space, LayoutDirection layoutDirection);
}
