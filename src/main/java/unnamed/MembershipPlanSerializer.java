package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MembershipPlan.
 */
public final class MembershipPlanSerializer extends RecordSerializer {
    public static final MembershipPlanSerializer INSTANCE = new MembershipPlanSerializer();

    private MembershipPlanSerializer() {
        super("MembershipPlan", 1, "id");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new MembershipPlan(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        MembershipPlan self = (MembershipPlan) model;
        return new Object[]{self.id};
    }
}
