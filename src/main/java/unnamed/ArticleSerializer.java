/*
 * Converts Article to and from kotlinx.serialization formats. The static block registers eleven
 * elements in a fixed index order, and childSerializers, deserialize and serialize all depend on
 * that same order. deserialize reads elements in whatever order the input gives them, sets a bit
 * in a mask for each one it sees, and passes the mask along with the values to Article's
 * constructor. serialize always writes id and writes each other element only when it is non-null
 * or the format asks for defaults.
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
 * The generated serializer of Article; element n of the descriptor is bit 1 << n of the presence mask.
 */
public final class ArticleSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor, so it is already set when the descriptor below is
     * created with it as its serializer.
     */
    public static final ArticleSerializer INSTANCE = new ArticleSerializer();
    /**
     * Sized for eleven elements, which matches the eleven addElement calls in the static block.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.Article", INSTANCE, 11);

    static {
        // The second argument marks an element optional, so only id is declared required; the
        // other ten are optional.
        descriptor.addElement("id", false);
        descriptor.addElement("displayId", true);
        descriptor.addElement("title", true);
        descriptor.addElement("excerpt", true);
        descriptor.addElement("body", true);
        descriptor.addElement("imagePath", true);
        descriptor.addElement("category", true);
        descriptor.addElement("author", true);
        descriptor.addElement("readTime", true);
        descriptor.addElement("type", true);
        descriptor.addElement("createdAt", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index n is the serializer for element n: a non-null String for id, a nullable Int for
        // displayId and nullable Strings for the other nine. It has to stay in step with the
        // descriptor and with the deserialize cases.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Article has no type parameters, so the shared empty array is returned.
        return ResultUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read. For example, input holding only id, title and
        // createdAt sets bits 0, 2 and 10, so seen is 1 + 4 + 1024 = 1029.
        int seen = 0;
        String id = null;
        Integer displayId = null;
        String title = null;
        String excerpt = null;
        String body = null;
        String imagePath = null;
        String category = null;
        String author = null;
        String readTime = null;
        String type = null;
        String createdAt = null;
        // Elements arrive in input order rather than index order, so the loop keeps asking for the
        // next index until the decoder reports DECODE_DONE.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    // Each nullable element passes its current value as the previous value, and a
                    // repeated key overwrites the variable with whatever the decoder returns.
                    displayId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, displayId);
                    break;
                case 2:
                    title = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                    break;
                case 3:
                    excerpt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, excerpt);
                    break;
                case 4:
                    body = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, body);
                    break;
                case 5:
                    imagePath = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imagePath);
                    break;
                case 6:
                    category = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, category);
                    break;
                case 7:
                    author = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, author);
                    break;
                case 8:
                    readTime = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, readTime);
                    break;
                case 9:
                    type = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, type);
                    break;
                case 10:
                    createdAt = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, createdAt);
                    break;
                default:
                    SerializationErrors.unknownField(index);
            }
            // A repeated element only sets its bit again, so the mask records presence, not a
            // count.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Elements missing from the input are still null at this point; the constructor also
        // receives the mask that records which elements were present.
        return new Article(seen, id, displayId, title, excerpt, body, imagePath, category, author, readTime, type, createdAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Article self = (Article) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // id is written unconditionally, as the one required element.
        output.encodeStringElement(descriptor, 0, self.id);
        // The same test guards every optional element. It is skipped when null unless the
        // encoder's shouldEncodeElementDefault asks for defaults, so a null field is normally left
        // out rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.displayId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.displayId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.title != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.excerpt != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.excerpt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.body != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.body);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.imagePath != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.imagePath);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.category != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.category);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.author != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.author);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || self.readTime != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.readTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || self.type != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || self.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.createdAt);
        }
        output.endStructure(descriptor);
    }
}
