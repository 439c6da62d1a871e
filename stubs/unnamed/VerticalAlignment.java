/* Stand-in for Compose UI's Alignment.Vertical: a child's y within a row's height. */
package unnamed;

public interface VerticalAlignment {
    int alignVertically(int size, int space);
}
