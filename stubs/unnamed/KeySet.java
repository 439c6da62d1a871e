// Stands in for androidx.collection.ArrayMap's KeySet: a live view of an ArrayMap's keys; removing
// a key removes its entry.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySet extends AbstractSet<Object> {
    private final ArrayMap map;

    public KeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayMapIterator(map, true);
    }
}
