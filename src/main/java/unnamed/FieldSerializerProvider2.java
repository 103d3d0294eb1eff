/*
 * Returns the single ProfileListPaginationSerializer instance on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FieldSerializerProvider2 {
    public final KSerializer serializer() {
        KSerializer obj = ProfileListPaginationSerializer.INSTANCE;
        return obj;
    }
}
