/*
 * Fixed-size, random-access list over a ByteData array, with an int table stored beside it. get
 * and getSize read the array directly, while contains, indexOf and lastIndexOf answer false or -1
 * for any non-ByteData argument before handing off to the BaseList search.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends BaseList implements RandomAccess {

    public final ByteData[] items;
    public final int[] table;

    public IndexedItemList(ByteData[] items, int[] table) {
        super(0);
        this.items = items;
        this.table = table;
    }

    @Override // unnamed.BaseList
    public final boolean contains(Object obj) {
        if (!(obj instanceof ByteData)) {
            return false;
        }
        return super.contains((ByteData) obj);
    }

    @Override // unnamed.BaseList
    public final Object get(int i) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array
        // itself.
        return this.items[i];
    }

    @Override // unnamed.BaseList
    public final int getSize() {
        return this.items.length;
    }

    @Override // unnamed.BaseList
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteData)) {
            return -1;
        }
        return super.indexOf((ByteData) obj);
    }

    @Override // unnamed.BaseList
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteData)) {
            return -1;
        }
        return super.lastIndexOf((ByteData) obj);
    }
}
