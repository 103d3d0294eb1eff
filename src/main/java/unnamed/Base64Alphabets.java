/*
 * Holds the standard Base64 alphabet as a byte array taken from an okio ByteString and built once
 * in the static initializer.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.Companion block = ByteString.Companion;
        STANDARD_ALPHABET =
            block.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        // URL-safe alphabet; encoded but not kept.
        block.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
