/*
 * Immutable response model for kotlinx.serialization that holds media pages, typed lists, an
 * untyped categories list and two raw JSON stat blocks. The constructor takes a presence bitmask
 * from the decoder and nulls every property whose bit is clear. equals, hashCode and toString all
 * cover the same eleven properties in declaration order and treat null as an ordinary value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import java.util.List;

@Serializable
public final class RadioHomeResponse {

    public static final RadioHomeResponseCompanion Companion = new RadioHomeResponseCompanion();

    /**
     * Lazily created serializers indexed like the properties; slots 0 to 3, 9 and 10 hold null and
     * have no lazy entry. The index matches the constructor's bit order, so slot 4 pairs with bit
     * 0x10 (maddahs). PUBLICATION mode lets racing threads each run the factory, but all of them
     * see the first value stored.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {
        null,
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(43)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(44)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(45)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(46)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(47)),
        null,
        null
    };
    public final MediaPage audios;
    public final MediaPage videos;
    public final MediaPage heroAudios;
    public final MediaPage heroVideos;
    public final List<EntryInfo> maddahs;
    public final List<EntryInfo> pirghalamMaddahs;
    public final List<Album> audiobooksFeatured;
    public final List<WallpaperDetail> wallpapersFeatured;
    /**
     * A raw List with no element type, unlike the typed lists above it.
     */
    public final List categories;
    /**
     * Untyped JsonElement, so any JSON shape is accepted and equals compares it by structure.
     */
    public final JsonElement maddahRatingStats;
    public final JsonElement maddahHomeStats;

    // Each bit of seen tells whether the matching property was present; absent ones stay null.
    public RadioHomeResponse(int seen, MediaPage audios, MediaPage videos, MediaPage heroAudios, MediaPage heroVideos, List maddahs, List pirghalamMaddahs, List audiobooksFeatured, List wallpapersFeatured, List categories, JsonElement maddahRatingStats, JsonElement maddahHomeStats) {
        // Example: seen = 0x11 keeps audios and maddahs and sets the other nine properties to
        // null, whatever was passed for them.
        if ((seen & 0x1) == 0) {
            this.audios = null;
        } else {
            this.audios = audios;
        }
        if ((seen & 0x2) == 0) {
            this.videos = null;
        } else {
            this.videos = videos;
        }
        if ((seen & 0x4) == 0) {
            this.heroAudios = null;
        } else {
            this.heroAudios = heroAudios;
        }
        if ((seen & 0x8) == 0) {
            this.heroVideos = null;
        } else {
            this.heroVideos = heroVideos;
        }
        if ((seen & 0x10) == 0) {
            this.maddahs = null;
        } else {
            this.maddahs = maddahs;
        }
        if ((seen & 0x20) == 0) {
            this.pirghalamMaddahs = null;
        } else {
            this.pirghalamMaddahs = pirghalamMaddahs;
        }
        if ((seen & 0x40) == 0) {
            this.audiobooksFeatured = null;
        } else {
            this.audiobooksFeatured = audiobooksFeatured;
        }
        if ((seen & 0x80) == 0) {
            this.wallpapersFeatured = null;
        } else {
            this.wallpapersFeatured = wallpapersFeatured;
        }
        if ((seen & 0x100) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        if ((seen & 0x200) == 0) {
            this.maddahRatingStats = null;
        } else {
            this.maddahRatingStats = maddahRatingStats;
        }
        // 0x400 is the highest flag read; bits above it have no effect.
        if ((seen & 0x400) == 0) {
            this.maddahHomeStats = null;
        } else {
            this.maddahHomeStats = maddahHomeStats;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any of the eleven field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof RadioHomeResponse)) {
            return false;
        }
        RadioHomeResponse other = (RadioHomeResponse) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!ValueEquality.areEqual(this.audios, other.audios)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.videos, other.videos)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.heroAudios, other.heroAudios)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.heroVideos, other.heroVideos)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.maddahs, other.maddahs)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.pirghalamMaddahs, other.pirghalamMaddahs)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.audiobooksFeatured, other.audiobooksFeatured)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.wallpapersFeatured, other.wallpapersFeatured)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.maddahRatingStats, other.maddahRatingStats)) {
            return false;
        }
        return ValueEquality.areEqual(this.maddahHomeStats, other.maddahHomeStats);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, counting null as 0, and
        // int overflow wraps. If only audios is non-null with hash h, the result is h times 31 to
        // the 10th, modulo 2 to the 32nd.
        int hashCode = 0;
        MediaPage audios = this.audios;
        int intermediate = (audios == null ? 0 : audios.hashCode()) * 31;
        MediaPage videos = this.videos;
        intermediate = (intermediate + (videos == null ? 0 : videos.hashCode())) * 31;
        MediaPage heroAudios = this.heroAudios;
        intermediate = (intermediate + (heroAudios == null ? 0 : heroAudios.hashCode())) * 31;
        MediaPage heroVideos = this.heroVideos;
        intermediate = (intermediate + (heroVideos == null ? 0 : heroVideos.hashCode())) * 31;
        List maddahs = this.maddahs;
        intermediate = (intermediate + (maddahs == null ? 0 : maddahs.hashCode())) * 31;
        List pirghalamMaddahs = this.pirghalamMaddahs;
        intermediate = (intermediate + (pirghalamMaddahs == null ? 0 : pirghalamMaddahs.hashCode())) * 31;
        List audiobooksFeatured = this.audiobooksFeatured;
        intermediate = (intermediate + (audiobooksFeatured == null ? 0 : audiobooksFeatured.hashCode())) * 31;
        List wallpapersFeatured = this.wallpapersFeatured;
        intermediate = (intermediate + (wallpapersFeatured == null ? 0 : wallpapersFeatured.hashCode())) * 31;
        List categories = this.categories;
        intermediate = (intermediate + (categories == null ? 0 : categories.hashCode())) * 31;
        JsonElement maddahRatingStats = this.maddahRatingStats;
        intermediate = (intermediate + (maddahRatingStats == null ? 0 : maddahRatingStats.hashCode())) * 31;
        JsonElement maddahHomeStats = this.maddahHomeStats;
        // The last field is added without a final multiply, so it adds 0 when null.
        if (maddahHomeStats != null) {
            hashCode = maddahHomeStats.hashCode();
        }
        return intermediate + hashCode;
    }

    @Override
    public final String toString() {
        // Produces RadioHomeResponse(audios=..., ..., maddahHomeStats=...), and StringBuilder
        // writes each null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("RadioHomeResponse(audios=");
        sb.append(this.audios);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", heroAudios=");
        sb.append(this.heroAudios);
        sb.append(", heroVideos=");
        sb.append(this.heroVideos);
        sb.append(", maddahs=");
        sb.append(this.maddahs);
        sb.append(", pirghalamMaddahs=");
        sb.append(this.pirghalamMaddahs);
        sb.append(", audiobooksFeatured=");
        sb.append(this.audiobooksFeatured);
        sb.append(", wallpapersFeatured=");
        sb.append(this.wallpapersFeatured);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", maddahRatingStats=");
        sb.append(this.maddahRatingStats);
        sb.append(", maddahHomeStats=");
        sb.append(this.maddahHomeStats);
        sb.append(")");
        return sb.toString();
    }
}
