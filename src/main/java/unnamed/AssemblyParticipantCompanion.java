/*
 * Returns the shared serializer used for AssemblyParticipant objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssemblyParticipantCompanion {
    public final KSerializer serializer() {
        return AssemblyParticipantSerializer.INSTANCE;
    }
}
