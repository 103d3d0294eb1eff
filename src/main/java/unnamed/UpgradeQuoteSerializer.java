/*
 * Maps UpgradeQuote to nine serialized keys, all of them nullable, through RecordSerializer's
 * hooks. childSerializers, build and values all index the fields in the order of the names given
 * to super.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of UpgradeQuote.
 */
public final class UpgradeQuoteSerializer extends RecordSerializer {
    public static final UpgradeQuoteSerializer INSTANCE = new UpgradeQuoteSerializer();

    private UpgradeQuoteSerializer() {
        // Several wire keys differ from the Java fields: fromPlanName is sourcePlanName,
        // toPlanName is targetPlanName, creditToman is currentCredit, priceToman is newPlanPrice
        // and payableToman is payableAmount. Renaming a field therefore does not change its key.
        super("UpgradeQuote", 0, "url", "fromPlanName", "toPlanName", "usedDays", "remainingDays", "creditToman", "priceToman", "payableToman", "planId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer days = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer toman = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // Each nullable serializer is reused by every slot of its kind. For example, slot 5
        // (creditToman) reads through toman as a Long, which build casts into currentCredit.
        return new KSerializer[]{text, text, text, days, days, toman, toman, toman, text};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new UpgradeQuote(seen, (String) v[0], (String) v[1], (String) v[2], (Integer) v[3], (Integer) v[4], (Long) v[5], (Long) v[6], (Long) v[7], (String) v[8]);
    }

    @Override
    protected final Object[] values(Object model) {
        UpgradeQuote self = (UpgradeQuote) model;
        return new Object[]{self.url, self.sourcePlanName, self.targetPlanName, self.usedDays, self.remainingDays, self.currentCredit,
                self.newPlanPrice, self.payableAmount, self.planId};
    }
}
