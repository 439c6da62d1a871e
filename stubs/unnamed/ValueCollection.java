// Stands in for androidx.collection.ArrayMap's ValueCollection: a live view of an ArrayMap's values;
// removing a value removes its entry.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueCollection extends AbstractCollection<Object> {
    private final ArrayMap map;

    public ValueCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayMapIterator(map, false);
    }
}
