/*
 * Serializes an unsigned-short value object as an inline short under a primitive descriptor named
 * "kotlin.UShort", unwrapping its short on the way out and wrapping the decoded short in a new
 * UShortValue on the way in.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final PrimitiveDescriptor descriptor =
            DescriptorFactory.primitive(ShortValueSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShortValue(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        short shortValue = ((UShortValue) value).value;
        encoder.encodeInline(descriptor).encodeShort(shortValue);
    }
}
