/*
 * Serializer for the unit value that reuses LogBatchSerializer for both its descriptor and its
 * wire form.
 */
package unnamed;

public final class EmptyObjectSerializer implements ValueSerializer {

   public static final EmptyObjectSerializer INSTANCE = new EmptyObjectSerializer();

   public final LogBatchSerializer delegate = new LogBatchSerializer();

   @Override
   public Object deserialize(ValueDecoder decoder) {
      // The decoded value is discarded, and callers always get UnitValue.INSTANCE back.
      this.delegate.deserialize(decoder);
      return UnitValue.INSTANCE;
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return this.delegate.getDescriptor();
   }

   @Override
   public void serialize(ValueEncoder encoder, Object obj) {
      UnitValue value = (UnitValue) obj;
      // Null check, so a null value fails before delegation.
      value.getClass();
      this.delegate.serialize(encoder, value);
   }
}
