/*
 * Gives NamedRef its one shared serializer, NamedRefSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NamedRefCompanion {
    public final KSerializer serializer() {
        return NamedRefSerializer.INSTANCE;
    }
}
