/*
 * Holds one serializer and exposes it only as a one-element child list with no type-parameter
 * serializers. Descriptor lookup, encoding and decoding all throw IllegalStateException, so an
 * instance can answer only these two structural queries.
 */
package unnamed;

public final class SingleChildSerializer implements CompositeSerializer {
    public final SerializerArray childSerializer;

    public SingleChildSerializer(SerializerArray childSerializer) {
        this.childSerializer = childSerializer;
    }

    @Override // unnamed.CompositeSerializer
    public final SerializerArray[] childSerializers() {
        // A new one-element array is built on each call, so callers can't change the stored
        // reference through it.
        return new SerializerArray[]{this.childSerializer};
    }

    @Override // unnamed.CompositeSerializer
    public final Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.CompositeSerializer
    public final TypeDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.CompositeSerializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.CompositeSerializer
    public final SerializerArray[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY;
    }
}
