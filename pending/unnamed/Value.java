/*
 * A message holding a name and at most one value, which is a long, boolean, double, string or
 * StorageSecret. Each setter puts its value in the shared valueData slot and records its kind in
 * valueCase, so setting one kind replaces the previous one. Each getter returns the stored value
 * only when valueCase matches, and otherwise a default. invokeMethod answers the base class's
 * requests for the default instance, a new instance, a builder and a parser built once on first
 * use.
 */
package unnamed;

public final class Value extends GeneratedMessage {
    private static volatile MessageParser PARSER = null;
    private static final Value DEFAULT_INSTANCE;
    /**
     * Bit 0 is set once setName has been called.
     */
    private int bitField0;
    private Object valueData;
    /**
     * The kind held in valueData: 0 none, 1 long, 2 boolean, 3 double, 4 string, 5 StorageSecret.
     */
    private int valueCase = 0;
    private String name = "";

    static {
        // The default instance is created and registered with GeneratedMessage once, when the
        // class initializes.
        Value defaultInstance = new Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Value.class, defaultInstance);
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setBooleanValue(boolean z) {
        valueCase = 2;
        // The boolean is boxed to Boolean here; getBooleanValue unboxes it again.
        valueData = z;
    }

    public final void setBytesValue(StorageSecret bytes) {
        // Calling getClass() raises NullPointerException on null before any field is changed.
        bytes.getClass();
        valueCase = 5;
        valueData = bytes;
    }

    public final void setDoubleValue(double d) {
        valueCase = 3;
        valueData = d;
    }

    public final void setLongValue(long value) {
        valueCase = 1;
        valueData = value;
    }

    public final void setName(String str) {
        str.getClass();
        bitField0 |= 1;
        name = str;
    }

    public final void setStringValue(String str) {
        str.getClass();
        valueCase = 4;
        valueData = str;
    }

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        // Codes are shifted down by one, so code 1 returns the byte 1 and code 3 returns the
        // message info; code 2 and any code outside 1 to 7 reach default, where throw null raises
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                Value defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Value();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The volatile PARSER is read again under the class lock, so concurrent first
                    // calls store only one DefaultParser.
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean getBooleanValue() {
        if (valueCase == 2) {
            return ((Boolean) valueData).booleanValue();
        }
        // Any other case, including no value set, yields false.
        return false;
    }

    public final StorageSecret getBytesValue() {
        if (valueCase == 5) {
            return (StorageSecret) valueData;
        }
        return StorageSecret.EMPTY;
    }

    public final double getDoubleValue() {
        if (valueCase == 3) {
            return ((Double) valueData).doubleValue();
        }
        return 0.0d;
    }

    public final long getLongValue() {
        if (valueCase == 1) {
            return ((Long) valueData).longValue();
        }
        return 0;
    }

    public final String getName() {
        return name;
    }

    public final String getStringValue() {
        if (valueCase == 4) {
            return (String) valueData;
        }
        return "";
    }

    public final int getValueCase() {
        // An unset value (0) is reported as 6, cases 1 to 5 keep their numbers, and any other code
        // maps to 0.
        switch (valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }
}
