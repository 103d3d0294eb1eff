/*
 * Returns the shared serializer used for Article objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArticleCompanion {
    public final KSerializer serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
