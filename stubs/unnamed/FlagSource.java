/* Stand-in for Compose UI's OwnerScope: whether a scope that observes reads is still valid. */
package unnamed;

public interface FlagSource {
    boolean isFlagSet();
}
