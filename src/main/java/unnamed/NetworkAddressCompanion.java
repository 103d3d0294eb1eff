/*
 * Hands out the single NetworkAddressSerializer instance as NetworkAddress's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NetworkAddressCompanion {
    public final KSerializer serializer() {
        return NetworkAddressSerializer.INSTANCE;
    }
}
