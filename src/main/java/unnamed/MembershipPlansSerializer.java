/*
 * Maps MembershipPlans to and from its single field, items. Each element is decoded with
 * MembershipPlanSerializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of MembershipPlans.
 */
public final class MembershipPlansSerializer extends RecordSerializer {
    public static final MembershipPlansSerializer INSTANCE = new MembershipPlansSerializer();

    private MembershipPlansSerializer() {
        super("MembershipPlans", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 only, and the list itself is not nullable.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(MembershipPlanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is passed on, so a reply without items yields an empty list.
        return new MembershipPlans(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        MembershipPlans self = (MembershipPlans) model;
        return new Object[]{self.items};
    }
}
