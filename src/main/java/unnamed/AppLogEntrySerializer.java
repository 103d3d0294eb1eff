/*
 * Converts AppLogRemoteEntry to and from a kotlinx.serialization structure described by one
 * descriptor built in the static block. deserialize asks the decoder for element indices in a
 * loop. It stores each value in a local, records the index in a bitmask, and then passes the mask
 * and all ten values to the AppLogRemoteEntry constructor. serialize always writes message, but
 * writes platform, level and the nullable elements only when they differ from their defaults or
 * the format asks for defaults. childSerializers and typeParametersSerializers give the library
 * the per-element serializers and an empty type-parameter list.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes AppLogRemoteEntry as a ten-element structure. Element indices 0 to 9 must stay
 * aligned across the descriptor, childSerializers, deserialize and serialize.
 */
public final class AppLogEntrySerializer implements GeneratedSerializer {
    /**
     * Created once in the static block and passed to the descriptor as its owning serializer
     * before being published.
     */
    public static final AppLogEntrySerializer instance;
    /**
     * Shared by deserialize, serialize and getDescriptor, so all three agree on element names and
     * indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        AppLogEntrySerializer serializer = new AppLogEntrySerializer();
        instance = serializer;
        // The element count of 10 must equal the number of addElement calls that follow, each of
        // which takes the next index from 0.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.elbevex.app.logging.AppLogEntry", serializer, 10);
        // The boolean marks an element optional; only message, index 2, is added as required.
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("level", true);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("stackTrace", true);
        serialDescriptor.addElement("appVersion", true);
        serialDescriptor.addElement("versionCode", true);
        serialDescriptor.addElement("deviceModel", true);
        serialDescriptor.addElement("osVersion", true);
        serialDescriptor.addElement("userId", true);
        serialDescriptor.addElement("context", true);
        descriptor = serialDescriptor;
    }

    /**
     * Array position equals element index. Indices 0 to 2 use the plain string serializer and 3 to
     * 9 use nullable wrappers, with index 5 holding an Int.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer, stringSerializer, stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    /**
     * Returns a new AppLogRemoteEntry built from whatever elements the input held, or null when
     * the decoder reports an index outside 0 to 9.
     */
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AppLogEntrySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        boolean keepDecoding = true;
        String platform = null;
        String level = null;
        String message = null;
        String stackTrace = null;
        String appVersion = null;
        Integer versionCode = null;
        String deviceModel = null;
        String osVersion = null;
        String userId = null;
        String context = null;
        // Bit i is set when element i is read, so message alone gives 4 and all ten give 1023; the
        // mask is passed to AppLogRemoteEntry with the values.
        int bitMask = 0;

        // Elements may come in any order and some may be missing; the loop stops only when
        // decodeElementIndex returns -1.
        while (keepDecoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    break;
                case 0:
                    platform = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    level = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    message = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // The current local is passed as the previous value, and it is still null
                    // unless index 3 already appeared earlier in the same input.
                    stackTrace = (String) composite.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer.INSTANCE, stackTrace);
                    bitMask |= 8;
                    break;
                case 4:
                    appVersion = (String) composite.decodeNullableSerializableElement(
                            descriptor, 4, StringSerializer.INSTANCE, appVersion);
                    bitMask |= 16;
                    break;
                case 5:
                    versionCode = (Integer) composite.decodeNullableSerializableElement(
                            descriptor, 5, IntSerializer.INSTANCE, versionCode);
                    bitMask |= 32;
                    break;
                case 6:
                    deviceModel = (String) composite.decodeNullableSerializableElement(
                            descriptor, 6, StringSerializer.INSTANCE, deviceModel);
                    bitMask |= 64;
                    break;
                case 7:
                    osVersion = (String) composite.decodeNullableSerializableElement(
                            descriptor, 7, StringSerializer.INSTANCE, osVersion);
                    bitMask |= 128;
                    break;
                case 8:
                    userId = (String) composite.decodeNullableSerializableElement(
                            descriptor, 8, StringSerializer.INSTANCE, userId);
                    bitMask |= 256;
                    break;
                case 9:
                    context = (String) composite.decodeNullableSerializableElement(
                            descriptor, 9, StringSerializer.INSTANCE, context);
                    bitMask |= 512;
                    break;
                // An index outside 0 to 9 goes to SerializationErrors.unknownField, and the method
                // then returns null without calling endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }

        // Reached only after the decoder returns -1, so every element present has been read before
        // the structure is closed.
        composite.endStructure(descriptor);
        // A local whose element never arrived is still null; only bitMask separates that case from
        // an element read as null.
        return new AppLogRemoteEntry(bitMask, platform, level, message, stackTrace,
                appVersion, versionCode, deviceModel, osVersion, userId, context);
    }

    /**
     * Returns the static descriptor, the same instance on every call.
     */
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in index order 0 to 9 between beginStructure and endStructure.
     */
    public final void serialize(Encoder encoder, Object value) {
        AppLogRemoteEntry entry = (AppLogRemoteEntry) value;
        // getClass() throws NullPointerException for a null value before anything is written.
        entry.getClass();

        String level = entry.level;
        String platform = entry.platform;
        SerialDescriptor descriptor = AppLogEntrySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // platform is written when it differs from "android" or when encoding of defaults
        // is on; otherwise a platform of "android" is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) ||
                !ValueEquality.areEqual(platform, "android")) {
            CompositeEncoder impl = (CompositeEncoder) composite;
            impl.encodeStringElement(descriptor, 0, platform);
        }
        // Same rule with "error" as the default: a level of "warn" is always written, but "error"
        // is left out unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
                !ValueEquality.areEqual(level, "error")) {
            CompositeEncoder impl = (CompositeEncoder) composite;
            impl.encodeStringElement(descriptor, 1, level);
        }

        String entryMessage = entry.message;
        String entryStackTrace = entry.stackTrace;
        String entryAppVersion = entry.appVersion;
        Integer entryVersionCode = entry.versionCode;
        String entryDeviceModel = entry.deviceModel;
        String entryOsVersion = entry.osVersion;
        String entryUserId = entry.userId;
        String entryContext = entry.context;

        ((CompositeEncoder) composite)
                .encodeStringElement(descriptor, 2, entryMessage);
        // Each nullable element from 3 to 9 is written only when non-null, unless
        // the format encodes defaults. A skipped element leaves its local null in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 3) ||
                entryStackTrace != null) {
            // When defaults are forced and the value is null, this call writes an explicit null
            // for the element.
            composite.encodeNullableSerializableElement(
                    descriptor, 3, StringSerializer.INSTANCE, entryStackTrace);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) ||
                entryAppVersion != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 4, StringSerializer.INSTANCE, entryAppVersion);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) ||
                entryVersionCode != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 5, IntSerializer.INSTANCE, entryVersionCode);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) ||
                entryDeviceModel != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 6, StringSerializer.INSTANCE, entryDeviceModel);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) ||
                entryOsVersion != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 7, StringSerializer.INSTANCE, entryOsVersion);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) ||
                entryUserId != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 8, StringSerializer.INSTANCE, entryUserId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) ||
                entryContext != null) {
            composite.encodeNullableSerializableElement(
                    descriptor, 9, StringSerializer.INSTANCE, entryContext);
        }
        // Every path through serialize reaches this call, so each beginStructure is matched.
        composite.endStructure(descriptor);
    }

    /**
     * The entry type takes no type parameters, so a shared empty array is returned.
     */
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
