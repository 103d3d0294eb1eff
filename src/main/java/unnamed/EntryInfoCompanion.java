/*
 * Hands out the shared EntryInfoSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntryInfoCompanion {
    public final KSerializer serializer() {
        return EntryInfoSerializer.INSTANCE;
    }
}
