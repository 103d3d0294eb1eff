/*
 * Hands out the shared MaddahPageSerializer instance as MaddahPage's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MaddahPageCompanion {
    public final KSerializer serializer() {
        return MaddahPageSerializer.INSTANCE;
    }
}
