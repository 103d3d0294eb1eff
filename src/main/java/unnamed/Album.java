/*
 * Immutable album model that is built from a field-presence bitmask and compares, hashes and
 * prints all ten fields. The constructor reads the bitmask to decide which arguments to keep;
 * fields without their bit fall back to defaults (null, or an empty list for the two id lists). A
 * missing id is an error. childSerializers holds lazily created serializers for the list-typed
 * fields, indexed by field position.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable2
public final class Album {
    public static final AlbumCompanion Companion = new AlbumCompanion();
    /**
     * Indexed by field position 0–9. Only positions 5, 6 and 9, the three list fields, have
     * entries. PUBLICATION mode lets concurrent first access build more than one value, but every
     * caller then sees one stored value.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(20)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(21)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(22))};
    public final String id;
    public final Integer displayId;

    public final String name;

    public final String type;

    public final String coverImage;

    public final List<String> selectedMediaIds;

    public final List<String> selectedVideoIds;

    public final Integer likeCount;

    public final NamedRef occasion;

    public final List maddahs;

    /**
     * Bit n of i marks field n as supplied, from id as bit 0 (value 1) up to maddahs as bit 9
     * (value 512). For example, i = 5 (binary 101) keeps id and name and defaults every other
     * field.
     */
    public Album(int i, String id, Integer displayId, String name, String type, String coverImage, List selectedMediaIds, List selectedVideoIds, Integer likeCount, NamedRef occasion, List maddahs) {
        // id is required: without bit 0 the missing-field error is raised with the serializer's
        // descriptor. The following throw null is reached only if that call returns.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFieldException(i, 1, AlbumSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.displayId = null;
        } else {
            this.displayId = displayId;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((i & 16) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = coverImage;
        }
        // Unlike the other optional fields, the two id lists default to the shared empty list
        // rather than null.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 32) == 0) {
            this.selectedMediaIds = emptyList;
        } else {
            this.selectedMediaIds = selectedMediaIds;
        }
        if ((i & 64) == 0) {
            this.selectedVideoIds = emptyList;
        } else {
            this.selectedVideoIds = selectedVideoIds;
        }
        if ((i & 128) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = likeCount;
        }
        if ((i & 256) == 0) {
            this.occasion = null;
        } else {
            this.occasion = occasion;
        }
        if ((i & 512) == 0) {
            this.maddahs = null;
        } else {
            this.maddahs = maddahs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        // All ten fields are compared in declaration order, the same fields that hashCode
        // combines.
        if (!ValueEquality.areEqual(this.id, album.id) || !ValueEquality.areEqual(this.displayId, album.displayId) || !ValueEquality.areEqual(this.name, album.name) || !ValueEquality.areEqual(this.type, album.type) || !ValueEquality.areEqual(this.coverImage, album.coverImage) || !ValueEquality.areEqual(this.selectedMediaIds, album.selectedMediaIds) || !ValueEquality.areEqual(this.selectedVideoIds, album.selectedVideoIds) || !ValueEquality.areEqual(this.likeCount, album.likeCount) || !ValueEquality.areEqual(this.occasion, album.occasion) || !ValueEquality.areEqual(this.maddahs, album.maddahs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // id is dereferenced without a null check, so this relies on id being set. Each later
        // field is added and the sum multiplied by 31, with a null field contributing 0.
        int hashCode = this.id.hashCode() * 31;
        int i2 = 0;
        Integer num = this.displayId;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        String str = this.name;
        int hashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.coverImage;
        // The two id lists are folded in through TextHelpers.hashStep with the same multiplier 31
        // instead of inline arithmetic.
        int b = TextHelpers.hashStep(TextHelpers.hashStep((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.selectedMediaIds), 31, this.selectedVideoIds);
        Integer num2 = this.likeCount;
        if (num2 == null) {
            i2 = 0;
        } else {
            i2 = num2.hashCode();
        }
        int i4 = (b + i2) * 31;
        NamedRef narrator = this.occasion;
        int i5 = (i4 + (narrator == null ? 0 : narrator.hashCode())) * 31;
        List list = this.maddahs;
        return i5 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Album(id=");
        sb.append(this.id);
        sb.append(", displayId=");
        sb.append(this.displayId);
        sb.append(", name=");
        CacheKeyExt.appendFields(sb, this.name, ", type=", this.type, ", coverImage=");
        sb.append(this.coverImage);
        sb.append(", selectedMediaIds=");
        sb.append(this.selectedMediaIds);
        sb.append(", selectedVideoIds=");
        sb.append(this.selectedVideoIds);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", occasion=");
        sb.append(this.occasion);
        sb.append(", maddahs=");
        sb.append(this.maddahs);
        sb.append(')');
        return sb.toString();
    }
}
