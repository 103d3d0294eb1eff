/*
 * Collects items and builds a ProfileMap: no items give the shared EMPTY, one gives a
 * SingletonProfileMap, and more are passed to fromArray.
 */
package unnamed;

import java.util.Objects;

public class ListBuilder extends ImmutableCollectionBuilder {
    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ImmutableCollectionBuilder add(Object obj) {
        return addItem(obj);
    }

    public ListBuilder addItem(Object obj) {
        // Null items are rejected here by the NullPointerException from getClass().
        obj.getClass();
        append(obj);
        return this;
    }

    public ProfileMap build() {
        int size = this.size;
        if (size != 0) {
            Object[] contents = this.contents;
            if (size != 1) {
                ProfileMap profileMap = ProfileMap.fromArray(size, contents);
                // size is reset to whatever the built map reports.
                this.size = profileMap.size();
                // the built list now shares the array, so later additions must copy it
                forceCopy = true;
                return profileMap;
            }
            Object obj = contents[0];
            Objects.requireNonNull(obj);
            return new SingletonProfileMap(obj);
        }
        return RegularProfileMap.EMPTY;
    }
}
