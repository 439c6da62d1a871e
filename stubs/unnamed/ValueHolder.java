/* Stand-in for the (value, isSet) reader the app's StateValue implements: a value that may be unset. */
package unnamed;

public interface ValueHolder {
    boolean isSet();

    Object getValue();
}
