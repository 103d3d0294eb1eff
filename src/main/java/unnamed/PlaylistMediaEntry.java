/*
 * Serializable playlist entry with four optional fields: playlistId, mediaId, position and a
 * Track. The constructor takes a presence bitmask and keeps each argument only if its bit is set;
 * otherwise the field is null. Equality, hashing and toString cover all four fields, and each one
 * tolerates null.
 */
package unnamed;

@Serializable2
public final class PlaylistMediaEntry {
    public static final ObjectSerializerProvider Companion = new ObjectSerializerProvider();
    public final String playlistId;
    public final String mediaId;
    public final Integer position;
    public final Track media;

    static {
        // Reading Track.Companion here makes Track's class initialization run whenever this class
        // is initialized.
        TrackCompanion companion = Track.Companion;
    }

    /**
     * Bit 1 selects playlistId, 2 mediaId, 4 position and 8 media. For i = 5 only playlistId and
     * position keep their arguments, and mediaId and media become null even if non-null values
     * were passed.
     */
    public PlaylistMediaEntry(int i, String str, String str2, Integer num, Track track) {
        if (1 == (i & 1)) {
            this.playlistId = str;
        } else {
            this.playlistId = null;
        }
        if (2 == (i & 2)) {
            this.mediaId = str2;
        } else {
            this.mediaId = null;
        }
        if (4 == (i & 4)) {
            this.position = num;
        } else {
            this.position = null;
        }
        if (8 == (i & 8)) {
            this.media = track;
        } else {
            this.media = null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistMediaEntry)) {
            return false;
        }
        PlaylistMediaEntry playlistMediaEntry = (PlaylistMediaEntry) obj;
        if (!ValueEquality.areEqual(this.playlistId, playlistMediaEntry.playlistId)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.mediaId, playlistMediaEntry.mediaId)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.position, playlistMediaEntry.position)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.media, playlistMediaEntry.media)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.playlistId;
        int i = 0;
        // Combines field hashes with a multiplier of 31 in field order, using 0 for any null
        // field, so an entry with all four null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mediaId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.position;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Track track = this.media;
        if (track != null) {
            i = track.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        String str = this.playlistId;
        String str2 = this.mediaId;
        Integer num = this.position;
        Track track = this.media;
        // Gives text such as PlaylistMediaEntry(playlistId=a, mediaId=b, position=3, media=null);
        // null fields print as null.
        StringBuilder a = StringUtils.concat("PlaylistMediaEntry(playlistId=", str, ", mediaId=", str2, ", position=");
        a.append(num);
        a.append(", media=");
        a.append(track);
        a.append(")");
        return a.toString();
    }
}
