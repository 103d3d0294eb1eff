/*
 * Hands out the shared LiveInfoSerializer instance as LiveInfo's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LiveInfoCompanion {
    public final KSerializer serializer() {
        return LiveInfoSerializer.INSTANCE;
    }
}
