// Stands in for the library object Companion.DEFAULTS holds: one class whose instances differ only
// by the variant number they are built with.
package unnamed;

public final class CompanionDefaults {
    public final byte variant;

    public CompanionDefaults(byte variant) {
        this.variant = variant;
    }
}
