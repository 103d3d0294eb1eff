/*
 * An immutable serializable playlist model: text fields, approved copies of name, description and
 * cover path, view and rating figures, media and video lists and an owner. The constructor is the
 * deserialization entry point: it receives a bitmask of which properties the input held, insists
 * on id, and fills every absent property with a default. equals, hashCode and toString all cover
 * the same fifteen fields in the same order, so objects that are equal also hash alike.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable2
public final class PlaylistDetail {

    public static final PlaylistDetailCompanion Companion = new PlaylistDetailCompanion();
    /**
     * One slot per property in declaration order; only slots 12 and 13, media and videos, hold
     * lazily built serializers, and every other slot is null.
     */
    public static final Lazy[] childSerializers;

    /**
     * The only property whose absence the constructor rejects.
     */
    public final String id;

    public final String uid;

    public final String name;

    public final String description;

    public final String coverPath;

    public final String approvedName;

    public final String approvedDescription;

    public final String approvedCoverPath;

    public final Integer views;

    public final Integer likeCount;

    public final Double averageRating;

    public final Integer ratingCount;

    /**
     * Raw List with no element type given here; the constructor sets it to the empty list when the
     * input lacked it.
     */
    public final List media;

    public final List<Track> videos;

    public final PlaylistOwner user;

    static {
        LazySerializerFactory adapter = new LazySerializerFactory(28);
        // PUBLICATION lets concurrent first accesses each run the factory, while every reader sees
        // the single value stored first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, adapter), LazyKt.lazy(mode, new LazySerializerFactory(29)), null};
    }

    /**
     * seen holds one bit per property in declaration order, from bit 1 for id up to bit 16384 for
     * user; a clear bit means the input lacked that property and the matching argument is ignored.
     */
    public PlaylistDetail(int seen, String id, String uid, String name, String description, String coverPath, String approvedName, String approvedDescription, String approvedCoverPath, Integer views, Integer likeCount, Double averageRating, Integer ratingCount, List media, List videos, PlaylistOwner user) {
        // A missing id is reported through throwMissingFieldException with this type's descriptor,
        // and no field is assigned in that case.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, PlaylistDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: seen = 4097 (bits 1 and 4096) keeps the given id and media, sets uid through
        // ratingCount and user to null, and videos to the empty list.
        if ((seen & 2) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.coverPath = null;
        } else {
            this.coverPath = coverPath;
        }
        if ((seen & 32) == 0) {
            this.approvedName = null;
        } else {
            this.approvedName = approvedName;
        }
        if ((seen & 64) == 0) {
            this.approvedDescription = null;
        } else {
            this.approvedDescription = approvedDescription;
        }
        if ((seen & 128) == 0) {
            this.approvedCoverPath = null;
        } else {
            this.approvedCoverPath = approvedCoverPath;
        }
        if ((seen & 256) == 0) {
            this.views = null;
        } else {
            this.views = views;
        }
        if ((seen & 512) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = likeCount;
        }
        if ((seen & 1024) == 0) {
            this.averageRating = null;
        } else {
            this.averageRating = averageRating;
        }
        if ((seen & 2048) == 0) {
            this.ratingCount = null;
        } else {
            this.ratingCount = ratingCount;
        }
        // Absent lists default to the shared empty list rather than null.
        this.media = (seen & 4096) == 0 ? EmptyList.INSTANCE : media;
        this.videos = (seen & 8192) == 0 ? EmptyList.INSTANCE : videos;
        if ((seen & 16384) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistDetail)) {
            return false;
        }
        PlaylistDetail other = (PlaylistDetail) o;
        // Compares field by field in declaration order, returning false at the first mismatch.
        if (!ValueEquality.areEqual(id, other.id)) {
            return false;
        }
        if (!ValueEquality.areEqual(uid, other.uid)) {
            return false;
        }
        if (!ValueEquality.areEqual(name, other.name)) {
            return false;
        }
        if (!ValueEquality.areEqual(description, other.description)) {
            return false;
        }
        if (!ValueEquality.areEqual(coverPath, other.coverPath)) {
            return false;
        }
        if (!ValueEquality.areEqual(approvedName, other.approvedName)) {
            return false;
        }
        if (!ValueEquality.areEqual(approvedDescription, other.approvedDescription)) {
            return false;
        }
        if (!ValueEquality.areEqual(approvedCoverPath, other.approvedCoverPath)) {
            return false;
        }
        if (!ValueEquality.areEqual(views, other.views)) {
            return false;
        }
        if (!ValueEquality.areEqual(likeCount, other.likeCount)) {
            return false;
        }
        if (!ValueEquality.areEqual(averageRating, other.averageRating)) {
            return false;
        }
        if (!ValueEquality.areEqual(ratingCount, other.ratingCount)) {
            return false;
        }
        if (!ValueEquality.areEqual(media, other.media)) {
            return false;
        }
        if (!ValueEquality.areEqual(videos, other.videos)) {
            return false;
        }
        if (!ValueEquality.areEqual(user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order; id is hashed directly, and each later field adds 0
        // when null.
        int result = id.hashCode() * 31;
        result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (coverPath == null ? 0 : coverPath.hashCode())) * 31;
        result = (result + (approvedName == null ? 0 : approvedName.hashCode())) * 31;
        result = (result + (approvedDescription == null ? 0 : approvedDescription.hashCode())) * 31;
        result = (result + (approvedCoverPath == null ? 0 : approvedCoverPath.hashCode())) * 31;
        result = (result + (views == null ? 0 : views.hashCode())) * 31;
        result = (result + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        result = (result + (averageRating == null ? 0 : averageRating.hashCode())) * 31;
        result = (result + (ratingCount == null ? 0 : ratingCount.hashCode())) * 31;
        // The two lists are folded in through TextHelpers.hashStep with the same multiplier 31,
        // and user is added last with no further multiply.
        result = TextHelpers.hashStep(result, 31, media);
        result = TextHelpers.hashStep(result, 31, videos);
        return result + (user != null ? user.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form PlaylistDetail(id=..., uid=..., ...), pairing each label with
        // the value that follows it in field order.
        StringBuilder builder = TextHelpers.builderOf("PlaylistDetail(id=", id, ", uid=", uid, ", name=");
        CacheKeyExt.appendFields(builder, name, ", description=", description, ", coverPath=");
        CacheKeyExt.appendFields(builder, coverPath, ", approvedName=", approvedName, ", approvedDescription=");
        CacheKeyExt.appendFields(builder, approvedDescription, ", approvedCoverPath=", approvedCoverPath, ", views=");
        builder.append(views);
        builder.append(", likeCount=");
        builder.append(likeCount);
        builder.append(", averageRating=");
        builder.append(averageRating);
        builder.append(", ratingCount=");
        builder.append(ratingCount);
        builder.append(", media=");
        CacheKeyExt.appendFields(builder, media, ", videos=", videos, ", user=");
        return builder.append(user).append(")").toString();
    }
}
