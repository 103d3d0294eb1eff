/*
 * Converts PlaylistSummary objects to and from any kotlinx.serialization format through an
 * 18-element class descriptor built once in the static initializer. childSerializers, deserialize
 * and serialize all address elements by the same indices 0–17, so the descriptor order, the
 * serializer array and the switch cases must stay aligned. Decoding collects each element into a
 * local, records which ones arrived in a bit mask and passes both to the PlaylistSummary
 * constructor. Encoding always writes id and skips any other element that still holds its default,
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class PlaylistSummarySerializer implements GeneratedSerializer {
    /**
     * The single shared instance, also handed to the descriptor as its generated serializer; Java
     * runs static initializers in textual order, so this field is set before the static block uses
     * it.
     */
    public static final PlaylistSummarySerializer INSTANCE = new PlaylistSummarySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the class name formats see, and 18 is the element count; adding an
        // element means raising this count and adding matching entries in every method below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.PlaylistSummary", INSTANCE, 18);
        // The second argument of addElement marks an element optional: id is the only one marked
        // false, so it is the sole required element, and all others may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("uid", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("isPublic", true);
        pluginGeneratedSerialDescriptor.addElement("approvalStatus", true);
        pluginGeneratedSerialDescriptor.addElement("coverPath", true);
        pluginGeneratedSerialDescriptor.addElement("approvedName", true);
        pluginGeneratedSerialDescriptor.addElement("approvedDescription", true);
        pluginGeneratedSerialDescriptor.addElement("approvedCoverPath", true);
        pluginGeneratedSerialDescriptor.addElement("views", true);
        pluginGeneratedSerialDescriptor.addElement("likeCount", true);
        pluginGeneratedSerialDescriptor.addElement("averageRating", true);
        pluginGeneratedSerialDescriptor.addElement("ratingCount", true);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        // The serial name "_count" differs from the Java field count, so this string, not the
        // field name, is what appears in encoded data.
        pluginGeneratedSerialDescriptor.addElement("_count", true);
        pluginGeneratedSerialDescriptor.addElement("tvMovies", true);
        pluginGeneratedSerialDescriptor.addElement("tvSeries", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializers for tvMovies and tvSeries come from the lazily created array on
        // PlaylistSummary at slots 16 and 17, matching their element indices.
        Lazy[] lazySerializers = PlaylistSummary.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i of this array is the serializer for element i: id uses a plain string
        // serializer, elements 1–15 are wrapped with getNullable so an explicit null is accepted,
        // and the two list elements are not wrapped.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlaylistOwnerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlaylistCountSerializer.INSTANCE), (KSerializer) lazySerializers[16].getValue(), (KSerializer) lazySerializers[17].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        // Every element read below goes through this composite decoder, which is closed with
        // endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PlaylistSummary.serializers;
        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null with its mask bit left clear.
        String id = null;
        String uid = null;
        String name = null;
        String description = null;
        Boolean isPublic = null;
        String approvalStatus = null;
        String coverPath = null;
        String approvedName = null;
        String approvedDescription = null;
        String approvedCoverPath = null;
        Integer views = null;
        Integer likeCount = null;
        Double averageRating = null;
        Integer ratingCount = null;
        PlaylistOwner user = null;
        PlaylistCount count = null;
        List tvMovies = null;
        List tvSeries = null;
        // bit i is set once element i has been read
        int mask = 0;
        // The format decides the order of elements, so the loop keeps asking for the next index
        // instead of reading 0 to 17 in sequence.
        boolean keepDecoding = true;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
                case -1:
                    keepDecoding = false;
                    break;
                case 0:
                    // id is read with decodeStringElement, which has no null form, matching the
                    // non-nullable serializer at slot 0.
                    id = beginStructure.decodeStringElement(typeDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so if a format yields the
                    // same index twice, the later read receives the earlier result.
                    uid = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, uid);
                    mask |= 2;
                    break;
                case 2:
                    name = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                    break;
                case 3:
                    description = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, description);
                    mask |= 8;
                    break;
                case 4:
                    isPublic = (Boolean) beginStructure.decodeNullableSerializableElement(typeDescriptor, 4, BooleanSerializer.INSTANCE, isPublic);
                    mask |= 0x10;
                    break;
                case 5:
                    approvalStatus = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, approvalStatus);
                    mask |= 0x20;
                    break;
                case 6:
                    coverPath = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, coverPath);
                    mask |= 0x40;
                    break;
                case 7:
                    approvedName = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, approvedName);
                    mask |= 0x80;
                    break;
                case 8:
                    approvedDescription = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 8, StringSerializer.INSTANCE, approvedDescription);
                    mask |= 0x100;
                    break;
                case 9:
                    approvedCoverPath = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, approvedCoverPath);
                    mask |= 0x200;
                    break;
                case 10:
                    views = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 10, IntSerializer.INSTANCE, views);
                    mask |= 0x400;
                    break;
                case 11:
                    likeCount = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 11, IntSerializer.INSTANCE, likeCount);
                    mask |= 0x800;
                    break;
                case 12:
                    averageRating = (Double) beginStructure.decodeNullableSerializableElement(typeDescriptor, 12, DoubleSerializer.INSTANCE, averageRating);
                    mask |= 0x1000;
                    break;
                case 13:
                    ratingCount = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 13, IntSerializer.INSTANCE, ratingCount);
                    mask |= 0x2000;
                    break;
                case 14:
                    user = (PlaylistOwner) beginStructure.decodeNullableSerializableElement(typeDescriptor, 14, PlaylistOwnerSerializer.INSTANCE, user);
                    mask |= 0x4000;
                    break;
                case 15:
                    count = (PlaylistCount) beginStructure.decodeNullableSerializableElement(typeDescriptor, 15, PlaylistCountSerializer.INSTANCE, count);
                    // Each mask bit equals 1 shifted left by the element index: index 15 gives 1
                    // << 15 = 32768. After reading only id, name and tvSeries, the mask is 1 + 4 +
                    // 131072 = 131077.
                    mask |= 32768;
                    break;
                case 16:
                    // The list elements use decodeSerializableElement with the non-nullable list
                    // serializers from slots 16 and 17, not the nullable form used above.
                    tvMovies = (List) beginStructure.decodeSerializableElement(typeDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), tvMovies);
                    mask |= 65536;
                    break;
                case 17:
                    tvSeries = (List) beginStructure.decodeSerializableElement(typeDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), tvSeries);
                    mask |= 131072;
                    break;
                default:
                    // Any index outside 0–17 is passed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        beginStructure.endStructure(typeDescriptor);
        // The mask comes first, followed by the values in element order 0–17; this argument order
        // must match the constructor's parameter order.
        return new PlaylistSummary(mask, id, uid, name, description, isPublic, approvalStatus, coverPath, approvedName, approvedDescription, approvedCoverPath, views, likeCount, averageRating, ratingCount, user, count, tvMovies, tvSeries);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires obj to be a PlaylistSummary, and getClass throws a
        // NullPointerException at once if obj is null.
        PlaylistSummary playlistSummary = (PlaylistSummary) obj;
        playlistSummary.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositionStrategy = encoder.beginStructure(typeDescriptor);
        Lazy[] lazySerializers = PlaylistSummary.serializers;
        // id is written unconditionally because it is the required element; its value comes from
        // the field playlistId.
        compositionStrategy.encodeStringElement(typeDescriptor, 0, playlistSummary.playlistId);
        // Each optional element is written when the format asks for defaults or its value is not
        // null; with defaults off, a summary whose uid is null leaves uid out of the output
        // entirely.
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 1) || playlistSummary.uid != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, playlistSummary.uid);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 2) || playlistSummary.name != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, playlistSummary.name);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 3) || playlistSummary.description != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, playlistSummary.description);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 4) || playlistSummary.isPublic != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 4, BooleanSerializer.INSTANCE, playlistSummary.isPublic);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 5) || playlistSummary.approvalStatus != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, playlistSummary.approvalStatus);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 6) || playlistSummary.coverPath != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, playlistSummary.coverPath);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 7) || playlistSummary.approvedName != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, playlistSummary.approvedName);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 8) || playlistSummary.approvedDescription != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 8, StringSerializer.INSTANCE, playlistSummary.approvedDescription);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 9) || playlistSummary.approvedCoverPath != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, playlistSummary.approvedCoverPath);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 10) || playlistSummary.views != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 10, IntSerializer.INSTANCE, playlistSummary.views);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 11) || playlistSummary.likeCount != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 11, IntSerializer.INSTANCE, playlistSummary.likeCount);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 12) || playlistSummary.averageRating != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 12, DoubleSerializer.INSTANCE, playlistSummary.averageRating);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 13) || playlistSummary.ratingCount != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 13, IntSerializer.INSTANCE, playlistSummary.ratingCount);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 14) || playlistSummary.user != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 14, PlaylistOwnerSerializer.INSTANCE, playlistSummary.user);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 15) || playlistSummary.count != null) {
            compositionStrategy.encodeNullableSerializableElement(typeDescriptor, 15, PlaylistCountSerializer.INSTANCE, playlistSummary.count);
        }
        // For the two list elements the default is an empty list, so they are compared by value
        // with EmptyList: an empty tvMovies is skipped unless defaults are requested, while a list
        // with one entry is written.
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 16) || !ValueEquality.areEqual(playlistSummary.tvMovies, EmptyList.INSTANCE)) {
            compositionStrategy.encodeSerializableElement(typeDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), playlistSummary.tvMovies);
        }
        if (compositionStrategy.shouldEncodeElementDefault(typeDescriptor, 17) || !ValueEquality.areEqual(playlistSummary.tvSeries, EmptyList.INSTANCE)) {
            compositionStrategy.encodeSerializableElement(typeDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), playlistSummary.tvSeries);
        }
        // endStructure follows the last element so the encoder can close the structure it opened.
        compositionStrategy.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This serializer takes no type-parameter serializers, so the shared empty array is
        // returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
