/*
 * Returns the single ObjectSerializer instance on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerProvider {
    public final KSerializer serializer() {
        KSerializer obj = ObjectSerializer.INSTANCE;
        return obj;
    }
}
