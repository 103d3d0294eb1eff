/*
 * Value key made of a cache directory, defaults and a tag. Two keys are equal when all three parts
 * are equal under ValueEquality.areEqual, and the hash is computed once, at construction.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
    public final CacheDirectory directory;
    public final Defaults defaults;
    public final String tag;
    public final int hash;

    public CompositeKey(CacheDirectory cacheDirectory, Defaults defaults, String tag) {
        this.directory = cacheDirectory;
        this.defaults = defaults;
        this.tag = tag;
        // Caching the hash is possible because all three fields are final. Arrays.hashCode accepts
        // null elements, so a null part adds 0.
        this.hash = Arrays.hashCode(new Object[]{cacheDirectory, defaults, tag});
    }

    @Override
    public final boolean equals(Object other) {
        // Null is never equal to a key, and the same reference is equal without comparing its
        // parts.
        if (other != null) {
            if (other != this) {
                if (!(other instanceof CompositeKey)) {
                    return false;
                }
                CompositeKey compositeKey = (CompositeKey) other;
                if (!ValueEquality.areEqual(this.directory, compositeKey.directory) || !ValueEquality.areEqual(this.defaults, compositeKey.defaults) || !ValueEquality.areEqual(this.tag, compositeKey.tag)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
