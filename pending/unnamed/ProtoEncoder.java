/*
 * Writes objects in the protobuf wire format to the stream held in out. Each field starts with a
 * varint header made of the field tag shifted left three bits and joined with a wire type, and the
 * tag comes from the descriptor's properties. writeObjectField picks a path by the value's runtime
 * type. Nested messages go through writeNestedField, which swaps out for a counting stream to
 * measure the body, then writes its length and encodes it for real. Encoders receive this writer,
 * so out is state shared across the whole recursion.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoEncoder implements ObjectWriter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Map entries are encoded as nested messages by MAP_ENTRY_ENCODER, and these two descriptors
     * carry the key and value field configs built in the static block.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    /**
     * Not final because writeNestedField replaces it with a counting stream during its measuring
     * pass and then restores it.
     */
    public OutputStream out;
    /**
     * Both maps are looked up with obj.getClass(), so only the exact class matches, not a
     * subclass.
     */
    public final HashMap valueEncoders;
    public final HashMap contextualEncoders;

    static {
        HashMap keyProperties = TemplateUtils.newPropertyMap(CacheStats.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", TemplateUtils.unmodifiableCopy(keyProperties));
        HashMap valueProperties = TemplateUtils.newPropertyMap(CacheStats.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", TemplateUtils.unmodifiableCopy(valueProperties));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }

    public ProtoEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap valueEncoders, HashMap contextualEncoders) {
        this.out = byteArrayOutputStream;
        this.valueEncoders = valueEncoders;
        this.contextualEncoders = contextualEncoders;
    }

    /**
     * Throws DataException when the descriptor has no CacheStats entry, so every field written
     * through this path needs one.
     */
    public static int tagOf(FieldDescriptor fieldDescriptor) {
        CacheStats cacheStats = (CacheStats) ((Annotation) fieldDescriptor.properties.get(CacheStats.class));
        if (cacheStats == null) {
            throw new DataException("Field has no @Protobuf config");
        }
        return cacheStats.tag();
    }

    @Override
    public final ObjectWriter addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeObjectField(fieldDescriptor, obj, true);
        return this;
    }

    public final void writeInt(FieldDescriptor fieldDescriptor, int value, boolean z) throws IOException {
        // With z true, a zero value writes nothing, not even the header.
        if (z && value == 0) {
            return;
        }
        CacheStats cacheStats = (CacheStats) ((Annotation) fieldDescriptor.properties.get(CacheStats.class));
        if (cacheStats == null) {
            throw new DataException("Field has no @Protobuf config");
        }
        // Ordinal 0 writes a plain varint with wire type 0, ordinal 1 a zigzag varint, and ordinal
        // 2 four little-endian bytes with wire type 5. Any other ordinal writes nothing.
        int ordinal = cacheStats.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(cacheStats.tag() << 3);
            // Negative values take five bytes because writeVarint32 shifts without sign.
            writeVarint32(value);
        } else if (ordinal == 1) {
            writeVarint32(cacheStats.tag() << 3);
            // Zigzag maps small negatives to small positives: -1 gives 1, 1 gives 2 and -2 gives
            // 3.
            writeVarint32((value >> 31) ^ (value << 1));
        } else {
            if (ordinal != 2) {
                return;
            }
            // For tag 3 the header is 3 << 3 = 24 joined with 5, giving 29.
            writeVarint32(5 | (cacheStats.tag() << 3));
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    public final void writeLong(FieldDescriptor fieldDescriptor, long value, boolean z) throws IOException {
        if (z && value == 0) {
            return;
        }
        CacheStats cacheStats = (CacheStats) ((Annotation) fieldDescriptor.properties.get(CacheStats.class));
        if (cacheStats == null) {
            throw new DataException("Field has no @Protobuf config");
        }
        int ordinal = cacheStats.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(cacheStats.tag() << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            writeVarint32(cacheStats.tag() << 3);
            writeVarint64(value >> 63 ^ (value << 1));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32(1 | (cacheStats.tag() << 3));
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    @Override
    public final ObjectWriter addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        writeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        writeLong(fieldDescriptor, value, true);
        return this;
    }

    public final void writeObjectField(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // Strings use wire type 2, and the length prefix is the UTF-8 byte count, not the char
            // count.
            writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Elements are written as repeated fields under the same descriptor with z false,
                // so zero-valued elements are kept.
                writeObjectField(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                writeNestedField(MAP_ENTRY_ENCODER, fieldDescriptor, (Map.Entry) entries.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            // -0.0 compares equal to 0.0, so it is also skipped when z is true. A skipped zero
            // falls out of the chain and the method ends without writing.
            if (!z || doubleValue != 0.0d) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
        } else {
            if (obj instanceof Number) {
                // Every other Number, Integer included, goes through writeLong, so an Integer is
                // widened to long before encoding.
                writeLong(fieldDescriptor, ((Number) obj).longValue(), z);
                return;
            }
            if (obj instanceof Boolean) {
                writeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return;
            }
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                if (!z || bytes.length != 0) {
                    writeVarint32(tagOf(fieldDescriptor) << 3 | 2);
                    writeVarint32(bytes.length);
                    this.out.write(bytes);
                    return;
                }
            } else {
                // The lookup order is exact-class object encoders, then contextual encoders, then
                // enums, then the default encoder as a nested message.
                Dismissable objectEncoder = (Dismissable) this.valueEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writeNestedField(objectEncoder, fieldDescriptor, obj, z);
                    return;
                }
                ContextualEncoder contextualEncoder = (ContextualEncoder) this.contextualEncoders.get(obj.getClass());
                if (contextualEncoder != null) {
                    ProtoValueContext context = this.valueContext;
                    // The single valueContext is reused, so its fields are reset before each
                    // contextual encode call.
                    context.encoded = false;
                    context.field = fieldDescriptor;
                    context.skipDefault = z;
                    contextualEncoder.encode(obj, context);
                    return;
                }
                if (obj instanceof NumberedEnum) {
                    // Enum values always pass true, so an enum number or ordinal of 0 writes
                    // nothing, even inside a collection.
                    writeInt(fieldDescriptor, ((NumberedEnum) obj).number(), true);
                    return;
                } else if (obj instanceof Enum) {
                    writeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    return;
                } else {
                    writeNestedField(BuiltinSerializers.DEFAULT_ENCODER, fieldDescriptor, obj, z);
                    return;
                }
            }
        }
    }

    /**
     * The encoder runs twice, into the counting stream and then into the real one, so it must
     * produce identical bytes both times or the length prefix will not match the body. Each
     * nesting level doubles the runs, so an encoder at depth d runs 2^d times.
     */
    public final void writeNestedField(Dismissable objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // first pass only measures the encoded length
        LengthCountingStream countingStream = new LengthCountingStream();
        long length = 0;
        countingStream.length = 0L;
        try {
            OutputStream outputStream = this.out;
            this.out = countingStream;
            try {
                objectEncoder.encode(obj, this);
                this.out = outputStream;
                length = countingStream.length;
            } catch (Throwable th) {
                // out is restored before rethrowing, so a failed encode does not leave the writer
                // pointing at the counting stream.
                this.out = outputStream;
                throw th;
            }
        } catch (Throwable failure) {
            try {
                countingStream.close();
            } catch (Throwable closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
        countingStream.close();
        // With z true, a nested message that measured zero bytes is left out entirely.
        if (z && length == 0) {
            return;
        }
        writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
        // The prefix is the byte count measured in the first pass, written before the second
        // encode writes the body.
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // -128 masks every bit above the low seven. Each loop writes seven bits, low group first,
        // with 128 set to mark that more bytes follow, so 300 is written as 172 then 2.
        while ((value & -128) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            // The int cast keeps only the low seven bits needed. A negative long keeps its high
            // bits through the unsigned shifts and takes ten bytes.
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
