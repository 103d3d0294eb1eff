/*
 * Holds a playlist's rating summary: an integer score, an average rating and a count, all
 * nullable. A presence mask picks which constructor arguments are kept. Equality, hashing and text
 * form cover all three fields.
 */
package unnamed;

@Serializable2
public final class PlaylistRatingResponse {
    public static final PlaylistRatingResponseCompanion Companion = new PlaylistRatingResponseCompanion();
    public final Integer score;
    public final Double averageRating;
    public final Integer count;

    /**
     * The mask bits follow field order, not parameter order: bit 1 guards score (the third
     * argument), bit 2 guards averageRating and bit 4 guards count. A field whose bit is clear is
     * null.
     */
    public PlaylistRatingResponse(int i, Double averageRating, Integer score, Integer count) {
        if ((i & 1) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((i & 2) == 0) {
            this.averageRating = null;
        } else {
            this.averageRating = averageRating;
        }
        if ((i & 4) == 0) {
            this.count = null;
            return;
        }
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistRatingResponse)) {
            return false;
        }
        PlaylistRatingResponse playlistRatingResponse = (PlaylistRatingResponse) obj;
        if (!ValueEquality.areEqual(this.score, playlistRatingResponse.score) || !ValueEquality.areEqual(this.averageRating, playlistRatingResponse.averageRating) || !ValueEquality.areEqual(this.count, playlistRatingResponse.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.score;
        // A null field adds 0 to the 31-multiplier fold. For example, score 5 with the other two
        // fields null gives (5*31+0)*31+0 = 4805.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Double d = this.averageRating;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num2 = this.count;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlaylistRatingResponse(score=" + this.score + ", averageRating=" + this.averageRating + ", count=" + this.count + ")";
    }
}
