// Stand-in for the unknown parameter type of a constant-true predicate (ActionDispatcher(Host)).
package unnamed;

public interface Host {
}
