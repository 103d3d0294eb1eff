package unnamed;

import kotlinx.serialization.KSerializer;

public final class BreakingNewsCompanion {
    public final KSerializer serializer() {
        return BreakingNewsSerializer.INSTANCE;
    }
}
