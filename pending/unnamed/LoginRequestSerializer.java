package unnamed;

public final class LoginRequestSerializer implements GeneratedSerializer {
   public static final LoginRequestSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      LoginRequestSerializer instance = new LoginRequestSerializer();
      INSTANCE = instance;
      // The descriptor lists identifier, then password, so element indexes 0 and 1 in deserialize
      // and serialize must follow this order.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.LoginRequest", instance, 2);
      desc.addElement("identifier", false);
      desc.addElement("password", false);
      descriptor = desc;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
       StringSerializer stringSerializer = StringSerializer.INSTANCE;
       return new ValueSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      final TypeDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      String identifier = null;
      String password = null;
      // bit 0: identifier read, bit 1: password read
      int seenMask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // Index -1 means the input has no more elements. Any index other than 0 or 1 goes to
         // throwUnknownIndex.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  Preconditions.throwUnknownIndex(index);
                  return null;
               }

               password = composite.decodeStringElement(desc, 1);
               seenMask |= 2;
            } else {
               identifier = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Fields absent from the input stay null. The mask goes along with them, and the constructor
      // arguments are ordered identifier, mask, password.
      return new LoginRequest(identifier, seenMask, password);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginRequest request = (LoginRequest) value;
      final TypeDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // This cast throws ClassCastException if beginStructure returns any other CompositeEncoder
      // type.
      CompositeEncoderImpl impl = (CompositeEncoderImpl)composite;
      impl.encodeStringElement(desc, 0, request.identifier);
      impl.encodeStringElement(desc, 1, request.password);
      composite.endStructure(desc);
   }

   @Override
   public final ValueSerializer[] typeParametersSerializers() {
      return ResultUtils.EMPTY_SERIALIZERS;
   }
}
