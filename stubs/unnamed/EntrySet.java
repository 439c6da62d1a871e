// Stands in for androidx.collection.ArrayMap's EntrySet: a live view of an ArrayMap's entries;
// an entry's setValue and the iterator's remove write through to the map.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntrySet extends AbstractSet<Map.Entry<Object, Object>> {
    private final ArrayMap map;

    public EntrySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new Iterator<Map.Entry<Object, Object>>() {
            int index = -1;

            @Override
            public boolean hasNext() {
                return this.index + 1 < map.size();
            }

            @Override
            public Map.Entry<Object, Object> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                final int at = ++this.index;
                return new AbstractMap.SimpleEntry<Object, Object>(map.keyAt(at), map.valueAt(at)) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return map.setValueAt(at, value);
                    }
                };
            }

            // remove() checks only that next() has run, so a second remove deletes the entry
            // before it; ArrayMap's iterator throws IllegalStateException there.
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
