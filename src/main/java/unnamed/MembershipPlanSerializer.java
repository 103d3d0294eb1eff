/*
 * Maps MembershipPlan to and from seven named fields. The methods childSerializers, build and
 * values share one index order, from id (0) to features (6).
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MembershipPlan.
 */
public final class MembershipPlanSerializer extends RecordSerializer {
    public static final MembershipPlanSerializer INSTANCE = new MembershipPlanSerializer();

    private MembershipPlanSerializer() {
        super("MembershipPlan", 1, "id", "title", "price", "priceValue", "hasDiscount", "oldPrice", "features");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable long serializer serves both priceValue (index 3) and oldPrice (index 5).
        KSerializer amount = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // Only id and features are non-nullable; every other field may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), amount, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), amount, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask goes on to MembershipPlan, which checks bit 64 (1 << 6, the features
        // index). When that bit is clear, a missing feature list becomes an empty one.
        return new MembershipPlan(seen, (String) v[0], (String) v[1], (Integer) v[2], (Long) v[3], (Boolean) v[4], (Long) v[5], (List) v[6]);
    }

    @Override
    protected final Object[] values(Object model) {
        MembershipPlan self = (MembershipPlan) model;
        // Same order as the field names given to the super constructor.
        return new Object[]{self.id, self.title, self.price, self.priceValue, self.hasDiscount, self.oldPrice, self.features};
    }
}
