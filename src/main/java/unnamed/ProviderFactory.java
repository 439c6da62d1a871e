/*
 * Declares a factory that builds a DelegatableNode from a StateSink scope.
 */
package unnamed;

public interface ProviderFactory {
    DelegatableNode create(StateSink ownerScope);

    @Override
    int hashCode();
}
