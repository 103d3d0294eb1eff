/*
 * Hands out the shared ListWrapperSerializer instance as ListWrapper's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListWrapperCompanion {
    public final KSerializer serializer() {
        return ListWrapperSerializer.INSTANCE;
    }
}
