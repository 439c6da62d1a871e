// Stand-in for the key -> entry map (a MutableScatterMap-like map) read by ActionDispatcher and KeyLookupNode.
package unnamed;

import java.util.HashMap;

public final class KeyMap extends HashMap<Object, Object> {
}
