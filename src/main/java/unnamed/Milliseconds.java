/*
 * Mutable, serializable holder of a long millisecond count; its toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

public final class Milliseconds implements Serializable {
    public long millis;

    @Override
    public final String toString() {
        long value = this.millis;
        return String.valueOf(value);
    }
}
