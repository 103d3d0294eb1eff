/*
 * Returns the single PushDeviceRequestSerializer instance as the class's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PushDeviceRequestCompanion {
    public final KSerializer serializer() {
        return PushDeviceRequestSerializer.INSTANCE;
    }
}
