/*
 * Returns the single ReelsPageSerializer instance for ReelsPage.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReelsPageCompanion {
    public final KSerializer serializer() {
        return ReelsPageSerializer.INSTANCE;
    }
}
