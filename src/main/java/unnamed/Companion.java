/*
 * serializer() returns the single shared StreamResponseSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return StreamResponseSerializer.INSTANCE;
    }
}
