/*
 * List item pairing a track with its index. Equality needs both to match, and hashCode mixes the
 * same two values so that equal items hash alike.
 */
package unnamed;

public final class IndexedTrack extends MediaListItem {

    public final int index;
    public final Track track;

    static {
        // Reading Track.Companion makes Track initialize when this class does; the value itself is
        // discarded.
        TrackCompanion companion = Track.Companion;
    }

    public IndexedTrack(int i, Track track) {
        track.getClass();
        this.index = i;
        this.track = track;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedTrack)) {
            return false;
        }
        IndexedTrack indexedTrack = (IndexedTrack) obj;
        if (this.index != indexedTrack.index) {
            return false;
        }
        return ValueEquality.areEqual(this.track, indexedTrack.track);
    }

    public final int hashCode() {
        return this.track.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "Track(index=" + this.index + ", track=" + this.track + ")";
    }
}
