package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteBlock block = ByteBlock.INSTANCE;
        // A 64-byte table: byte i is the character for the 6-bit value i.
        STANDARD_ALPHABET =
            CoroutineKeys.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; encoded but not kept.
        CoroutineKeys.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
