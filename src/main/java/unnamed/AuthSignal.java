/*
 * Abstract Signal implementation that adds no members of its own.
 */
package unnamed;

public abstract class AuthSignal implements Signal {
}
