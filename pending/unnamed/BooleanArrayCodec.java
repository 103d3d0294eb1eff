/*
 * Serializes boolean arrays one element at a time against the codec's descriptor. Encoding walks
 * the array by index, and decoding wraps an array in a BooleanArrayBuilder with toBuilder and then
 * appends each decoded value through readElement, so the builder's position is the cursor shared
 * by those calls.
 */
package unnamed;

public final class BooleanArrayCodec extends AbstractCodec {
    public static final BooleanArrayCodec INSTANCE = new BooleanArrayCodec(BooleanSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        // getClass() here only forces a NullPointerException when the array is null.
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder) obj;
        booleanArrayBuilder.getClass();
        boolean value = compositeDecoder.decodeBooleanElement(this.descriptor, index);
        // Capacity is ensured before the store so that position is a valid slot in buffer.
        ArrayBuilders.ensureCapacityDefault(booleanArrayBuilder);
        int position = booleanArrayBuilder.position;
        booleanArrayBuilder.position = position + 1;
        booleanArrayBuilder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
        booleanArrayBuilder.buffer = array;
        // The builder reuses the given array as its buffer, and starting position at its length
        // makes decoded elements follow the existing ones.
        booleanArrayBuilder.position = array.length;
        booleanArrayBuilder.ensureCapacity(10);
        return booleanArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        compositeEncoder.getClass();
        array.getClass();
        // Only the first size elements are written, and a size above the array length throws.
        for (int index = 0; index < size; index++) {
            boolean z = array[index];
            ((CompositeEncoderImpl) compositeEncoder).encodeBooleanElement(this.descriptor, index, z);
        }
    }

    public BooleanArrayCodec(ValueSerializer valueSerializer) {
        super(valueSerializer);
    }
}
