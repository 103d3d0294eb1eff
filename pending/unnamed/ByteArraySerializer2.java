/*
 * Codec for byte arrays held in ByteArrayWrapper. During decoding it grows them through a
 * ByteArrayBuilder one element at a time, and during encoding it writes each byte as an inline
 * element. toBuilder turns a wrapper into the builder that writeElement appends to, and
 * writeContent walks the wrapped array.
 */
package unnamed;

public final class ByteArraySerializer2 extends AbstractCodec {

   /**
    * Shared instance built around UnsignedByteSerializer as the element serializer.
    */
   public static final ByteArraySerializer2 INSTANCE = new ByteArraySerializer2(UnsignedByteSerializer.INSTANCE);

   @Override
   public final int sizeOf(Object obj) {
      return ((ByteArrayWrapper) obj).bytes.length;
   }

   @Override
   public final void writeElement(StructureDecoder decoder, int index, Object obj) {
      ByteArrayBuilder builder = (ByteArrayBuilder) obj;
      // getClass() acts as a null check, so a null builder fails here before anything is decoded.
      builder.getClass();
      byte value = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
      // expand buffer
      BufferUtils.ensureRoom(builder);
      // The byte lands at position, which then advances by one; ensureRoom must run first so that
      // the slot exists.
      builder.buffer[builder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object obj) {
      byte[] bytes = ((ByteArrayWrapper) obj).bytes;
      ByteArrayBuilder builder = new ByteArrayBuilder();
      // The builder adopts the wrapped array itself, and position is set to its length so appends
      // follow the existing bytes.
      builder.buffer = bytes;
      builder.position = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      byte[] bytes = new byte[0];
      return new ByteArrayWrapper(bytes);
   }

   @Override
   public final void writeContent(StructureEncoder encoder, Object obj, int size) {
      byte[] bytes = ((ByteArrayWrapper) obj).bytes;
      encoder.getClass();
      // Only the first size bytes are encoded, each at its own element index i.
      for (int i = 0; i < size; ++i) {
         ElementDescriptor element = this.descriptor;
         ((CompositeEncoderImpl) encoder).encodeInlineElement(element, i).encodeByte(bytes[i]);
      }
   }

   public ByteArraySerializer2(ValueSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
