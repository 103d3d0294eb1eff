package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated serializer of a model whose elements its child serializers read and write; element n of the
 * descriptor is bit 1 << n of the presence mask, and the bits of requiredMask are the elements that must be present.
 */
public abstract class RecordSerializer implements GeneratedSerializer {
    private final PluginGeneratedSerialDescriptor descriptor;
    private final int requiredMask;

    protected RecordSerializer(String model, int requiredMask, String... elements) {
        descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model." + model, this, elements.length);
        for (int i = 0; i < elements.length; i++) {
            descriptor.addElement(elements[i], (requiredMask & (1 << i)) == 0);
        }
        this.requiredMask = requiredMask;
    }

    /**
     * Builds the model from the decoded values, in descriptor order; a value whose bit is clear in seen is null.
     */
    protected abstract Object build(int seen, Object[] values);

    /**
     * The model's values in descriptor order.
     */
    protected abstract Object[] values(Object model);

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] children = childSerializers();
        Object[] values = new Object[children.length];
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index >= values.length) {
                SerializationErrors.unknownField(index);
            }
            values[index] = input.decodeSerializableElement(descriptor, index, children[index], values[index]);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if ((seen & requiredMask) != requiredMask) {
            SerializationErrors.throwMissingFieldException(seen, requiredMask, descriptor);
        }
        return build(seen, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer[] children = childSerializers();
        Object[] values = values(value);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // An optional element is written only when it is set, unless defaults are encoded.
            if ((requiredMask & (1 << i)) != 0 || values[i] != null || output.shouldEncodeElementDefault(descriptor, i)) {
                output.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        output.endStructure(descriptor);
    }
}
