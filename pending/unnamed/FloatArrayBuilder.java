/*
 * Growable float buffer in which values may be longer than size, and build returns a new array
 * holding just the first size values.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends BufferUtils {
   public float[] values;
   public int size;

   @Override
   public final Object build() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int doubled;
      float[] copy;
      // Grows to the larger of the request and twice the current length, e.g. length 4 asked for 5
      // gives 8, and asked for 20 gives 20.
      if (this.values.length < capacity) {
         doubled = this.values.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         copy = Arrays.copyOf(this.values, capacity);
         copy.getClass();
         this.values = copy;
      }
   }
}
