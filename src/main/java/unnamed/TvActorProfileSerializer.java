/*
 * Maps TvActorProfile to eight elements through RecordSerializer. All eight use nullable
 * serializers, so any of them may be null in the input. The titles list is read entry by entry
 * with TvCollectionItemSerializer into an ArrayList. The names, child serializers, build and
 * values must agree index for index, with titles last at index 7.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TvActorProfile.
 */
public final class TvActorProfileSerializer extends RecordSerializer {
    public static final TvActorProfileSerializer INSTANCE = new TvActorProfileSerializer();

    private TvActorProfileSerializer() {
        super("TvActorProfile", 0, "name", "photoPath", "coverPath", "subtitle", "metaLine", "detailLine", "profileImage", "titles");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 7 pairs ArrayListSerializer with TvCollectionItemSerializer; the other seven are
        // nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TvCollectionItemSerializer.INSTANCE))};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // A null v[7] is turned into an empty list by the constructor.
        return new TvActorProfile(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5], (String) v[6], (List) v[7]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvActorProfile self = (TvActorProfile) model;
        return new Object[]{self.name, self.photoPath, self.coverPath, self.subtitle, self.metaLine, self.detailLine, self.profileImage, self.titles};
    }
}
