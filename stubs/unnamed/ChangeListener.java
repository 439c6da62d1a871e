/* Stand-in for the listener type first-commit CacheHolder holds (its role unknown); no file calls one. */
package unnamed;

public interface ChangeListener {
}
