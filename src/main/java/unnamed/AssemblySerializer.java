/*
 * Serializes the Assembly model's 17 fields through a single shared INSTANCE whose descriptor
 * lists each field name at the index the encoder and decoder use. Only id is required; the other
 * 16 are marked optional. deserialize reads elements in whatever order the decoder yields them
 * into locals and records which indices appeared in a bit mask passed to the Assembly constructor.
 * serialize always writes id and writes each other field only when it differs from its default or
 * the format asks for defaults. The tags and participants lists use serializers taken lazily from
 * Assembly.childSerializers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class AssemblySerializer implements GeneratedSerializer {
    public static final AssemblySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this instance as its owner, so the instance is created first.
        AssemblySerializer assemblySerializer = new AssemblySerializer();
        INSTANCE = assemblySerializer;
        // 17 is the element count; it must match the addElement calls below, the entries of
        // childSerializers and the index cases in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.Assembly", assemblySerializer, 17);
        // false makes id required; every later true marks the element optional, so input may omit
        // it.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("displayId", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("posterPath", true);
        pluginGeneratedSerialDescriptor.addElement("ceremonyType", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("startDate", true);
        pluginGeneratedSerialDescriptor.addElement("endDate", true);
        pluginGeneratedSerialDescriptor.addElement("startTime", true);
        pluginGeneratedSerialDescriptor.addElement("endTime", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("locationName", true);
        pluginGeneratedSerialDescriptor.addElement("mapUrl", true);
        // lat and lng take indices 14 and 15 and are carried as nullable Double values.
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lng", true);
        // participants is the last index, 16, which gives it mask bit 65536.
        pluginGeneratedSerialDescriptor.addElement("participants", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Indices 6 and 16 take their serializers from Assembly's lazy array; the other entries
        // are built here.
        Lazy[] lazySerializers = Assembly.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order: index 0 is a non-null String, 1 a nullable Int, 6
        // and 16 the lazy list serializers, 14 and 15 nullable Double, and the rest nullable
        // String.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[6].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), (KSerializer) lazySerializers[16].getValue()};
    }

    /**
     * Decodes elements until the decoder signals the end, then builds the Assembly from the
     * collected values and the presence mask.
     */
    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        // Every local starts null, so an optional field missing from the input reaches the
        // constructor as null, and the mask tells the constructor it was absent.
        String str = null;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = Assembly.childSerializers;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str12 = null;
        Double d = null;
        Double d2 = null;
        List list = null;
        List list2 = null;
        // Bit n is set when index n was read; reading only id and title, for example, gives 1 | 4
        // = 5.
        int i = 0;
        boolean z = true;
        // str11 holds title, index 2; it starts from str, which is still null here.
        String str11 = str;
        while (z) {
            // Yields the next index present in the input, or -1 once the structure is exhausted.
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // id goes through decodeStringElement because it is a non-null String.
                    str = beginStructure.decodeStringElement(typeDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // The current value is passed back as the previous value for the decoder's
                    // use.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                    break;
                case 2:
                    str11 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str11);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, str3);
                    i |= 16;
                    break;
                case 5:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, str4);
                    i |= 32;
                    break;
                case 6:
                    // tags use the non-nullable element path with the lazily obtained list
                    // serializer.
                    list2 = (List) beginStructure.decodeSerializableElement(typeDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), list2);
                    i |= 64;
                    break;
                case 7:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, str5);
                    i |= 128;
                    break;
                case 8:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 8, StringSerializer.INSTANCE, str6);
                    i |= 256;
                    break;
                case 9:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, str7);
                    i |= 512;
                    break;
                case 10:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 10, StringSerializer.INSTANCE, str8);
                    i |= 1024;
                    break;
                case 11:
                    str9 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, str9);
                    i |= 2048;
                    break;
                case 12:
                    str10 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 12, StringSerializer.INSTANCE, str10);
                    i |= 4096;
                    break;
                case 13:
                    str12 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 13, StringSerializer.INSTANCE, str12);
                    i |= 8192;
                    break;
                case 14:
                    d = (Double) beginStructure.decodeNullableSerializableElement(typeDescriptor, 14, DoubleSerializer.INSTANCE, d);
                    i |= 16384;
                    break;
                case 15:
                    d2 = (Double) beginStructure.decodeNullableSerializableElement(typeDescriptor, 15, DoubleSerializer.INSTANCE, d2);
                    i |= 32768;
                    break;
                case 16:
                    list = (List) beginStructure.decodeSerializableElement(typeDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), list);
                    i |= 65536;
                    break;
                default:
                    // Any index outside 0 to 16 is reported through
                    // SerializationErrors.unknownField; if that call returns, null is returned
                    // without ending the structure.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // Ends the structure only after -1 has been seen.
        beginStructure.endStructure(typeDescriptor);
        // After the mask come the values in index order: str id, num displayId, str11 title, str2
        // to str4 description to ceremonyType, list2 tags, str5 to str12 startDate to mapUrl, d
        // and d2 lat and lng, and list participants.
        return new Assembly(i, str, num, str11, str2, str3, str4, list2, str5, str6, str7, str8, str9, str10, str12, d, d2, list);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads every field of the Assembly first, then writes them by index through the one composite
     * encoder.
     */
    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Assembly assembly = (Assembly) obj;
        List participants = assembly.participants;
        // The latitude and longitude fields are written under the names lat and lng, at indices 14
        // and 15.
        Double lng = assembly.longitude;
        Double lat = assembly.latitude;
        String mapUrl = assembly.mapUrl;
        String locationName = assembly.locationName;
        String address = assembly.address;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = Assembly.childSerializers;
        String id = assembly.id;
        String endTime = assembly.endTime;
        String startTime = assembly.startTime;
        String endDate = assembly.endDate;
        String startDate = assembly.startDate;
        List tags = assembly.tags;
        String ceremonyType = assembly.ceremonyType;
        String posterPath = assembly.posterPath;
        String description = assembly.description;
        String title = assembly.title;
        Integer displayId = assembly.displayId;
        // Every element goes through the encoder that beginStructure returned.
        CompositeEncoder structureEncoder = beginStructure;
        // id is written unconditionally because it is the one required element.
        structureEncoder.encodeStringElement(typeDescriptor, 0, id);
        // A nullable field is skipped when null unless the format asks for defaults; a null
        // displayId is omitted, while 5 is written.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || displayId != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, displayId);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || title != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, title);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || description != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, description);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 4) || posterPath != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, posterPath);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 5) || ceremonyType != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, ceremonyType);
        }
        // The default for tags is the empty list, so tags is compared with EmptyList rather than
        // with null.
        boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(typeDescriptor, 6);
        EmptyList emptyList = EmptyList.INSTANCE;
        // areEqual uses List equality, so any empty list, not only EmptyList itself, is omitted
        // unless defaults are requested, while a list with one tag is written.
        if (encodeDefaults || !Intrinsics.areEqual(tags, emptyList)) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), tags);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 7) || startDate != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, startDate);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 8) || endDate != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 8, StringSerializer.INSTANCE, endDate);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 9) || startTime != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, startTime);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 10) || endTime != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 10, StringSerializer.INSTANCE, endTime);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 11) || address != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, address);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 12) || locationName != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 12, StringSerializer.INSTANCE, locationName);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 13) || mapUrl != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 13, StringSerializer.INSTANCE, mapUrl);
        }
        // lat and lng use the Double serializer and follow the same null-skip rule.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 14) || lat != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 14, DoubleSerializer.INSTANCE, lat);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 15) || lng != null) {
            structureEncoder.encodeNullableSerializableElement(typeDescriptor, 15, DoubleSerializer.INSTANCE, lng);
        }
        // participants follows the same empty-list rule as tags.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 16) || !Intrinsics.areEqual(participants, emptyList)) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), participants);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Assembly has no type parameters, so the shared empty serializer array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
