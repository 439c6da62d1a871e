// Stands in for androidx.collection.ArrayMap's ValueCollection: a live view of an ArrayMap's values;
// removing a value removes its entry.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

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
        return new Iterator<Object>() {
            int index = -1;

            @Override
            public boolean hasNext() {
                return this.index + 1 < map.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return map.valueAt(++this.index);
            }

            @Override
            public void remove() {
                if (this.index < 0) {
                    throw new IllegalStateException();
                }
                map.removeAt(this.index--);
            }
        };
    }
}
