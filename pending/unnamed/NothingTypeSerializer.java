/*
 * Serializer for a type with no values: deserialize and serialize both throw SerializationFailure,
 * and only getDescriptor returns normally. A single shared INSTANCE is exposed.
 */
package unnamed;

public final class NothingTypeSerializer implements ValueSerializer {
    public static final NothingTypeSerializer INSTANCE = new NothingTypeSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
