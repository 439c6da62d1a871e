// Stands in for androidx.collection.ArrayMap's IndexBasedArrayIterator: walks an ArrayMap's keys or
// values by index; removing the current one removes its entry.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayMapIterator implements Iterator<Object> {
    private final ArrayMap map;
    private final boolean keys;
    private int index = -1;

    ArrayMapIterator(ArrayMap map, boolean keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return keys ? map.keyAt(index) : map.valueAt(index);
    }

    @Override
    public void remove() {
        if (index < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(index--);
    }
}
