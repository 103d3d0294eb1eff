/*
 * Holds one playlist record as immutable public fields, built either directly from all eighteen
 * values or, by the serializer, from the values plus a bit mask telling which were present. The
 * mask constructor requires bit 0 (playlistId), sets any other absent field to null and gives
 * absent movie and series lists an empty list. getDisplayName and isApproved derive a label and an
 * approval flag from the approved and plain fields. equals, hashCode and toString cover all
 * eighteen fields, and the static serializers array supplies lazy list serializers for element
 * positions 16 and 17.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Element positions follow the mask constructor's bits rather than the field declaration order:
 * playlistId is bit 0, uid bit 1, and so on through count at bit 15, tvMovies at 16 and tvSeries
 * at 17.
 */
@Serializable2
public final class PlaylistSummary {
    /**
     * Fields uid through count may hold null; the mask constructor stores null for each one whose
     * bit is clear, and the plain constructor stores whatever it is given.
     */
    public final String uid;
    public final String approvedName;
    public final String approvedDescription;
    public final String coverPath;
    public final String approvedCoverPath;
    public final Integer views;
    public final Integer likeCount;
    public final Double averageRating;
    public final Integer ratingCount;
    public final PlaylistOwner user;
    public final PlaylistCount count;
    /**
     * tvMovies and tvSeries are raw Lists whose element types are not checked here; equals
     * compares them with ValueEquality.areEqual and hashCode calls tvSeries.hashCode() directly.
     */
    public final List tvMovies;
    public final List tvSeries;

    public final String approvalStatus;

    public final Boolean isPublic;

    public final String description;

    public final String name;

    /**
     * The only required element: the mask constructor refuses input without it, and hashCode calls
     * playlistId.hashCode() with no null check, so a null passed through the plain constructor
     * makes hashCode throw NullPointerException.
     */
    public final String playlistId;

    /**
     * Stores every argument exactly as passed, with no defaults: null lists stay null here, unlike
     * in the mask constructor, and hashCode then needs tvSeries to be non-null.
     */
    public PlaylistSummary(String playlistId, String uid, String name, String description, Boolean isPublic, String approvalStatus, String coverPath, String approvedName, String approvedDescription, String approvedCoverPath, Integer views, Integer likeCount, Double averageRating, Integer ratingCount, PlaylistOwner user, PlaylistCount count, List tvMovies, List tvSeries) {
        this.playlistId = playlistId;
        this.uid = uid;
        this.name = name;
        this.description = description;
        this.isPublic = isPublic;
        this.approvalStatus = approvalStatus;
        this.coverPath = coverPath;
        this.approvedName = approvedName;
        this.approvedDescription = approvedDescription;
        this.approvedCoverPath = approvedCoverPath;
        this.views = views;
        this.likeCount = likeCount;
        this.averageRating = averageRating;
        this.ratingCount = ratingCount;
        this.user = user;
        this.count = count;
        this.tvMovies = tvMovies;
        this.tvSeries = tvSeries;
    }

    // Used by the generated serializer: each bit of seen marks a field that was present in the input.
    public PlaylistSummary(int seen, String playlistId, String uid, String name, String description, Boolean isPublic, String approvalStatus, String coverPath, String approvedName, String approvedDescription, String approvedCoverPath, Integer views, Integer likeCount, Double averageRating, Integer ratingCount, PlaylistOwner user, PlaylistCount count, List tvMovies, List tvSeries) {
        // Bit 0 (playlistId) is the only required field. Without it, throwMissingFieldException gets the mask, the
        // required mask 1 and the descriptor, and throw null ensures construction never completes.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, PlaylistSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when bit 0 is set, so playlistId is taken as given.
        this.playlistId = playlistId;
        // Each optional field below keeps its argument only when its bit is set and otherwise
        // becomes null whatever was passed; for seen = 5 (binary 101), bit 1 is clear so uid is
        // null, while bit 2 is set so name is kept.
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
        if ((seen & 0x10) == 0) {
            this.isPublic = null;
        } else {
            this.isPublic = isPublic;
        }
        if ((seen & 0x20) == 0) {
            this.approvalStatus = null;
        } else {
            this.approvalStatus = approvalStatus;
        }
        if ((seen & 0x40) == 0) {
            this.coverPath = null;
        } else {
            this.coverPath = coverPath;
        }
        if ((seen & 0x80) == 0) {
            this.approvedName = null;
        } else {
            this.approvedName = approvedName;
        }
        if ((seen & 0x100) == 0) {
            this.approvedDescription = null;
        } else {
            this.approvedDescription = approvedDescription;
        }
        if ((seen & 0x200) == 0) {
            this.approvedCoverPath = null;
        } else {
            this.approvedCoverPath = approvedCoverPath;
        }
        if ((seen & 0x400) == 0) {
            this.views = null;
        } else {
            this.views = views;
        }
        if ((seen & 0x800) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = likeCount;
        }
        if ((seen & 0x1000) == 0) {
            this.averageRating = null;
        } else {
            this.averageRating = averageRating;
        }
        if ((seen & 0x2000) == 0) {
            this.ratingCount = null;
        } else {
            this.ratingCount = ratingCount;
        }
        if ((seen & 0x4000) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        // Bit 15 (0x8000) is count, the last field that defaults to null; the two lists after it
        // default to an empty list instead.
        if ((0x8000 & seen) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        // An absent list gets the shared EmptyList.INSTANCE, so hashCode can call tvSeries.hashCode() on
        // any instance built here.
        int tvMoviesBit = 0x10000 & seen;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (tvMoviesBit == 0) {
            this.tvMovies = emptyList;
        } else {
            this.tvMovies = tvMovies;
        }
        // Bit 17 is tvSeries; the early return only skips the assignment below once the default is
        // in place, so every path sets each final field exactly once.
        if ((seen & 0x20000) == 0) {
            this.tvSeries = emptyList;
            return;
        }
        this.tvSeries = tvSeries;
    }

    /**
     * Never returns null. An approvedName that is null or blank falls back to name. A
     * null name becomes "", and if that is blank too, the fixed label is returned.
     */
    public final String getDisplayName() {
        // Blank approved text is treated like a missing one: for approvedName "   " and name "Mix"
        // the result is "Mix", while approvedName "Mix 2" is returned as is.
        String approved = this.approvedName;
        if (approved == null || StringsKt.isBlank(approved)) {
            approved = null;
        }
        if (approved != null) {
            return approved;
        }
        String plainName = this.name;
        if (plainName == null) {
            plainName = "";
        }
        // After a null name becomes empty, one blank check covers both cases; for approvedName
        // null and name "  " the fixed label is returned.
        return StringsKt.isBlank(plainName) ? "لیست پخش" : plainName;
    }

    /**
     * Both checks must pass: isPublic matched against Boolean.TRUE through ValueEquality.areEqual, and
     * approvalStatus matched against "APPROVED" ignoring case.
     */
    public final boolean isApproved() {
        // Evaluation stops at the first check: isPublic null or false gives false without reading
        // approvalStatus, isPublic true with "approved" gives true, and a null approvalStatus
        // compares unequal to "APPROVED" and gives false.
        return ValueEquality.areEqual(this.isPublic, Boolean.TRUE) && StringsKt.equals(this.approvalStatus, "APPROVED", true);
    }

    /**
     * Two instances are equal only when all eighteen fields match under ValueEquality.areEqual,
     * checked in constructor order and stopping at the first difference; a null or
     * non-PlaylistSummary argument fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistSummary)) {
            return false;
        }
        PlaylistSummary other = (PlaylistSummary) obj;
        if (!ValueEquality.areEqual(this.playlistId, other.playlistId)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.description, other.description)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.isPublic, other.isPublic)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.approvalStatus, other.approvalStatus)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.coverPath, other.coverPath)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.approvedName, other.approvedName)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.approvedDescription, other.approvedDescription)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.approvedCoverPath, other.approvedCoverPath)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.views, other.views)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.likeCount, other.likeCount)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.averageRating, other.averageRating)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.ratingCount, other.ratingCount)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.user, other.user)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.count, other.count)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.tvMovies, other.tvMovies)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.tvSeries, other.tvSeries)) {
            return false;
        }
        return true;
    }

    /**
     * Each field adds its hash, or 0 when null, to the running result, which is then multiplied by
     * 31, wrapping on int overflow; for a playlistId whose hashCode is 97 the first step gives
     * 3007, and a null uid only multiplies that to 93217.
     */
    @Override
    public final int hashCode() {
        int result = this.playlistId.hashCode() * 31;
        result = (result + (this.uid == null ? 0 : this.uid.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.isPublic == null ? 0 : this.isPublic.hashCode())) * 31;
        result = (result + (this.approvalStatus == null ? 0 : this.approvalStatus.hashCode())) * 31;
        result = (result + (this.coverPath == null ? 0 : this.coverPath.hashCode())) * 31;
        result = (result + (this.approvedName == null ? 0 : this.approvedName.hashCode())) * 31;
        result = (result + (this.approvedDescription == null ? 0 : this.approvedDescription.hashCode())) * 31;
        result = (result + (this.approvedCoverPath == null ? 0 : this.approvedCoverPath.hashCode())) * 31;
        result = (result + (this.views == null ? 0 : this.views.hashCode())) * 31;
        result = (result + (this.likeCount == null ? 0 : this.likeCount.hashCode())) * 31;
        result = (result + (this.averageRating == null ? 0 : this.averageRating.hashCode())) * 31;
        result = (result + (this.ratingCount == null ? 0 : this.ratingCount.hashCode())) * 31;
        result = (result + (this.user == null ? 0 : this.user.hashCode())) * 31;
        // Same rule as the lines above with the test inverted: a null count adds 0.
        result = (result + (this.count != null ? this.count.hashCode() : 0)) * 31;
        // tvMovies is folded in through TextHelpers.hashStep with the running result and 31. tvSeries is then
        // added last without a further multiply.
        int withMovies = TextHelpers.hashStep(result, 31, this.tvMovies);
        return this.tvSeries.hashCode() + withMovies;
    }

    /**
     * The text starts with id= for playlistId, so that label differs from the field name; the
     * label strings handed to TextHelpers.builderOf and CacheKeyExt.appendFields sit between the
     * values in the same order as the direct appends, and the output ends with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.builderOf("PlaylistSummary(id=", this.playlistId, ", uid=", this.uid, ", name=");
        CacheKeyExt.appendFields(builder, this.name, ", description=", this.description, ", isPublic=");
        builder.append(this.isPublic);
        builder.append(", approvalStatus=");
        builder.append(this.approvalStatus);
        builder.append(", coverPath=");
        CacheKeyExt.appendFields(builder, this.coverPath, ", approvedName=", this.approvedName, ", approvedDescription=");
        CacheKeyExt.appendFields(builder, this.approvedDescription, ", approvedCoverPath=", this.approvedCoverPath, ", views=");
        builder.append(this.views);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", averageRating=");
        builder.append(this.averageRating);
        builder.append(", ratingCount=");
        builder.append(this.ratingCount);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", tvMovies=");
        builder.append(this.tvMovies);
        builder.append(", tvSeries=");
        builder.append(this.tvSeries);
        builder.append(')');
        return builder.toString();
    }

    public static final PlaylistSummaryCompanion Companion = new PlaylistSummaryCompanion();

    /**
     * Indexed by element position: slots 0 to 15 are null and only 16 (tvMovies) and 17 (tvSeries)
     * hold lazy serializers, matching the list bits in the mask constructor.
     */
    public static final Lazy[] serializers;

    static {
        // Each Lazy wraps a LazySerializerFactory built with its own number, 26 for the tvMovies
        // slot and 27 for the tvSeries slot.
        LazySerializerFactory tvMoviesInitializer = new LazySerializerFactory(26);
        // PUBLICATION lets concurrent first reads each run the initializer while every caller sees
        // the first value stored, so initialization takes no lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        LazyKt.lazy(mode, tvMoviesInitializer), LazyKt.lazy(mode, new LazySerializerFactory(27))};
    }
}
