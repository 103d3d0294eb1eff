/*
 * Returns the single shared TvSearchResultsSerializer instance as the serializer for
 * TvSearchResults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvSearchResultsCompanion {
    public final KSerializer serializer() {
        return TvSearchResultsSerializer.INSTANCE;
    }
}
