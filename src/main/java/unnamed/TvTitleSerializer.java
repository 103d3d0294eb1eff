/*
 * Converts TvTitle values to and from kotlinx.serialization structures through a 23-element
 * descriptor built once in the static block. deserialize reads elements in whatever order
 * decodeElementIndex reports, sets bit i of a seen mask for each element i read, and passes the
 * mask to the TvTitle constructor. serialize always writes id and displayId and writes each other
 * element only when non-null or when the encoder asks for defaults. childSerializers, deserialize
 * and serialize take the list serializers for elements 16 to 21 from TvTitle.lazySerializers, so
 * element indices must stay aligned across descriptor, arrays and switch cases.
 */
package unnamed;

import kotlin.Lazy;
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

public final class TvTitleSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, and static initializers run in textual order, so INSTANCE
     * is already set when it is passed to the descriptor constructor.
     */
    public static final TvTitleSerializer INSTANCE = new TvTitleSerializer();
    /**
     * Shared by every call; getDescriptor returns it, and deserialize and serialize both begin and
     * end their structures with it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 23 must equal the number of addElement calls below, and each call's position is
        // that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elbevex.app.data.model.TvTitle", INSTANCE, 23);
        // The second argument of addElement marks the element optional; id and displayId are the
        // only two passed false, so they are the required ones and serialize writes them
        // unconditionally.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("displayId", false);
        // Elements 2 to 22 are optional, which is why serialize may skip them when null.
        pluginGeneratedSerialDescriptor.addElement("faName", true);
        pluginGeneratedSerialDescriptor.addElement("enName", true);
        pluginGeneratedSerialDescriptor.addElement("coverImage", true);
        pluginGeneratedSerialDescriptor.addElement("headerImage", true);
        pluginGeneratedSerialDescriptor.addElement("logoImage", true);
        pluginGeneratedSerialDescriptor.addElement("yearGregorian", true);
        pluginGeneratedSerialDescriptor.addElement("yearSolar", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("imdbRating", true);
        pluginGeneratedSerialDescriptor.addElement("ageRating", true);
        pluginGeneratedSerialDescriptor.addElement("about", true);
        pluginGeneratedSerialDescriptor.addElement("trailerUrl", true);
        pluginGeneratedSerialDescriptor.addElement("playCount", true);
        pluginGeneratedSerialDescriptor.addElement("director", true);
        pluginGeneratedSerialDescriptor.addElement("actors", true);
        pluginGeneratedSerialDescriptor.addElement("cast", true);
        pluginGeneratedSerialDescriptor.addElement("persons", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        pluginGeneratedSerialDescriptor.addElement("links", true);
        pluginGeneratedSerialDescriptor.addElement("subtitles", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Calling this forces each lazy list serializer for slots 16 to 21 through getValue, so their
     * factories run here if they have not run yet.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // The array is read once into a local and reused for all six list slots.
        Lazy[] lazySerializers = TvTitle.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entry i serves element i. id and displayId use the plain string and int serializers,
        // while every other element is nullable. The list slots 16 to 21 read the matching
        // TvTitle.lazySerializers entries.
        return new KSerializer[]{stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(TvPersonSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[16].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[17].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[18].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[19].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[20].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[21].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one structure: beginStructure opens it, the loop consumes elements until
        // decodeElementIndex returns -1, and only then is endStructure called and the TvTitle
        // built.
        SerialDescriptor serialDesc = TvTitleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = TvTitle.lazySerializers;
        // Every optional value starts as null, so an element absent from the input stays null and
        // its seen bit stays clear.
        String id = null;
        String faName = null;
        String enName = null;
        String coverImage = null;
        String headerImage = null;
        String logoImage = null;
        String country = null;
        Integer yearGregorian = null;
        Integer yearSolar = null;
        String ageRating = null;
        Double imdbRating = null;
        String about = null;
        String trailerUrl = null;
        Integer playCount = null;
        TvPerson director = null;
        List actors = null;
        List cast = null;
        List persons = null;
        List genres = null;
        List links = null;
        List subtitles = null;
        String createdAt = null;
        // Bit i is set when element i is read; for input holding only id, displayId and country
        // the mask is 1 | 2 | 512 = 515.
        int seen = 0;
        boolean reading = true;
        // displayId is a primitive int starting at 0, so it alone among the values has no null
        // default; whether it was present is known only from bit 1.
        int displayId = 0;
        // Elements arrive in input order, not index order, so the switch handles each index on its
        // own.
        while (reading) {
            // -1 marks the end of the structure; any other value is an element index from the
            // descriptor.
            int index = composite.decodeElementIndex(serialDesc);
            int flag;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // id and displayId use the non-nullable element decoders, unlike every other
                    // element.
                    id = composite.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    displayId = composite.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // The current local is passed as the previous value, and if the same key
                    // appears twice the assignment keeps the later read; the bit is set either
                    // way.
                    faName = (String) composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, faName);
                    seen |= 4;
                    continue;
                case 3:
                    enName = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, enName);
                    seen |= 8;
                    continue;
                case 4:
                    coverImage = (String) composite.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, coverImage);
                    // Each flag is 1 shifted left by the element index: element 4 sets 16, element
                    // 10 sets 1024, element 14 sets 16384.
                    seen |= 16;
                    continue;
                case 5:
                    headerImage = (String) composite.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, headerImage);
                    seen |= 32;
                    continue;
                case 6:
                    logoImage = (String) composite.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, logoImage);
                    seen |= 64;
                    continue;
                case 7:
                    yearGregorian = (Integer) composite.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, yearGregorian);
                    seen |= 128;
                    continue;
                case 8:
                    yearSolar = (Integer) composite.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, yearSolar);
                    seen |= 256;
                    continue;
                case 9:
                    country = (String) composite.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, country);
                    seen |= 512;
                    continue;
                case 10:
                    imdbRating = (Double) composite.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, imdbRating);
                    seen |= 1024;
                    continue;
                case 11:
                    ageRating = (String) composite.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, ageRating);
                    seen |= 2048;
                    continue;
                case 12:
                    about = (String) composite.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, about);
                    seen |= 4096;
                    continue;
                case 13:
                    trailerUrl = (String) composite.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, trailerUrl);
                    seen |= 8192;
                    continue;
                case 14:
                    playCount = (Integer) composite.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, playCount);
                    seen |= 16384;
                    continue;
                case 15:
                    director = (TvPerson) composite.decodeNullableSerializableElement(serialDesc, 15, TvPersonSerializer.INSTANCE, director);
                    // From element 15 on, the case stores its bit in flag and breaks, and the
                    // shared line after the switch ORs it into seen, with the same result as the
                    // earlier continue cases; element 22 gives 4194304, that is 1 shifted left by
                    // 22.
                    flag = 32768;
                    break;
                case 16:
                    // The list slots read TvTitle.lazySerializers at the same index as the
                    // element, so moving an element means moving its lazy slot too.
                    actors = (List) composite.decodeNullableSerializableElement(serialDesc, 16, (KSerializer) lazySerializers[16].getValue(), actors);
                    flag = 65536;
                    break;
                case 17:
                    cast = (List) composite.decodeNullableSerializableElement(serialDesc, 17, (KSerializer) lazySerializers[17].getValue(), cast);
                    flag = 131072;
                    break;
                case 18:
                    persons = (List) composite.decodeNullableSerializableElement(serialDesc, 18, (KSerializer) lazySerializers[18].getValue(), persons);
                    flag = 262144;
                    break;
                case 19:
                    genres = (List) composite.decodeNullableSerializableElement(serialDesc, 19, (KSerializer) lazySerializers[19].getValue(), genres);
                    flag = 524288;
                    break;
                case 20:
                    links = (List) composite.decodeNullableSerializableElement(serialDesc, 20, (KSerializer) lazySerializers[20].getValue(), links);
                    flag = 1048576;
                    break;
                case 21:
                    subtitles = (List) composite.decodeNullableSerializableElement(serialDesc, 21, (KSerializer) lazySerializers[21].getValue(), subtitles);
                    flag = 2097152;
                    break;
                case 22:
                    createdAt = (String) composite.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, createdAt);
                    flag = 4194304;
                    break;
                // An index outside 0 to 22 is an unknown field, and the method returns null without
                // reaching endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
            // Reached only through the break cases 15 to 22; the cases -1 to 14 continue past it.
            seen |= flag;
        }
        // Closes the structure opened by beginStructure, once the loop has ended with -1.
        composite.endStructure(serialDesc);
        // The mask goes first, then the values in element order with displayId second; a value
        // read as null still has its bit set, so the mask separates missing elements from explicit
        // nulls.
        return new TvTitle(seen, id, displayId, faName, enName, coverImage, headerImage, logoImage, yearGregorian, yearSolar, country, imdbRating, ageRating, about, trailerUrl, playCount, director, actors, cast, persons, genres, links, subtitles, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a TvTitle.
        TvTitle title = (TvTitle) value;
        List subtitles = title.subtitles;
        List links = title.links;
        List genres = title.genres;
        List persons = title.persons;
        List cast = title.cast;
        List actors = title.actors;
        TvPerson director = title.director;
        Integer playCount = title.playCount;
        String trailerUrl = title.trailerUrl;
        String about = title.about;
        String ageRating = title.ageRating;
        Double imdbRating = title.imdbRating;
        SerialDescriptor serialDesc = TvTitleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = TvTitle.lazySerializers;
        String id = title.id;
        String country = title.country;
        Integer yearSolar = title.yearSolar;
        Integer yearGregorian = title.yearGregorian;
        String logoImage = title.logoImage;
        String headerImage = title.headerImage;
        String coverImage = title.coverImage;
        String enName = title.enName;
        String faName = title.faName;
        // The composite returned by beginStructure writes every element;
        // nothing is written before it.
        CompositeEncoder output = composite;
        // Elements 0 and 1 are required and are written on every call, before any optional
        // element.
        output.encodeStringElement(serialDesc, 0, id);
        output.encodeIntElement(serialDesc, 1, title.displayId);
        // An optional element is written when it is non-null or when shouldEncodeElementDefault
        // says defaults are wanted, in which case a null is written explicitly; with faName null
        // and that check false, element 2 is left out and a later decode leaves bit 4 clear.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || faName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, faName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || enName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, enName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || coverImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, coverImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || headerImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, headerImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || logoImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, logoImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || yearGregorian != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, yearGregorian);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || yearSolar != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, yearSolar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || country != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || imdbRating != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, imdbRating);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || ageRating != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, ageRating);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || about != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, about);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || trailerUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, trailerUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || playCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, playCount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || director != null) {
            // director uses TvPersonSerializer wrapped as nullable, matching slot 15 of
            // childSerializers.
            output.encodeNullableSerializableElement(serialDesc, 15, TvPersonSerializer.INSTANCE, director);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || actors != null) {
            // List elements go through the same lazy slot as in deserialize and childSerializers,
            // so all three stay consistent.
            output.encodeNullableSerializableElement(serialDesc, 16, (KSerializer) lazySerializers[16].getValue(), actors);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || cast != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, (KSerializer) lazySerializers[17].getValue(), cast);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || persons != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, (KSerializer) lazySerializers[18].getValue(), persons);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || genres != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, (KSerializer) lazySerializers[19].getValue(), genres);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || links != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, (KSerializer) lazySerializers[20].getValue(), links);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || subtitles != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, (KSerializer) lazySerializers[21].getValue(), subtitles);
        }
        // createdAt is read straight from the title instead of a local, under the same rule as the
        // other optional elements.
        if (output.shouldEncodeElementDefault(serialDesc, 22) || title.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, title.createdAt);
        }
        // Closes the structure opened by beginStructure and must run after the last element.
        composite.endStructure(serialDesc);
    }

    /**
     * Returns the shared ResultUtils.EMPTY_SERIALIZERS array rather than building one per call.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ResultUtils.EMPTY_SERIALIZERS;
    }
}
