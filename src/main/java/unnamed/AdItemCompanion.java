/*
 * Returns the single VideoAdItemSerializer instance that reads and writes AdItem.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdItemCompanion {
    public final KSerializer serializer() {
        return VideoAdItemSerializer.INSTANCE;
    }
}
