/*
 * Serializer for RadioCampaign with fifteen elements: an Int id followed by fourteen nullable
 * fields. The static descriptor fixes each element's name and index, and childSerializers,
 * deserialize and serialize all use that same index order. deserialize reads elements in any
 * order, records which ones appeared in a bit mask and passes that mask to the RadioCampaign
 * constructor; serialize always writes id and writes each other field only when it is non-null or
 * the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RadioCampaignSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the descriptor below refers back to it as its serializer.
    */
   public static final RadioCampaignSerializer INSTANCE = new RadioCampaignSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name is the fully qualified model name and 15 is the element count; adding a
      // field means raising this count and adding an element, a child serializer, a decode case
      // and an encode branch at the same index.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.RadioCampaign", INSTANCE, 15);
      // The false flag marks id as the only required element; every later element is optional, so
      // input may leave it out.
      builder.addElement("id", false);
      builder.addElement("name", true);
      builder.addElement("description", true);
      builder.addElement("type", true);
      builder.addElement("imagePath", true);
      // amount is the only element handled as a Long.
      builder.addElement("amount", true);
      builder.addElement("audioTag", true);
      builder.addElement("audioMediaId", true);
      builder.addElement("link", true);
      builder.addElement("participantCount", true);
      builder.addElement("participantDisplayOffset", true);
      builder.addElement("maxParticipants", true);
      // hasJoined is the only Boolean element.
      builder.addElement("hasJoined", true);
      builder.addElement("startsAt", true);
      builder.addElement("endsAt", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RadioCampaignSerializer.descriptor;
      // Opening the structure gives a decoder that yields element indices until the input object
      // ends.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Each field starts null (id starts at 0), so an element that never appears keeps that value
      // and its seenMask bit stays clear.
      Integer maxParticipants = null;
      Integer participantDisplayOffset = null;
      Integer participantCount = null;
      Boolean hasJoined = null;
      String link = null;
      // bit n is set once element n has been read
      int seenMask = 0;
      String startsAt = null;
      String endsAt = null;
      String description = null;
      String type = null;
      String imagePath = null;
      Long amount = null;
      String audioTag = null;
      String audioMediaId = null;
      // reading stays true until the end marker -1 arrives.
      boolean reading = true;
      int id = 0;
      String name = null;
      while (reading) {
         // The decoder reports the next element index present in the input, or -1 once the
         // structure is exhausted; input order does not have to follow index order.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // id is read as a primitive int and sets bit 1 of seenMask.
               id = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               // Each optional element sets bit 1 << index, so name sets 2; a JSON null still sets
               // the bit even though the stored value is null.
               name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
               seenMask |= 2;
               break;
            case 2:
               description = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
               seenMask |= 4;
               break;
            case 3:
               type = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
               seenMask |= 8;
               break;
            case 4:
               imagePath = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imagePath);
               seenMask |= 0x10;
               break;
            case 5:
               // amount uses the Long serializer and sets 0x20, which is 1 << 5.
               amount = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, amount);
               seenMask |= 0x20;
               break;
            case 6:
               audioTag = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, audioTag);
               seenMask |= 0x40;
               break;
            case 7:
               audioMediaId = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, audioMediaId);
               seenMask |= 0x80;
               break;
            case 8:
               link = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, link);
               seenMask |= 0x100;
               break;
            case 9:
               // The three participant counts use the Int serializer and set bits 0x200, 0x400 and
               // 0x800 for indices 9 to 11.
               participantCount = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, participantCount);
               seenMask |= 0x200;
               break;
            case 10:
               participantDisplayOffset = (Integer) input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, participantDisplayOffset);
               seenMask |= 0x400;
               break;
            case 11:
               maxParticipants = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, maxParticipants);
               seenMask |= 0x800;
               break;
            case 12:
               hasJoined = (Boolean) input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, hasJoined);
               seenMask |= 0x1000;
               break;
            case 13:
               startsAt = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, startsAt);
               seenMask |= 0x2000;
               break;
            case 14:
               endsAt = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, endsAt);
               seenMask |= 0x4000;
               break;
            // Any index outside 0 to 14 goes to SerializationErrors.unknownField and no campaign
            // is returned.
            default:
               SerializationErrors.unknownField(index);
               return null;
         }
      }
      // The structure is closed before the object is built, after the loop has seen the end
      // marker.
      input.endStructure(descriptor);
      // The mask travels with the values; example: input holding only id and name gives seenMask 1
      // | 2 = 3, and every other field argument is null.
      return new RadioCampaign(seenMask, id, name, description, type, imagePath, amount, audioTag, audioMediaId, link, participantCount, participantDisplayOffset, maxParticipants, hasJoined, startsAt, endsAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Values are read from the campaign fields up front and written in index order, the same
      // order the descriptor declares.
      RadioCampaign campaign = (RadioCampaign) value;
      String endsAt = campaign.endsAt;
      String startsAt = campaign.startsAt;
      Boolean hasJoined = campaign.hasJoined;
      SerialDescriptor descriptor = RadioCampaignSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      int id = campaign.id;
      Integer maxParticipants = campaign.maxParticipants;
      Integer participantDisplayOffset = campaign.participantDisplayOffset;
      Integer participantCount = campaign.participantCount;
      String link = campaign.link;
      String audioMediaId = campaign.audioMediaId;
      String audioTag = campaign.audioTag;
      Long amount = campaign.amount;
      String imagePath = campaign.imagePath;
      String type = campaign.type;
      String description = campaign.description;
      String name = campaign.name;
      CompositeEncoder structure = output;
      // id is written unconditionally, matching its required status in the descriptor.
      structure.encodeIntElement(descriptor, 0, id);
      // optional elements are written when defaults are encoded or the value is set
      if (structure.shouldEncodeElementDefault(descriptor, 1) || name != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 2) || description != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 3) || type != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 4) || imagePath != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imagePath);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 5) || amount != null) {
         // amount is written with the Long serializer so it round-trips through the same case 5
         // that deserialize uses.
         structure.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, amount);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 6) || audioTag != null) {
         structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, audioTag);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 7) || audioMediaId != null) {
         structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, audioMediaId);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 8) || link != null) {
         structure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, link);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 9) || participantCount != null) {
         structure.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, participantCount);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 10) || participantDisplayOffset != null) {
         structure.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, participantDisplayOffset);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 11) || maxParticipants != null) {
         structure.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, maxParticipants);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 12) || hasJoined != null) {
         structure.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, hasJoined);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 13) || startsAt != null) {
         structure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, startsAt);
      }
      if (structure.shouldEncodeElementDefault(descriptor, 14) || endsAt != null) {
         structure.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, endsAt);
      }
      // Closing the structure ends the encoded object once all fifteen elements have been
      // considered.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // RadioCampaign has no type parameters, so the shared empty serializer array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
