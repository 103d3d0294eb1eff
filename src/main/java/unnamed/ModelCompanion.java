package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The Companion of a model: serializer() hands out the model's one serializer instance.
 */
public final class ModelCompanion {
    private final KSerializer serializer;

    public ModelCompanion(KSerializer serializer) {
        this.serializer = serializer;
    }

    public final KSerializer serializer() {
        return serializer;
    }
}
