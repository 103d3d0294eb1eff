/*
 * Returns the shared serializer used for Assembly objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssemblyCompanion {
    public final KSerializer serializer() {
        return AssemblySerializer.INSTANCE;
    }
}
