package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of CheckoutQuote.
 */
public final class CheckoutQuoteSerializer extends RecordSerializer {
    public static final CheckoutQuoteSerializer INSTANCE = new CheckoutQuoteSerializer();

    private CheckoutQuoteSerializer() {
        super("CheckoutQuote", 0, "url");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new CheckoutQuote(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        CheckoutQuote self = (CheckoutQuote) model;
        return new Object[]{self.url};
    }
}
