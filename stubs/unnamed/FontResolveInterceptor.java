/* Stand-in for Compose UI's PlatformResolveInterceptor: the font resolver's platform adjustments. */
package unnamed;

public interface FontResolveInterceptor {
}
