/* Stand-in for the listener type the app's CacheHolder holds (its role unknown); no file calls one. */
package unnamed;

public interface ChangeListener {
}
