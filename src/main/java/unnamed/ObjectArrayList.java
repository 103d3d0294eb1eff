/*
 * List view backed by the array given to the constructor, which is stored as is; elementAt indexes
 * that array directly, and EMPTY wraps a zero-length array.
 */
package unnamed;

public final class ObjectArrayList extends AbstractIndexedList {
   public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0]);
   public final Object[] items;

   public ObjectArrayList(Object[] items) {
      super(items.length, 0);
      this.items = items;
   }

   @Override
   public final Object elementAt(int index) {
      return items[index];
   }
}
