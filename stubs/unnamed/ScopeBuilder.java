/* Stand-in for Google Play services' Api.AbstractClientBuilder of the Google sign-in client; the byte picks the variant. */
package unnamed;

public final class ScopeBuilder {
    public final byte variant;

    public ScopeBuilder(byte variant) {
        this.variant = variant;
    }
}
