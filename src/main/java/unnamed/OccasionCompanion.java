/*
 * Hands out OccasionItemSerializer as the serializer for Occasion values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OccasionCompanion {
    public final KSerializer serializer() {
        return OccasionItemSerializer.INSTANCE;
    }
}
