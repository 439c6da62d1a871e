/* Stand-in for Compose UI's Alignment: where a size goes within a space (IntSize in, IntOffset out). */
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
