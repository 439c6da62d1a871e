/* Stand-in for Compose foundation's Arrangement: the start, end and top arrangements the screens use. */
package unnamed;

public final class LayoutDefaults {
    public static final HorizontalArrangement start = (density, total, sizes, dir, out) -> place(sizes, out, 0);
    public static final HorizontalArrangement end = (density, total, sizes, dir, out) -> place(sizes, out, total - sum(sizes));
    public static final VerticalArrangement top = (density, total, sizes, out) -> place(sizes, out, 0);

    private LayoutDefaults() {
    }

    static int sum(int[] sizes) {
        int sum = 0;
        for (int size : sizes) sum += size;
        return sum;
    }

    static void place(int[] sizes, int[] out, int from) {
        for (int i = 0; i < sizes.length; i++) {
            out[i] = from;
            from += sizes[i];
        }
    }
}
