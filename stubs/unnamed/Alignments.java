/* Stand-in for Compose UI's Alignment.Companion: the alignments the screens use. */
package unnamed;

public final class Alignments {
    public static final Alignment topStart = new BiasAlignment(-1, -1);
    public static final Alignment topEnd = new BiasAlignment(1, -1);
    public static final Alignment center = new BiasAlignment(0, 0);
    /**
     * Unlike Compose's one-axis Top, CenterVertically, Start and CenterHorizontally, these are
     * full two-axis BiasAlignments.
     */
    public static final VerticalAlignment top = new BiasAlignment(0, -1);
    public static final VerticalAlignment centerVertically = new BiasAlignment(0, 0);
    public static final VerticalAlignment linkRowAlignment = centerVertically;
    public static final HorizontalAlignment start = new BiasAlignment(-1, 0);
    public static final HorizontalAlignment centerHorizontally = new BiasAlignment(0, 0);

    private Alignments() {
    }
}
