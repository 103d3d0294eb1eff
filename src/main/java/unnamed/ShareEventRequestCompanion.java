/*
 * Hands out the one shared serializer instance of ShareEventRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareEventRequestCompanion {
    public final KSerializer serializer() {
        return ShareEventRequestSerializer.INSTANCE;
    }
}
