/*
 * Holds one contribution decoded from the API, with the presence mask deciding which arguments are
 * kept and which fall back to defaults.
 */
package unnamed;

/**
 * A lyrics contribution of the user: only id is required, linesAdded is 0 when missing.
 */
@Serializable2
public final class LyricContribution {
    public static final LyricContributionCompanion Companion = new LyricContributionCompanion();
    public final String id;
    public final String song;
    public final String artist;
    public final String status;
    public final String date;
    public final int linesAdded;
    public final String mediaType;
    public final Integer mediaDisplayId;

    public LyricContribution(int seenMask, String id, String song, String artist, String status, String date, int linesAdded, String mediaType, Integer mediaDisplayId) {
        // Bit 1 marks id; when it is clear, the mask, the required bits and the serializer's
        // descriptor go to SerializationErrors before any field is set.
        if ((seenMask & 1) != 1) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, LyricContributionSerializer.instance.getDescriptor());
        }
        this.id = id;
        // Each later field has the next bit (2, 4 … 128); for example, mask 33 keeps id and
        // linesAdded and leaves the other six fields null.
        this.song = (seenMask & 2) == 0 ? null : song;
        this.artist = (seenMask & 4) == 0 ? null : artist;
        this.status = (seenMask & 8) == 0 ? null : status;
        this.date = (seenMask & 16) == 0 ? null : date;
        this.linesAdded = (seenMask & 32) == 0 ? 0 : linesAdded;
        this.mediaType = (seenMask & 64) == 0 ? null : mediaType;
        this.mediaDisplayId = (seenMask & 128) == 0 ? null : mediaDisplayId;
    }
}
