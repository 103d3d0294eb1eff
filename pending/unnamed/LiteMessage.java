/*
 * A message type with a long timestamp and a string label, registered with GeneratedMessage under
 * one shared default instance.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage {
    /**
     * Volatile, so the double-checked locking below publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private int bitField0;
    private long timestampMs;
    /**
     * Defaults to the empty string, so it is not null after construction.
     */
    private String label = "";

    static {
        GeneratedMessage.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object invokeMethod(int i) {
        // With i2 = i - 1, an ordinal of 1 gives byte 1, 3 gives the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the lazily built parser.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 == 6) {
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (LiteMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Any other ordinal, including 2, throws a NullPointerException.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new LiteMessage();
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }
}
