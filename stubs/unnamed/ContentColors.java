/* Stand-in for material3's ColorScheme: the roles the default button colours read, and their cache. */
package unnamed;

public final class ContentColors {
    public final long primary;
    public final long onPrimary;
    public final long onSurface;
    public ButtonColors cachedButtonColors;

    public ContentColors(long primary, long onPrimary, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
    }
}
