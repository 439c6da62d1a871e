/*
 * Map built on SimpleArrayMap's parallel hash array and its entry array, which holds two slots per
 * entry. It adds entry, key and value views that are created on first request and cached, so
 * repeated calls return the same object. It also provides bulk key checks and removals. putAll
 * grows both arrays once before inserting.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap implements Map {
   public EntrySet entries;
   public KeySet keys;
   public ValueCollection values;

   public ArrayMap(int capacity) {
      super(capacity);
   }

   @Override
   public final Set entrySet() {
      EntrySet result = this.entries;
      if (result == null) {
         result = new EntrySet(this);
         this.entries = result;
      }

      return result;
   }

   /**
    * Returns true for an empty collection and stops at the first missing key.
    */
   public final boolean containsAllKeys(Collection collection) {
      for (Object key : collection) {
         if (!super.containsKey(key)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Detects a change by comparing sizes, so absent or repeated keys do not count; for example,
    * removing {a, a, z} from {a, b} shrinks the size from 2 to 1 and returns true.
    */
   public final boolean removeAllKeys(Collection collection) {
      int oldSize = this.size();
      for (Object key : collection) {
         super.remove(key);
      }

      if (oldSize != this.size()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Set keySet() {
      KeySet result = this.keys;
      if (result == null) {
         result = new KeySet(this);
         this.keys = result;
      }

      return result;
   }

   /**
    * Put all the keys and values from the given map into this map.
    */
   @Override
   public final void putAll(Map map) {
      int required = this.size();
      required = map.size() + required;
      int expectedSize = this.size();
      // Example: size 3 plus 4 incoming entries needs 7 hashes and 14 array slots; existing
      // contents are copied over (SimpleArrayMap keeps its arrays to itself).
      this.ensureCapacity(required);

      // Compares the size seen before growing with the current size and throws
      // ConcurrentModificationException when they differ.
      if (this.size() == expectedSize) {
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
         }
      } else {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final Collection values() {
      ValueCollection result = this.values;
      if (result == null) {
         result = new ValueCollection(this);
         this.values = result;
      }

      return result;
   }
}
