/*
 * Holds an album with its tracks, videos, total duration and track groups as an immutable value
 * for serialization. One constructor fills fields from a presence mask during decoding and the
 * other from an album alone. In both, missing lists become EmptyList and a missing album or
 * duration becomes null. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable2
public final class AlbumPublicBundle {
    public static final AlbumPublicBundleCompanion Companion = new AlbumPublicBundleCompanion();

    // Lazily built serializers of the list fields; fields without a cached serializer are null.
    public static final Lazy[] childSerializers;

    static {
        AlbumCompanion albumCompanion = Album.Companion;
        LazySerializerFactory tracksFactory = new LazySerializerFactory(23);
        // With PUBLICATION mode, concurrent first reads may each run a factory, but only one
        // result is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Array slots follow field order: 0 album, 1 tracks, 2 videos, 3 totalDurationSec, 4
        // trackGroups, so only slots 1, 2 and 4 hold serializers.
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, tracksFactory), LazyKt.lazy(mode, new LazySerializerFactory(24)), null, LazyKt.lazy(mode, new LazySerializerFactory(25))};
    }

    public final Album album;
    public final Integer totalDurationSec;
    public final List trackGroups;

    public final List<Track> videos;
    public final List<Track> tracks;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public AlbumPublicBundle(int seen, Album album, List tracks, List videos, Integer totalDurationSec, List trackGroups) {
        super();
        // Example: seen 3 (bits 1 and 2) keeps album and tracks, while videos and trackGroups
        // become EmptyList and totalDurationSec becomes null; an absent element is never taken
        // from its argument, even if that argument is non-null.
        if ((seen & 1) == 0) {
            this.album = null;
        } else {
            this.album = album;
        }

        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.tracks = empty;
        } else {
            this.tracks = tracks;
        }

        if ((seen & 4) == 0) {
            this.videos = empty;
        } else {
            this.videos = videos;
        }

        if ((seen & 8) == 0) {
            this.totalDurationSec = null;
        } else {
            this.totalDurationSec = totalDurationSec;
        }

        if ((seen & 16) == 0) {
            this.trackGroups = empty;
        } else {
            this.trackGroups = trackGroups;
        }
    }

    /**
     * All three lists share the one EmptyList instance and duration is null, matching a decode
     * where only the album bit is set.
     */
    public AlbumPublicBundle(final Album album) {
        this.album = album;
        List tracks = EmptyList.INSTANCE;
        this.tracks = tracks;
        this.videos = tracks;
        this.totalDurationSec = null;
        this.trackGroups = tracks;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlbumPublicBundle)) {
            return false;
        } else {
            AlbumPublicBundle bundle = (AlbumPublicBundle) other;
            if (!ValueEquality.areEqual(this.album, bundle.album)) {
                return false;
            } else if (!ValueEquality.areEqual(this.tracks, bundle.tracks)) {
                return false;
            } else if (!ValueEquality.areEqual(this.videos, bundle.videos)) {
                return false;
            } else if (!ValueEquality.areEqual(this.totalDurationSec, bundle.totalDurationSec)) {
                return false;
            } else {
                return ValueEquality.areEqual(this.trackGroups, bundle.trackGroups);
            }
        }
    }

    @Override
    public int hashCode() {
        Album album = this.album;
        // Each step multiplies by 31: album (0 when null) starts the chain, hashStep folds in
        // tracks and then videos, duration adds 0 when null, and trackGroups is added last with no
        // final multiply.
        int result = (album == null ? 0 : album.hashCode()) * 31;
        int withTracks = TextHelpers.hashStep(result, 31, this.tracks);
        int withVideos = TextHelpers.hashStep(withTracks, 31, this.videos);
        Integer duration = this.totalDurationSec;
        int withDuration = (withVideos + (duration != null ? duration.hashCode() : 0)) * 31;
        return this.trackGroups.hashCode() + withDuration;
    }

    @Override
    public String toString() {
        return "AlbumPublicBundle(album=" + this.album + ", tracks=" + this.tracks + ", videos=" + this.videos + ", totalDurationSec=" + this.totalDurationSec + ", trackGroups=" + this.trackGroups + ")";
    }
}
