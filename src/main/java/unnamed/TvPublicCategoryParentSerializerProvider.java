package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvPublicCategoryParentSerializerProvider {
    /**
     * Returns the one shared serializer, so every caller gets the same descriptor.
     */
    public final KSerializer serializer() {
        return TvPublicCategoryParentSerializer.INSTANCE;
    }
}
