/*
 * Serializable pair of optional video and audio tracks, compared, hashed and printed by value.
 */
package unnamed;

@Serializable2
public final class MatchingMediaResponse {

    public static final MatchingMediaResponseCompanion Companion = new MatchingMediaResponseCompanion();
    public final Track video;
    public final Track audio;

    // Bits of i mark which of the optional fields were present.
    public MatchingMediaResponse(int i, Track video, Track audio) {
        // Bit 1 gates video and bit 2 gates audio; a clear bit stores null even if a track was
        // passed. Example: i = 2 keeps only audio.
        if ((i & 1) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }
        if ((i & 2) == 0) {
            this.audio = null;
            return;
        }
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchingMediaResponse)) {
            return false;
        }
        MatchingMediaResponse matchingMediaResponse = (MatchingMediaResponse) obj;
        // Null-aware comparison, so two responses with both tracks null are equal.
        if (!ValueEquality.areEqual(this.video, matchingMediaResponse.video) || !ValueEquality.areEqual(this.audio, matchingMediaResponse.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Track videoItem = this.video;
        // A null track hashes as 0 and the video hash is multiplied by 31; a video hash of 1 with
        // no audio gives 31.
        int iHashCode = (videoItem == null ? 0 : videoItem.hashCode()) * 31;
        Track audioItem = this.audio;
        return iHashCode + (audioItem != null ? audioItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MatchingMediaResponse(video=" + this.video + ", audio=" + this.audio + ")";
    }
}
