package unnamed;

/**
 * Serializes UnsignedByte as an inline kotlin.UByte over a single byte. Encoding writes the
 * wrapped data byte through an inline encoder for the shared descriptor; decoding reads one byte
 * back the same way and wraps it.
 */
public final class UByteSerializer implements SerializerArray {
    public static final UByteSerializer Instance = new UByteSerializer();
    public static final InlineTypeDescriptor descriptor = InlineDescriptors.create(ByteValueSerializer.INSTANCE, "kotlin.UByte");

    @Override // unnamed.SerializerArray
    public final Object deserialize(ValueDecoder decoder) {
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(value);
    }

    @Override // unnamed.SerializerArray
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializerArray
    public final void serialize(ValueEncoder encoder, Object obj) {
        byte value = ((UnsignedByte) obj).data;
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}
