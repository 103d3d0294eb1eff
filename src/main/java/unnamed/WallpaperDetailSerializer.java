/*
 * Converts WallpaperDetail to and from any kotlinx.serialization format through a fixed
 * twelve-element descriptor. deserialize accepts elements in whatever order the decoder reports
 * them, sets one bit per index seen, and passes that mask with the values to the WallpaperDetail
 * constructor. serialize always writes id and writes each other element only when it differs from
 * its default or the format asks for defaults. The descriptor, childSerializers, the decode switch
 * and the encode calls must keep the same index order; images is the only element whose serializer
 * comes from WallpaperDetail.CHILD_SERIALIZERS.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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

import java.util.List;

public final class WallpaperDetailSerializer implements GeneratedSerializer {
    /**
     * The descriptor refers back to INSTANCE; Java's textual static order creates INSTANCE before
     * the static block runs.
     */
    public static final WallpaperDetailSerializer INSTANCE = new WallpaperDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 12 must match the addElement calls below, and their order fixes the
        // indices used throughout.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.WallpaperDetail", INSTANCE, 12);
        // The second argument marks an element optional; id is the only element declared required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("displayId", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("views", true);
        pluginGeneratedSerialDescriptor.addElement("coverImagePath", true);
        pluginGeneratedSerialDescriptor.addElement("coverMobilePath", true);
        pluginGeneratedSerialDescriptor.addElement("coverDesktopPath", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("images", true);
        pluginGeneratedSerialDescriptor.addElement("canDownload", true);
        pluginGeneratedSerialDescriptor.addElement("downloadEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("occasion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = WallpaperDetail.CHILD_SERIALIZERS;
        // Same index order as the descriptor: plain String for id, nullable wrappers for the
        // optional scalars and NamedRef, and the lazy slot 8 serializer for images.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[8].getValue(), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NamedRefSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WallpaperDetail.CHILD_SERIALIZERS;
        // Every local starts at null, so an element absent from the input reaches the constructor
        // as null; the seen mask records which elements were read.
        String description = null;
        NamedRef occasion = null;
        Boolean downloadEnabled = null;
        Boolean canDownload = null;
        List images = null;
        String coverDesktopPath = null;
        String coverMobilePath = null;
        String coverImagePath = null;
        Integer views = null;
        String title = null;
        String id = null;
        Integer displayId = null;
        int seen = 0;
        boolean reading = true;
        // Loops until decodeElementIndex returns -1, the decode-done marker; indices can arrive in
        // any order.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Index n sets bit 1 << n; for example index 3 (views) sets 8 and index 11
                    // (occasion) sets 2048.
                    seen |= 1;
                    break;
                case 1:
                    // The current local goes in as the previous value; for these nullable scalars
                    // the decoded value replaces it.
                    displayId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, displayId);
                    seen |= 2;
                    break;
                case 2:
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                    seen |= 4;
                    break;
                case 3:
                    views = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, views);
                    seen |= 8;
                    break;
                case 4:
                    coverImagePath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, coverImagePath);
                    seen |= 16;
                    break;
                case 5:
                    coverMobilePath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, coverMobilePath);
                    seen |= 32;
                    break;
                case 6:
                    coverDesktopPath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, coverDesktopPath);
                    seen |= 64;
                    break;
                case 7:
                    description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, description);
                    seen |= 128;
                    break;
                case 8:
                    // images is decoded without a nullable wrapper, so unlike the other optional
                    // elements it does not take a null value.
                    images = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), images);
                    seen |= 256;
                    break;
                case 9:
                    canDownload = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, canDownload);
                    seen |= 512;
                    break;
                case 10:
                    downloadEnabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, downloadEnabled);
                    seen |= 1024;
                    break;
                case 11:
                    occasion = (NamedRef) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, NamedRefSerializer.INSTANCE, occasion);
                    seen |= 2048;
                    break;
                // An index outside 0 to 11 goes to SerializationErrors.unknownField; if that
                // returns normally, deserialize returns null without calling endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Lets the decoder finish the object, for example by consuming the closing brace in JSON.
        beginStructure.endStructure(serialDescriptor);
        // For input holding only id and title, seen is 1 | 4 = 5.
        return new WallpaperDetail(seen, id, displayId, title, views, coverImagePath, coverMobilePath, coverDesktopPath, description, images, canDownload, downloadEnabled, occasion);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor is used for decoding and encoding, so both directions agree on names
        // and indices.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WallpaperDetail value = (WallpaperDetail) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = WallpaperDetail.CHILD_SERIALIZERS;
        // id is written unconditionally because it is the required element.
        beginStructure.encodeStringElement(serialDesc, 0, value.id);
        // A nullable element is left out when it is null, unless shouldEncodeElementDefault is
        // true; with the default Json settings, title = null is omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || value.displayId != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.displayId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || value.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || value.views != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.views);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || value.coverImagePath != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.coverImagePath);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || value.coverMobilePath != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.coverMobilePath);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || value.coverDesktopPath != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.coverDesktopPath);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || value.description != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.description);
        }
        // The default for images is EmptyList.INSTANCE rather than null. A list equal to it is
        // skipped unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || !ValueEquality.areEqual(value.images, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDesc, 8, (KSerializer) childSerializers[8].getValue(), value.images);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 9) || value.canDownload != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, value.canDownload);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 10) || value.downloadEnabled != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, value.downloadEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 11) || value.occasion != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 11, NamedRefSerializer.INSTANCE, value.occasion);
        }
        // Closes the structure opened by beginStructure with the same descriptor.
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // WallpaperDetail has no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
