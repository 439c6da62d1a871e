// Stand-in for Compose's SemanticsPropertyReceiver (not SuppressibleDrawNode's StateBuilder, which is ContentDrawScope).
package unnamed;

import java.util.HashMap;

public final class StateBuilder extends HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
