/*
 * Merges two metadata key sources into one list with duplicates folded, which the visitor then
 * writes to a sink. Positions span both sources: the first source's keys come first, then the
 * second's, offset by the first source's size. The constructor packs each distinct key into one
 * int entry. Its low five bits hold a position. A repeated key also gets one higher bit for each
 * extra occurrence.
 */
package unnamed;

import java.util.Set;

public final class FieldIndex extends KeyIndexBase {
   public final LazyFactory first;
   public final LazyFactory second;
   public final int[] indices;
   public final int count;

   public FieldIndex(LazyFactory first, LazyFactory second) {
      this.first = first;
      this.second = second;
      int size = first.size() + second.size();
      // The cap of 28 keeps the highest position, 27, shifted by i + 4, at bit 31, the top bit of
      // an int entry.
      if (size > 28) {
         Logger.error("metadata size too large");
         throw null;
      }

      this.indices = new int[size];
      long seenBits = 0L;
      int count = 0;

      for(int i = 0; i < size; ++i) {
         MetadataKey key = this.keyAt(i);
         // The key's bit acts as a filter: if OR-ing it changes nothing, the key may already be
         // present, so the list is searched; a new bit proves the key is new and skips the search.
         long mergedBits = key.bit | seenBits;
         merge: {
            if (mergedBits == seenBits) {
               int match = -1;
               for(int j = 0; j < count; ++j) {
                  if (key.equals(this.keyAt(this.indices[j] & 31))) {
                     match = j;
                     break;
                  }
               }

               // A repeated key at positions 0 and 3 ends as 0 | 1 << 7 = 128; a non-repeated
               // duplicate is overwritten with the newer position, so the last one wins.
               if (match != -1) {
                  // Repeated keys collect their positions as bits above the low five bits.
                  this.indices[match] = key.repeated ? this.indices[match] | 1 << i + 4 : i;
                  break merge;
               }
            }

            this.indices[count] = i;
            ++count;
         }

         seenBits = mergedBits;
      }

      this.count = count;
   }

   @Override
   public final void visit(Sink sink, Options options) {
      for(int i = 0; i < this.count; ++i) {
         int index = this.indices[i];
         // With a first source of size 3, index 4 reads value 1 of the second source; non-repeated
         // entries carry no high bits, so the index is a plain position.
         MetadataKey key = this.keyAt(index & 31);
         if (!key.repeated) {
            LazyFactory source = this.first;
            int firstSize = source.size();
            if (index >= firstSize) {
               source = this.second;
               index -= firstSize;
            }

            Object value = source.valueAt(index);
            sink.writeValue(key, key.type.cast(value), options);
         } else {
            // Repeated keys are handed over lazily with the whole packed entry, so the supplier
            // can reach every occurrence.
            sink.writeSupplier(key, new ValueSupplier(this, key, index), options);
         }
      }
   }

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final Set keys() {
      return new KeySetView(this, 3);
   }

   public final MetadataKey keyAt(int index) {
      LazyFactory first = this.first;
      int firstSize = first.size();
      if (index >= firstSize) {
         return this.second.keyAt(index - firstSize);
      }

      return first.keyAt(index);
   }
}
