/*
 * Hands kotlinx.serialization the single CommentsWrapperSerializer instance for CommentsWrapper
 * objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommentsWrapperCompanion {
    public final KSerializer serializer() {
        return CommentsWrapperSerializer.INSTANCE;
    }
}
