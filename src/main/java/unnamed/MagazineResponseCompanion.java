/*
 * Hands out the shared MagazineResponse serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MagazineResponseCompanion {
    public final KSerializer serializer() {
        return MagazineResponseSerializer.INSTANCE;
    }
}
