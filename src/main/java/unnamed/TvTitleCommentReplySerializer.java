/*
 * kotlinx.serialization serializer for TvTitleCommentReply with seven nullable fields: id, body,
 * createdAt, authorName, likeCount, isLiked and isStaffReply. Decoding reads elements in whatever
 * order the decoder reports them, records each one seen as a bit in a mask, and passes the mask
 * and values to the TvTitleCommentReply constructor. Encoding writes each field in index order,
 * skipping it only when it is null and the encoder does not want defaults. The static block builds
 * the descriptor that both directions share.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TvTitleCommentReplySerializer implements GeneratedSerializer {

   /**
    * Created in the static block before the descriptor, because the descriptor takes this instance
    * as its serializer.
    */
   public static final TvTitleCommentReplySerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   /**
    * One nullable serializer per element, in descriptor index order: four strings, one Int and two
    * Booleans.
    */
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder reader = null;
      boolean reading = true;
      // Bit n is set when element n is read, so reading only id and likeCount gives 1 | 16 = 17.
      int bitsSet = 0;
      String id = null;
      String body = null;
      String createdAt = null;
      String authorName = null;
      Integer likeCount = null;
      Boolean isLiked = null;
      Boolean isStaffReply = null;

      // Every decode call passes the same descriptor that beginStructure opened.
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      while (reading) {
         int field = dec.decodeElementIndex(descriptor);
         switch (field) {
            // -1 is the decoder's end-of-structure index and stops the loop.
            case -1:
                reading = false;
                break;
            case 0:
                // The current value is passed in as the previous value, and a repeated index
                // overwrites the earlier read.
                id = (String) dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                bitsSet |= 1;
                break;
            case 1:
                body = (String) dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, body);
                bitsSet |= 2;
                break;
            case 2:
                createdAt = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, createdAt);
                bitsSet |= 4;
                break;
            case 3:
                authorName = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, authorName);
                bitsSet |= 8;
                break;
            case 4:
                likeCount = (Integer) dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, likeCount);
                bitsSet |= 16;
                break;
            case 5:
               	isLiked = (Boolean) dec.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isLiked);
               	bitsSet |= 32;
                break;
            case 6:
                isStaffReply = (Boolean) dec.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isStaffReply);
                bitsSet |= 64;
                break;
            default:
                // Any other index is reported through SerializationErrors.unknownField; the null
                // return is reached only if that call returns.
                SerializationErrors.unknownField(field);
                return null;
        }
      }
      // endStructure runs only after the end index, because the unknown-field path returns before
      // reaching it.
      dec.endStructure(descriptor);

      // Fields that were never read stay null, and the mask tells the constructor which ones were
      // present.
      return new TvTitleCommentReply(bitsSet, id, body, createdAt, authorName, likeCount, isLiked, isStaffReply);
   }

   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so an empty array is returned.
      return ResultUtils.EMPTY_SERIALIZERS;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      TvTitleCommentReply self = (TvTitleCommentReply)value;
      Boolean isStaffReply = self.isStaffReply;
      Boolean isLiked = self.isLiked;
      Integer likeCount = self.likeCount;
      String authorName = self.authorName;
      String createdAt = self.createdAt;
      String body = self.body;
      String id = self.id;
      SerialDescriptor serialDesc = descriptor;

      CompositeEncoder enc = encoder.beginStructure(serialDesc);
      // A null id is skipped unless the encoder asks for defaults, while a non-null id is always
      // written; each later field follows the same rule.
      if (enc.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
         enc.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 1) || body != null) {
         enc.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, body);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 2) || createdAt != null) {
         enc.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, createdAt);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 3) || authorName != null) {
         enc.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, authorName);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 4) || likeCount != null) {
         enc.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, likeCount);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 5) || isLiked != null) {
         enc.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, isLiked);
      }

      if (enc.shouldEncodeElementDefault(serialDesc, 6) || isStaffReply != null) {
         enc.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, isStaffReply);
      }

      enc.endStructure(serialDesc);
   }

   static {
      INSTANCE = new TvTitleCommentReplySerializer();
      // Seven elements are added, and true marks each one as optional, so deserialize performs no
      // required-field check.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvTitleCommentReply", INSTANCE, 7);
      generated.addElement("id", true);
      generated.addElement("body", true);
      generated.addElement("createdAt", true);
      generated.addElement("authorName", true);
      generated.addElement("likeCount", true);
      generated.addElement("isLiked", true);
      generated.addElement("isStaffReply", true);
      // Assigned last, after all elements have been added.
      descriptor = generated;
   }
}
