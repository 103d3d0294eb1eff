package unnamed;

import java.util.List;

/**
 * Reads and writes TvTitle as 22 indexed elements. The descriptor order, the childSerializers
 * array and both switch/if chains must all use the same index for each field.
 */
public final class TvTitleSerializer implements pb0 {
    public static final TvTitleSerializer INSTANCE = new TvTitleSerializer();
    private static final dv1 descriptor;

    static {
        // The element count 22 must equal the number of k calls below, and each call's position is
        // that element's index.
        ob1 pluginGeneratedSerialDescriptor = new ob1("com.elbevex.app.data.model.TvTitle", INSTANCE, 22);
        // Only id and displayId are registered with false. Every other element is registered with
        // true.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("displayId", false);
        pluginGeneratedSerialDescriptor.k("faName", true);
        pluginGeneratedSerialDescriptor.k("enName", true);
        pluginGeneratedSerialDescriptor.k("coverImage", true);
        pluginGeneratedSerialDescriptor.k("headerImage", true);
        pluginGeneratedSerialDescriptor.k("logoImage", true);
        pluginGeneratedSerialDescriptor.k("yearGregorian", true);
        pluginGeneratedSerialDescriptor.k("yearSolar", true);
        pluginGeneratedSerialDescriptor.k("country", true);
        pluginGeneratedSerialDescriptor.k("imdbRating", true);
        pluginGeneratedSerialDescriptor.k("ageRating", true);
        pluginGeneratedSerialDescriptor.k("about", true);
        pluginGeneratedSerialDescriptor.k("trailerUrl", true);
        pluginGeneratedSerialDescriptor.k("playCount", true);
        pluginGeneratedSerialDescriptor.k("director", true);
        pluginGeneratedSerialDescriptor.k("actors", true);
        pluginGeneratedSerialDescriptor.k("cast", true);
        pluginGeneratedSerialDescriptor.k("persons", true);
        pluginGeneratedSerialDescriptor.k("genres", true);
        pluginGeneratedSerialDescriptor.k("links", true);
        pluginGeneratedSerialDescriptor.k("subtitles", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final el0[] childSerializers() {
        nl0[] lazySerializers = TvTitle.lazySerializers;
        w02 stringSerializer = w02.a;
        ih0 intSerializer = ih0.a;
        // Entry i serves element i. id and displayId use the plain string and int serializers,
        // while every other element goes through dt2.k. The list slots 16 to 21 read the matching
        // TvTitle.lazySerializers entries.
        return new el0[]{stringSerializer, intSerializer, dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(intSerializer), dt2.k(intSerializer), dt2.k(stringSerializer), dt2.k(f00.a), dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(stringSerializer), dt2.k(intSerializer), dt2.k(TvPersonSerializer.INSTANCE), dt2.k((el0) lazySerializers[16].getValue()), dt2.k((el0) lazySerializers[17].getValue()), dt2.k((el0) lazySerializers[18].getValue()), dt2.k((el0) lazySerializers[19].getValue()), dt2.k((el0) lazySerializers[20].getValue()), dt2.k((el0) lazySerializers[21].getValue())};
    }

    @Override
    public final Object deserialize(pu decoder) {
        dv1 serialDesc = TvTitleSerializer.descriptor;
        xq composite = decoder.c(serialDesc);
        nl0[] lazySerializers = TvTitle.lazySerializers;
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
        Director director = null;
        List actors = null;
        List cast = null;
        List persons = null;
        List genres = null;
        List links = null;
        List subtitles = null;
        // Bit i is set when element i is read. For example, a payload holding only id and
        // displayId leaves seen = 3, and the TvTitle constructor decides what the unset fields
        // become.
        int seen = 0;
        boolean reading = true;
        // Stays 0 when displayId is absent from the input.
        int displayId = 0;
        while (reading) {
            // Index -1 ends the loop. A repeated element is decoded again with the earlier value
            // passed in, and the new result replaces it.
            int index = composite.h(serialDesc);
            int flag;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.l(serialDesc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    displayId = composite.q(serialDesc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    faName = (String) composite.v(serialDesc, 2, w02.a, faName);
                    seen |= 4;
                    continue;
                case 3:
                    enName = (String) composite.v(serialDesc, 3, w02.a, enName);
                    seen |= 8;
                    continue;
                case 4:
                    coverImage = (String) composite.v(serialDesc, 4, w02.a, coverImage);
                    seen |= 16;
                    continue;
                case 5:
                    headerImage = (String) composite.v(serialDesc, 5, w02.a, headerImage);
                    seen |= 32;
                    continue;
                case 6:
                    logoImage = (String) composite.v(serialDesc, 6, w02.a, logoImage);
                    seen |= 64;
                    continue;
                case 7:
                    yearGregorian = (Integer) composite.v(serialDesc, 7, ih0.a, yearGregorian);
                    seen |= 128;
                    continue;
                case 8:
                    yearSolar = (Integer) composite.v(serialDesc, 8, ih0.a, yearSolar);
                    seen |= 256;
                    continue;
                case 9:
                    country = (String) composite.v(serialDesc, 9, w02.a, country);
                    seen |= 512;
                    continue;
                case 10:
                    imdbRating = (Double) composite.v(serialDesc, 10, f00.a, imdbRating);
                    seen |= 1024;
                    continue;
                case 11:
                    ageRating = (String) composite.v(serialDesc, 11, w02.a, ageRating);
                    seen |= 2048;
                    continue;
                case 12:
                    about = (String) composite.v(serialDesc, 12, w02.a, about);
                    seen |= 4096;
                    continue;
                case 13:
                    trailerUrl = (String) composite.v(serialDesc, 13, w02.a, trailerUrl);
                    seen |= 8192;
                    continue;
                case 14:
                    playCount = (Integer) composite.v(serialDesc, 14, ih0.a, playCount);
                    seen |= 16384;
                    continue;
                // Cases 15 to 21 set flag and break so the shared seen |= flag after the switch
                // records them. Cases 0 to 14 set their bit inline and skip it with continue.
                case 15:
                    director = (Director) composite.v(serialDesc, 15, TvPersonSerializer.INSTANCE, director);
                    flag = 32768;
                    break;
                case 16:
                    actors = (List) composite.v(serialDesc, 16, (el0) lazySerializers[16].getValue(), actors);
                    flag = 65536;
                    break;
                case 17:
                    cast = (List) composite.v(serialDesc, 17, (el0) lazySerializers[17].getValue(), cast);
                    flag = 131072;
                    break;
                case 18:
                    persons = (List) composite.v(serialDesc, 18, (el0) lazySerializers[18].getValue(), persons);
                    flag = 262144;
                    break;
                case 19:
                    genres = (List) composite.v(serialDesc, 19, (el0) lazySerializers[19].getValue(), genres);
                    flag = 524288;
                    break;
                case 20:
                    links = (List) composite.v(serialDesc, 20, (el0) lazySerializers[20].getValue(), links);
                    flag = 1048576;
                    break;
                case 21:
                    subtitles = (List) composite.v(serialDesc, 21, (el0) lazySerializers[21].getValue(), subtitles);
                    flag = 2097152;
                    break;
                // An index outside 0 to 21 goes to c.d, and the method returns null without
                // reaching composite.a.
                default:
                    c.d(index);
                    return null;
            }
            seen |= flag;
        }
        composite.a(serialDesc);
        return new TvTitle(seen, id, displayId, faName, enName, coverImage, headerImage, logoImage, yearGregorian, yearSolar, country, imdbRating, ageRating, about, trailerUrl, playCount, director, actors, cast, persons, genres, links, subtitles);
    }

    @Override
    public final dv1 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(w20 encoder, Object value) {
        TvTitle title = (TvTitle) value;
        List subtitles = title.subtitles;
        List links = title.links;
        List genres = title.genres;
        List persons = title.persons;
        List cast = title.cast;
        List actors = title.actors;
        Director director = title.director;
        Integer playCount = title.playCount;
        String trailerUrl = title.trailerUrl;
        String about = title.about;
        String ageRating = title.ageRating;
        Double imdbRating = title.imdbRating;
        dv1 serialDesc = TvTitleSerializer.descriptor;
        yq composite = encoder.c(serialDesc);
        nl0[] lazySerializers = TvTitle.lazySerializers;
        String id = title.id;
        String country = title.country;
        Integer yearSolar = title.yearSolar;
        Integer yearGregorian = title.yearGregorian;
        String logoImage = title.logoImage;
        String headerImage = title.headerImage;
        String coverImage = title.coverImage;
        String enName = title.enName;
        String faName = title.faName;
        // The composite returned by encoder.c must be an s02, otherwise this cast throws
        // ClassCastException before anything is written.
        s02 output = (s02) composite;
        output.y(serialDesc, 0, id);
        output.v(1, title.displayId, serialDesc);
        if (output.e(serialDesc) || faName != null) {
            output.p(serialDesc, 2, w02.a, faName);
        }
        if (output.e(serialDesc) || enName != null) {
            output.p(serialDesc, 3, w02.a, enName);
        }
        if (output.e(serialDesc) || coverImage != null) {
            output.p(serialDesc, 4, w02.a, coverImage);
        }
        if (output.e(serialDesc) || headerImage != null) {
            output.p(serialDesc, 5, w02.a, headerImage);
        }
        if (output.e(serialDesc) || logoImage != null) {
            output.p(serialDesc, 6, w02.a, logoImage);
        }
        if (output.e(serialDesc) || yearGregorian != null) {
            output.p(serialDesc, 7, ih0.a, yearGregorian);
        }
        if (output.e(serialDesc) || yearSolar != null) {
            output.p(serialDesc, 8, ih0.a, yearSolar);
        }
        if (output.e(serialDesc) || country != null) {
            output.p(serialDesc, 9, w02.a, country);
        }
        if (output.e(serialDesc) || imdbRating != null) {
            output.p(serialDesc, 10, f00.a, imdbRating);
        }
        if (output.e(serialDesc) || ageRating != null) {
            output.p(serialDesc, 11, w02.a, ageRating);
        }
        if (output.e(serialDesc) || about != null) {
            output.p(serialDesc, 12, w02.a, about);
        }
        if (output.e(serialDesc) || trailerUrl != null) {
            output.p(serialDesc, 13, w02.a, trailerUrl);
        }
        if (output.e(serialDesc) || playCount != null) {
            output.p(serialDesc, 14, ih0.a, playCount);
        }
        if (output.e(serialDesc) || director != null) {
            output.p(serialDesc, 15, TvPersonSerializer.INSTANCE, director);
        }
        if (output.e(serialDesc) || actors != null) {
            output.p(serialDesc, 16, (el0) lazySerializers[16].getValue(), actors);
        }
        if (output.e(serialDesc) || cast != null) {
            output.p(serialDesc, 17, (el0) lazySerializers[17].getValue(), cast);
        }
        if (output.e(serialDesc) || persons != null) {
            output.p(serialDesc, 18, (el0) lazySerializers[18].getValue(), persons);
        }
        if (output.e(serialDesc) || genres != null) {
            output.p(serialDesc, 19, (el0) lazySerializers[19].getValue(), genres);
        }
        if (output.e(serialDesc) || links != null) {
            output.p(serialDesc, 20, (el0) lazySerializers[20].getValue(), links);
        }
        if (output.e(serialDesc) || subtitles != null) {
            output.p(serialDesc, 21, (el0) lazySerializers[21].getValue(), subtitles);
        }
        // Closes the structure opened by encoder.c and must run after the last element.
        composite.a(serialDesc);
    }

    @Override
    public final el0[] typeParametersSerializers() {
        return cc2.k;
    }
}
