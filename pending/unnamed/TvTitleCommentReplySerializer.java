package unnamed;

public final class TvTitleCommentReplySerializer implements PluginSerializer {

   public static final TvTitleCommentReplySerializer INSTANCE;

   private static final TypeDescriptor descriptor;

   public ValueSerializer[] childSerializers() {
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      return new ValueSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(IntValueSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE)};
   }

   public Object deserialize(ValueDecoder decoder) {
      CompositeReader reader = null;
      boolean reading = true;
      int bitsSet = 0;
      String id = null;
      String body = null;
      String createdAt = null;
      String authorName = null;
      Integer likeCount = null;
      Boolean isLiked = null;
      Boolean isStaffReply = null;

      StructureDecoder dec = decoder.beginStructure(descriptor);
      while (reading) {
         int field = dec.decodeElementIndex(descriptor);
         switch (field) {
            case -1:
                reading = false;
                break;
            case 0:
                id = (String) dec.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, id);
                bitsSet |= 1;
                break;
            case 1:
                body = (String) dec.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, body);
                bitsSet |= 2;
                break;
            case 2:
                createdAt = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, createdAt);
                bitsSet |= 4;
                break;
            case 3:
                authorName = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, authorName);
                bitsSet |= 8;
                break;
            case 4:
                likeCount = (Integer) dec.decodeNullableSerializableElement(descriptor, 4, IntValueSerializer.INSTANCE, likeCount);
                bitsSet |= 16;
                break;
            case 5:
               	isLiked = (Boolean) dec.decodeNullableSerializableElement(descriptor, 5, BooleanValueSerializer.INSTANCE, isLiked);
               	bitsSet |= 32;
                break;
            case 6:
                isStaffReply = (Boolean) dec.decodeNullableSerializableElement(descriptor, 6, BooleanValueSerializer.INSTANCE, isStaffReply);
                bitsSet |= 64;
                break;
            default:
                Checks.unknownElement(field);
                return null;
        }
      }
      dec.endStructure(descriptor);

      return new TvTitleCommentReply(bitsSet, id, body, createdAt, authorName, likeCount, isLiked, isStaffReply);
   }

   public ValueSerializer[] typeParametersSerializers() {
      return ResultUtils.EMPTY_SERIALIZERS;
   }

   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(ValueEncoder encoder, Object value) {
      TvTitleCommentReply self = (TvTitleCommentReply)value;
      Boolean isStaffReply = self.isStaffReply;
      Boolean isLiked = self.isLiked;
      Integer likeCount = self.likeCount;
      String authorName = self.authorName;
      String createdAt = self.createdAt;
      String body = self.body;
      String id = self.id;
      TypeDescriptor serialDesc = descriptor;

      StructureEncoder enc = encoder.beginStructure(serialDesc);
      if (enc.shouldEncodeDefaults(serialDesc) || id != null) {
         enc.encodeNullableSerializableElement(serialDesc, 0, StringValueSerializer.INSTANCE, id);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || body != null) {
         enc.encodeNullableSerializableElement(serialDesc, 1, StringValueSerializer.INSTANCE, body);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || createdAt != null) {
         enc.encodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, createdAt);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || authorName != null) {
         enc.encodeNullableSerializableElement(serialDesc, 3, StringValueSerializer.INSTANCE, authorName);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || likeCount != null) {
         enc.encodeNullableSerializableElement(serialDesc, 4, IntValueSerializer.INSTANCE, likeCount);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || isLiked != null) {
         enc.encodeNullableSerializableElement(serialDesc, 5, BooleanValueSerializer.INSTANCE, isLiked);
      }

      if (enc.shouldEncodeDefaults(serialDesc) || isStaffReply != null) {
         enc.encodeNullableSerializableElement(serialDesc, 6, BooleanValueSerializer.INSTANCE, isStaffReply);
      }

      enc.endStructure(serialDesc);
   }

   static {
      INSTANCE = new TvTitleCommentReplySerializer();
      GeneratedDescriptor generated = new GeneratedDescriptor("com.elbevex.app.data.model.TvTitleCommentReply", INSTANCE, 7);
      generated.addElement("", true);
      generated.addElement("body", true);
      generated.addElement("createdAt", true);
      generated.addElement("authorName", true);
      generated.addElement("likeCount", true);
      generated.addElement("", true);
      generated.addElement("isStaffReply", true);
      descriptor = generated;
   }
}
