/*
 * Immutable record of one gathering: identity, text, schedule, place, coordinates, tags and
 * participants, built by the kotlinx serialization path through a presence-mask constructor. Each
 * of the 17 properties has one bit in the mask, in declaration order. A missing id stops
 * construction. Missing lists become empty lists, and any other missing property becomes null.
 * equals, hashCode and toString all walk the properties in that same order, so adding a property
 * means touching the mask, all three methods and the childSerializers array together.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable2
public final class Assembly {
    public static final AssemblyCompanion Companion = new AssemblyCompanion();
    /**
     * One slot per property, in declaration order. Only index 6 (tags) and index 16 (participants)
     * hold lazily built serializers; the other slots are null. PUBLICATION mode lets concurrent
     * first readers each run the factory, but only one result is kept.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(8)), null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(9))};
    public final String id;
    public final Integer displayId;
    public final String title;
    public final String description;
    public final String posterPath;
    public final String ceremonyType;
    public final List<String> tags;
    public final String startDate;
    public final String endDate;
    public final String startTime;
    public final String endTime;
    public final String address;
    public final String locationName;
    public final String mapUrl;
    public final Double latitude;
    public final Double longitude;
    public final List<AssemblyParticipant> participants;

    /**
     * The first argument is a presence mask where bit n means property n was decoded. For example,
     * i = 5 (binary 101) keeps str and str2, so id and title are set, while displayId and every
     * other nullable field become null.
     */
    public Assembly(int i, String str, Integer num, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Double d, Double d2, List list2) {
        // id is required. Without bit 0 the helper reports the missing field against
        // AssemblySerializer's descriptor, and if it ever returned, throw null would raise a
        // NullPointerException, so id is never left unassigned.
        if ((i & 1) == 0) {
            SerializationErrors.throwMissingFieldException(i, 1, AssemblySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        if ((i & 2) == 0) {
            this.displayId = null;
        } else {
            this.displayId = num;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 16) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = str4;
        }
        if ((i & 32) == 0) {
            this.ceremonyType = null;
        } else {
            this.ceremonyType = str5;
        }
        // Unlike the scalar fields, an absent tags list falls back to the shared EmptyList, never
        // to null, which hashCode relies on.
        this.tags = (i & 64) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 128) == 0) {
            this.startDate = null;
        } else {
            this.startDate = str6;
        }
        if ((i & 256) == 0) {
            this.endDate = null;
        } else {
            this.endDate = str7;
        }
        if ((i & 512) == 0) {
            this.startTime = null;
        } else {
            this.startTime = str8;
        }
        if ((i & 1024) == 0) {
            this.endTime = null;
        } else {
            this.endTime = str9;
        }
        if ((i & 2048) == 0) {
            this.address = null;
        } else {
            this.address = str10;
        }
        if ((i & 4096) == 0) {
            this.locationName = null;
        } else {
            this.locationName = str11;
        }
        if ((i & 8192) == 0) {
            this.mapUrl = null;
        } else {
            this.mapUrl = str12;
        }
        if ((i & 16384) == 0) {
            this.latitude = null;
        } else {
            this.latitude = d;
        }
        if ((i & 32768) == 0) {
            this.longitude = null;
        } else {
            this.longitude = d2;
        }
        // Bit 16 (65536) works like the tags bit, so participants is never null when absent. That
        // is why hashCode can call participants.hashCode() without a null check.
        this.participants = (i & 65536) == 0 ? EmptyList.INSTANCE : list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Assembly)) {
            return false;
        }
        Assembly assembly = (Assembly) obj;
        // Compares all 17 properties in declaration order through ValueEquality.areEqual and stops
        // at the first mismatch, so two instances are equal only when every field matches.
        if (!ValueEquality.areEqual(this.id, assembly.id) || !ValueEquality.areEqual(this.displayId, assembly.displayId) || !ValueEquality.areEqual(this.title, assembly.title) || !ValueEquality.areEqual(this.description, assembly.description) || !ValueEquality.areEqual(this.posterPath, assembly.posterPath) || !ValueEquality.areEqual(this.ceremonyType, assembly.ceremonyType) || !ValueEquality.areEqual(this.tags, assembly.tags) || !ValueEquality.areEqual(this.startDate, assembly.startDate) || !ValueEquality.areEqual(this.endDate, assembly.endDate) || !ValueEquality.areEqual(this.startTime, assembly.startTime) || !ValueEquality.areEqual(this.endTime, assembly.endTime) || !ValueEquality.areEqual(this.address, assembly.address) || !ValueEquality.areEqual(this.locationName, assembly.locationName) || !ValueEquality.areEqual(this.mapUrl, assembly.mapUrl) || !ValueEquality.areEqual(this.latitude, assembly.latitude) || !ValueEquality.areEqual(this.longitude, assembly.longitude) || !ValueEquality.areEqual(this.participants, assembly.participants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the properties in declaration order, where each null nullable
        // field adds 0. id is dereferenced directly, because the constructor does not go on
        // without bit 0.
        int iHashCode = this.id.hashCode() * 31;
        Integer num = this.displayId;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.title;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.posterPath;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.ceremonyType;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        // tags is folded in by TextHelpers.hashStep, which gets the running value and the
        // multiplier 31 in place of an inline step.
        int iB = TextHelpers.hashStep(iHashCode6, 31, this.tags);
        String str5 = this.startDate;
        int iHashCode7 = (iB + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.endDate;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.startTime;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.endTime;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.address;
        int iHashCode11 = (iHashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.locationName;
        int iHashCode12 = (iHashCode11 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.mapUrl;
        int iHashCode13 = (iHashCode12 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Double d = this.latitude;
        int iHashCode14 = (iHashCode13 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.longitude;
        // participants is added after the last multiply, so it enters as the lowest-order term
        // without a trailing *31.
        return this.participants.hashCode() + ((iHashCode14 + (d2 != null ? d2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Assembly(id=..., displayId=..., ..., participants=...). Each
        // CacheKeyExt.appendFields call is passed a value, the next label, the next value and the
        // following label, which keeps the labels in declaration order.
        StringBuilder sbX = new StringBuilder("Assembly(id=");
        sbX.append(this.id);
        sbX.append(", displayId=");
        sbX.append(this.displayId);
        sbX.append(", title=");
        CacheKeyExt.appendFields(sbX, this.title, ", description=", this.description, ", posterPath=");
        CacheKeyExt.appendFields(sbX, this.posterPath, ", ceremonyType=", this.ceremonyType, ", tags=");
        sbX.append(this.tags);
        sbX.append(", startDate=");
        sbX.append(this.startDate);
        sbX.append(", endDate=");
        CacheKeyExt.appendFields(sbX, this.endDate, ", startTime=", this.startTime, ", endTime=");
        CacheKeyExt.appendFields(sbX, this.endTime, ", address=", this.address, ", locationName=");
        CacheKeyExt.appendFields(sbX, this.locationName, ", mapUrl=", this.mapUrl, ", latitude=");
        sbX.append(this.latitude);
        sbX.append(", longitude=");
        sbX.append(this.longitude);
        sbX.append(", participants=");
        sbX.append(this.participants);
        sbX.append(")");
        return sbX.toString();
    }
}
