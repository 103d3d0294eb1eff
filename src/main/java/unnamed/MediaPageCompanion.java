/*
 * Hands out the shared MediaPage serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MediaPageCompanion {
    public final KSerializer serializer() {
        return MediaPageSerializer.INSTANCE;
    }
}
