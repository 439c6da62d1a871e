/*
 * Declares a factory that builds a LayoutView from a StateSink scope.
 */
package unnamed;

public interface ProviderFactory {
    LayoutView create(StateSink ownerScope);

    @Override
    int hashCode();
}
