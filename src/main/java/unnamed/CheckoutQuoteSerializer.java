/*
 * Maps CheckoutQuote to and from its seven keys through RecordSerializer. childSerializers gives
 * each key's element serializer, build turns the decoded values into a CheckoutQuote, and values
 * reads them back for encoding, all three by position in the order of the names passed to super.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of CheckoutQuote.
 */
public final class CheckoutQuoteSerializer extends RecordSerializer {
    public static final CheckoutQuoteSerializer INSTANCE = new CheckoutQuoteSerializer();

    private CheckoutQuoteSerializer() {
        // The field amount travels under the key walletUsedToman. All seven elements are nullable,
        // and a null walletUsedToman becomes 0 in CheckoutQuote.
        super("CheckoutQuote", 0, "price", "discountedPrice", "walletBalance", "planName", "fromPlanName", "toPlanName", "walletUsedToman");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer amount = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer name = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{amount, amount, amount, name, name, name, amount};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new CheckoutQuote(seen, (Long) v[0], (Long) v[1], (Long) v[2], (String) v[3], (String) v[4], (String) v[5], (Long) v[6]);
    }

    @Override
    protected final Object[] values(Object model) {
        CheckoutQuote self = (CheckoutQuote) model;
        return new Object[]{self.price, self.discountedPrice, self.walletBalance, self.planName, self.fromPlanName, self.toPlanName, self.amount};
    }
}
