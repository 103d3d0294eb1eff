/*
 * Growable int buffer in which length counts the used slots; build copies only those slots into a
 * PackedIntArray.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends BufferUtils {
   public int[] buffer;
   public int length;

   @Override
   public final Object build() {
      int[] values = Arrays.copyOf(this.buffer, this.length);
      return new PackedIntArray(values);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int[] buffer = this.buffer;
      if (buffer.length < capacity) {
         // Doubles the buffer unless the request is larger: length 4 with capacity 6 grows to 8,
         // with capacity 10 grows to 10.
         int newLength = buffer.length * 2;
         if (capacity >= newLength) {
            newLength = capacity;
         }

         this.buffer = Arrays.copyOf(buffer, newLength);
      }
   }

   @Override
   public final int size() {
      return this.length;
   }
}
