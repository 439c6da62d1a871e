// Stands in for the marker interface AuthSignal implements; the files show no members of it.
package unnamed;

public interface Signal {
}
