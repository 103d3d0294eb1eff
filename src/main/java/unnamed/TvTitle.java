/*
 * An immutable serializable record of one TV title. The constructor takes a presence mask and
 * keeps each optional value only when its bit is set. equals, hashCode and toString cover the
 * fields from id to subtitles. Three helpers turn the stored image paths into URLs through
 * StringUtils.resolveImageUrl, and the static block creates serializers for the list fields
 * lazily.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable2
public final class TvTitle {
    public static final TvTitleCompanion Companion = new TvTitleCompanion();
    /**
     * Has one slot per constructor field from id to subtitles. Slots 16 to 21 hold lazy values and
     * fall at the positions of the six list fields, actors, cast, persons, genres, links and
     * subtitles; the other 16 slots are null.
     */
    public static final Lazy[] lazySerializers;
    public final String about;
    /**
     * A list field is null when its mask bit was clear, and this differs from an empty list. A
     * null list hashes to 0 while an empty list hashes to 1, and the two are never equal.
     */
    public final List<TvActorLink> actors;
    public final String ageRating;
    public final List<TvPersonLink> cast;
    public final String country;
    public final Integer playCount;
    public final String coverImage;
    public final TvPerson director;
    public final String enName;
    public final String faName;
    public final List<TvGenreLink> genres;
    public final String headerImage;
    public final Double imdbRating;
    public final String id;
    /**
     * As a primitive int, displayId is compared with != and added to the hash directly instead of
     * through hashCode.
     */
    public final int displayId;
    public final List<TvLink> links;
    public final String logoImage;
    public final List<TvPersonLink> persons;
    public final String trailerUrl;
    /**
     * The two years are separate optional values, each with its own mask bit, 0x80 and 0x100.
     */
    public final Integer yearGregorian;
    public final Integer yearSolar;
    public final List<TvSubtitle> subtitles;
    /** When the title was added on the server (ISO-8601). */
    public final String createdAt;

    // Bit n of mask is set when the n-th field was present in the decoded input; id and displayId are required.
    public TvTitle(int mask, String id, int displayId, String faName, String enName, String coverImage, String headerImage, String logoImage, Integer yearGregorian, Integer yearSolar, String country, Double imdbRating, String ageRating, String about, String trailerUrl, Integer playCount, TvPerson director, List actors, List cast, List persons, List genres, List links, List subtitles, String createdAt) {
        // The check needs both bit 0 and bit 1. Mask 0x7 passes, while mask 0x5 gives 1, not 3,
        // and throws, reporting the gap through the serializer's descriptor.
        if (3 != (mask & 3)) {
            SerializationErrors.throwMissingFieldException(mask, 3, TvTitleSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returned, this would raise a NullPointerException, so
            // construction never continues with a required field missing.
            throw null;
        }
        // id and displayId are assigned without looking at the mask, because the check above has
        // already required both bits.
        this.id = id;
        this.displayId = displayId;
        // An argument whose bit is clear is dropped even when non-null. With mask 0x7, only id,
        // displayId and faName keep their values, and every later field, createdAt included, is
        // null.
        this.faName = (mask & 0x4) == 0 ? null : faName;
        this.enName = (mask & 0x8) == 0 ? null : enName;
        this.coverImage = (mask & 0x10) == 0 ? null : coverImage;
        this.headerImage = (mask & 0x20) == 0 ? null : headerImage;
        this.logoImage = (mask & 0x40) == 0 ? null : logoImage;
        this.yearGregorian = (mask & 0x80) == 0 ? null : yearGregorian;
        this.yearSolar = (mask & 0x100) == 0 ? null : yearSolar;
        this.country = (mask & 0x200) == 0 ? null : country;
        this.imdbRating = (mask & 0x400) == 0 ? null : imdbRating;
        this.ageRating = (mask & 0x800) == 0 ? null : ageRating;
        this.about = (mask & 0x1000) == 0 ? null : about;
        this.trailerUrl = (mask & 0x2000) == 0 ? null : trailerUrl;
        this.playCount = (mask & 0x4000) == 0 ? null : playCount;
        this.director = (mask & 0x8000) == 0 ? null : director;
        this.actors = (mask & 0x10000) == 0 ? null : actors;
        this.cast = (mask & 0x20000) == 0 ? null : cast;
        this.persons = (mask & 0x40000) == 0 ? null : persons;
        this.genres = (mask & 0x80000) == 0 ? null : genres;
        this.links = (mask & 0x100000) == 0 ? null : links;
        this.subtitles = (mask & 0x200000) == 0 ? null : subtitles;
        // createdAt uses bit 22, the highest bit read; any higher bits of mask are ignored.
        this.createdAt = (mask & 0x400000) == 0 ? null : createdAt;
    }

    /**
     * The poster (cover image) as an absolute URL, or null without one.
     */
    public final String posterUrl() {
        return StringUtils.resolveImageUrl(this.coverImage);
    }

    /**
     * The backdrop (header image) as an absolute URL, or null without one.
     */
    public final String backdropUrl() {
        return StringUtils.resolveImageUrl(this.headerImage);
    }

    /**
     * The logo image as an absolute URL, or null without one.
     */
    public final String logoUrl() {
        return StringUtils.resolveImageUrl(this.logoImage);
    }


    /**
     * Compares 22 fields in declaration order and returns at the first difference. createdAt is
     * not compared, so two titles that differ only there are equal. Intrinsics.areEqual counts two
     * nulls as equal, so a field absent on both sides matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TvTitle)) {
            return false;
        } else {
            TvTitle otherTitle = (TvTitle)other;
            if (!Intrinsics.areEqual(this.id, otherTitle.id)) {
                return false;
            } else if (this.displayId != otherTitle.displayId) {
                return false;
            } else if (!Intrinsics.areEqual(this.faName, otherTitle.faName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enName, otherTitle.enName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverImage, otherTitle.coverImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headerImage, otherTitle.headerImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoImage, otherTitle.logoImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yearGregorian, otherTitle.yearGregorian)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yearSolar, otherTitle.yearSolar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, otherTitle.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imdbRating, otherTitle.imdbRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ageRating, otherTitle.ageRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.about, otherTitle.about)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trailerUrl, otherTitle.trailerUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playCount, otherTitle.playCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.director, otherTitle.director)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actors, otherTitle.actors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cast, otherTitle.cast)) {
                return false;
            } else if (!Intrinsics.areEqual(this.persons, otherTitle.persons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.genres, otherTitle.genres)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, otherTitle.links)) {
                return false;
            } else {
                // This comparison's result is returned directly, so subtitles decides equality
                // once every earlier field has matched.
                return Intrinsics.areEqual(this.subtitles, otherTitle.subtitles);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null id, since id is hashed without a null check. id "a" (hash 97) with
        // displayId 1 gives (97 * 31 + 1) * 31 = 93248 before faName is added.
        int result = (this.id.hashCode() * 31 + this.displayId) * 31;
        String text = this.faName;
        int lastHash = 0;
        int fieldHash;
        // A null field contributes 0, which keeps hashCode in step with equals treating two nulls
        // as equal.
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Each step adds the field's hash and then multiplies by 31, so the same value in a
        // different field gives a different result.
        result = (result + fieldHash) * 31;
        text = this.enName;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.coverImage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.headerImage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.logoImage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer number = this.yearGregorian;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        number = this.yearSolar;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.country;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        // Double.hashCode and Double.equals both tell 0.0 from -0.0, so the two ratings neither
        // match nor share a hash.
        Double rating = this.imdbRating;
        if (rating == null) {
            fieldHash = 0;
        } else {
            fieldHash = rating.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.ageRating;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.about;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.trailerUrl;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        number = this.playCount;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        TvPerson directorValue = this.director;
        if (directorValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = directorValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        // List.hashCode combines element hashes in order, so the same elements in another order
        // usually hash apart and never compare equal.
        List list = this.actors;
        if (list == null) {
            fieldHash = 0;
        } else {
            fieldHash = list.hashCode();
        }

        result = (result + fieldHash) * 31;
        list = this.cast;
        if (list == null) {
            fieldHash = 0;
        } else {
            fieldHash = list.hashCode();
        }

        result = (result + fieldHash) * 31;
        list = this.persons;
        if (list == null) {
            fieldHash = 0;
        } else {
            fieldHash = list.hashCode();
        }

        result = (result + fieldHash) * 31;
        list = this.genres;
        if (list == null) {
            fieldHash = 0;
        } else {
            fieldHash = list.hashCode();
        }

        result = (result + fieldHash) * 31;
        list = this.links;
        if (list == null) {
            fieldHash = 0;
        } else {
            fieldHash = list.hashCode();
        }

        result = (result + fieldHash) * 31;
        list = this.subtitles;
        // The last field, subtitles, is added without a final multiply, and createdAt is left out
        // to match equals.
        if (list != null) {
            lastHash = list.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public final String toString() {
        // The text lists id through subtitles in declaration order; createdAt does not appear.
        return "TvTitle(id=" + this.id + ", displayId=" + this.displayId + ", faName=" + this.faName + ", enName=" + this.enName + ", coverImage=" + this.coverImage + ", headerImage=" + this.headerImage + ", logoImage=" + this.logoImage + ", yearGregorian=" + this.yearGregorian + ", yearSolar=" + this.yearSolar + ", country=" + this.country + ", imdbRating=" + this.imdbRating + ", ageRating=" + this.ageRating + ", about=" + this.about + ", trailerUrl=" + this.trailerUrl + ", playCount=" + this.playCount + ", director=" + this.director + ", actors=" + this.actors + ", cast=" + this.cast + ", persons=" + this.persons + ", genres=" + this.genres + ", links=" + this.links + ", subtitles=" + this.subtitles + ")";
    }

    static {
        // PUBLICATION mode lets concurrent first reads each run a factory, but only the first
        // value stored is kept and handed to every reader.
        LazySerializerFactory firstFactory = new LazySerializerFactory(30);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Factory numbers 30 to 35 go into slots 16 to 21, in that order.
        lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, firstFactory), LazyKt.lazy(mode, new LazySerializerFactory(31)), LazyKt.lazy(mode, new LazySerializerFactory(32)), LazyKt.lazy(mode, new LazySerializerFactory(33)),
                LazyKt.lazy(mode, new LazySerializerFactory(34)), LazyKt.lazy(mode, new LazySerializerFactory(35))};
    }

}
