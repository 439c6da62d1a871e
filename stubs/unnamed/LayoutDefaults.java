/* Stand-in for Compose foundation's Arrangement: the start, end, space-between and top arrangements the screens use. */
package unnamed;

public final class LayoutDefaults {
    public static final HorizontalArrangement start = (density, total, sizes, dir, out) -> place(sizes, out, 0);
    public static final HorizontalArrangement end = (density, total, sizes, dir, out) -> place(sizes, out, total - sum(sizes));
    /** Arrangement.SpaceBetween, the sign-in screen's link row: the first at the start, the last at the end. */
    public static final HorizontalArrangement linkRowArrangement = (density, total, sizes, dir, out) -> {
        int gap = sizes.length > 1 ? (total - sum(sizes)) / (sizes.length - 1) : 0;
        int at = 0;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = at;
            at += sizes[i] + gap;
        }
    };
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
