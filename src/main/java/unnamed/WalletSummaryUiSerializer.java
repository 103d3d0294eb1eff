/*
 * Maps WalletSummaryUi to four serialized keys through RecordSerializer's hooks, turning null
 * numeric slots into zero before the model is built.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of WalletSummaryUi; a missing number reads as 0.
 */
public final class WalletSummaryUiSerializer extends RecordSerializer {
    public static final WalletSummaryUiSerializer INSTANCE = new WalletSummaryUiSerializer();

    private WalletSummaryUiSerializer() {
        super("WalletSummaryUi", 0, "totalDepositsToman", "totalSpendingToman", "txCount", "lastTransactionAt");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Three non-nullable number serializers are followed by one nullable string serializer for
        // lastTransactionAt, in the order of the names given to super.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // For example, slots null, 2000, null and a string build totals of 0 and 2000, a txCount
        // of 0 and the string as it is. seen is not passed on.
        return new WalletSummaryUi(v[0] == null ? 0L : (Long) v[0], v[1] == null ? 0L : (Long) v[1], v[2] == null ? 0 : (Integer) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        WalletSummaryUi self = (WalletSummaryUi) model;
        return new Object[]{self.totalDepositsToman, self.totalSpendingToman, self.txCount, self.lastTransactionAt};
    }
}
