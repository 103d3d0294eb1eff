/*
 * Gives callers the shared serializer for PushDeviceRegisterResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceRegisterCompanion {
    public final KSerializer serializer() {
        return PushDeviceRegisterResponseSerializer.INSTANCE;
    }
}
