/*
 * Holds one link entry with a required url and optional id, quality, linkKind, seasonNumber and
 * episodeNumber, plus value equality, hashing and a readable toString. The constructor takes a
 * seenMask with one bit per field in declaration order (1, 2, 4, 8, 16, 32), and stores null for
 * any field whose bit is clear. Equality and hashing both cover all six fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class TvLink {

    public static final SerializerProvider Companion = new SerializerProvider();

    public final String id;

    public final String quality;

    /**
     * The only required field: bit 4 of seenMask must be set, or construction fails.
     */
    public final String url;

    public final String linkKind;

    public final Integer seasonNumber;

    public final Integer episodeNumber;

    public TvLink(int seenMask, String id, String quality, String url, String linkKind, Integer seasonNumber, Integer episodeNumber) {
        // The url bit is checked before any field is stored. If it is clear,
        // throwMissingFieldException reports the mask against the required mask 4 and throws, so
        // the throw null line is not reached. Example: seenMask 3 (id and quality only) fails
        // here.
        if (4 != (seenMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, TvLinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 covers id. A clear bit discards the passed argument and stores null; for example,
        // seenMask 36 keeps only url and episodeNumber.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.quality = null;
        } else {
            this.quality = quality;
        }
        // Stored unconditionally, since the check above has already confirmed its bit.
        this.url = url;
        if ((seenMask & 8) == 0) {
            this.linkKind = null;
        } else {
            this.linkKind = linkKind;
        }
        if ((seenMask & 16) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seenMask & 32) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvLink)) {
            return false;
        }
        TvLink tvLink = (TvLink) obj;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!ValueEquality.areEqual(this.id, tvLink.id)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quality, tvLink.quality)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.url, tvLink.url)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.linkKind, tvLink.linkKind)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.seasonNumber, tvLink.seasonNumber)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.episodeNumber, tvLink.episodeNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A 31-multiplier chain where null fields contribute 0. url goes through
        // TextHelpers.hashStep, which receives the running value already multiplied by 31.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String quality = this.quality;
        int combined = TextHelpers.hashStep((hash + (quality == null ? 0 : quality.hashCode())) * 31, 31, this.url);
        String linkKind = this.linkKind;
        int hash2 = (combined + (linkKind == null ? 0 : linkKind.hashCode())) * 31;
        Integer seasonNumber = this.seasonNumber;
        int hash3 = (hash2 + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        return hash3 + (episodeNumber != null ? episodeNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String quality = this.quality;
        String url = this.url;
        String linkKind = this.linkKind;
        Integer seasonNumber = this.seasonNumber;
        Integer episodeNumber = this.episodeNumber;
        StringBuilder builder = TextHelpers.builderOf("TvLink(id=", id, ", quality=", quality, ", url=");
        CacheKeyExt.appendFields(builder, url, ", linkKind=", linkKind, ", seasonNumber=");
        // The Integer fields are appended as objects, so a null season or episode prints as null.
        builder.append(seasonNumber);
        builder.append(", episodeNumber=");
        builder.append(episodeNumber);
        builder.append(")");
        return builder.toString();
    }
}
