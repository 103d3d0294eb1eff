package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudienceCommentCompanion {
    public final KSerializer serializer() {
        return AudienceCommentSerializer.INSTANCE;
    }
}
