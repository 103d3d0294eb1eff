/*
 * Small insertion-ordered map from MetadataKey to values, stored in one flat array where entry i's
 * key sits at slot 2i and its value at 2i+1. Non-repeating keys keep a single entry that put
 * overwrites. Repeating keys append a new entry on each put, and lookups return the first match.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends LazyFactory {

   // keys and values stored alternately
   public Object[] entries;

   /**
    * Number of key/value pairs, not array slots; the pairs occupy the first 2*count slots.
    */
   public int count;

   @Override
   public final int size() {
      return count;
   }

   @Override
   public final MetadataKey keyAt(int index) {
      if (index >= count) {
         throw new IndexOutOfBoundsException();
      }
      return (MetadataKey) entries[index + index];
   }

   @Override
   public final Object valueAt(int index) {
      if (index >= count) {
         throw new IndexOutOfBoundsException();
      }
      return entries[index + index + 1];
   }


   @Override
   public final Object get(MetadataKey key) {
      int i = indexOf(key);
      if (i != -1) {
         Object value = entries[i + i + 1];
         // The stored value is cast to the key's valueType, so a mismatched value fails here.
         return key.valueType.cast(value);
      } else {
         return null;
      }
   }

   public final void put(MetadataKey key, Object value) {
      // a single-valued key replaces its existing entry
      if (!key.repeating) {
         int index = indexOf(key);
         if (index != -1) {
            entries[index + index + 1] = value;
            return;
         }
      }
  
      // grow the array when it is full
      int count = this.count ;
      // The array doubles when the new pair's two slots would not fit: count 2 in a 4-slot array
      // needs 6 slots, so it grows to 8.
      if (count + 1 + (count + 1) > entries.length) {
         entries = Arrays.copyOf(entries, entries.length + entries.length);
      }
      // The local count now holds the slot index 2*count, so for count 2 the key goes to slot 4
      // and the value to slot 5.
      count += count;
      entries[count] = key;
      entries[count + 1] = value;
      this.count++;
   }

   public final int indexOf(MetadataKey key) {
      for (int i = 0; i < this.count; i++) {
         // Linear scan using equals on the stored keys; the first equal key wins.
         if (entries[i + i].equals(key)) {
            return i;
         }
      }
      return -1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Metadata{");
      for (int i = 0; i < count; i++) {
         builder.append(" '").append(keyAt(i)).append("': ");
         builder.append(valueAt(i));
      }
      return builder.append(" }").toString();
   }
}
