/*
 * Returns the single TvProblemReportRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProblemReportCompanion {
    public final KSerializer serializer() {
        return TvProblemReportRequestSerializer.INSTANCE;
    }
}
