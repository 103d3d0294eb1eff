/*
 * Encodes bytes as Base64 text over a 64-character alphabet with '=' padding, turning each full
 * 3-byte group into four characters and handing any 1- or 2-byte tail to the inherited
 * encodePartial.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String alphabetChars) {
        this(new Base64Alphabet(name, alphabetChars.toCharArray()));
    }

    private Base64Encoder(Base64Alphabet alphabet) {
        super(alphabet, '=');
        CloseableHelper.checkArgument(alphabet.chars.length == 64);
    }

    @Override
    public final void encodeChunk(StringBuilder sb, byte[] chunk, int count) throws IOException {
        int off = 0;
        int length = chunk.length;
        CloseableHelper.checkPositionIndexes(0, count, length);
        int remaining = count;
        while (remaining >= 3) {
            // Masking with 255 stops sign extension; bytes 77, 97, 110 give 0x4D616E, whose 6-bit
            // slices 19, 22, 5 and 46 index the alphabet, and the top slice needs no mask because
            // the value is below 2^24.
            int bits24 = ((chunk[off] & 255) << 16) | ((chunk[off + 1] & 255) << 8) | (chunk[off + 2] & 255);
            Base64Alphabet alphabet = this.alphabet;
            char[] firstChars = alphabet.chars;
            char[] chars = alphabet.chars;
            ((Appendable) sb).append(firstChars[bits24 >>> 18]);
            ((Appendable) sb).append(chars[(bits24 >>> 12) & 63]);
            ((Appendable) sb).append(chars[(bits24 >>> 6) & 63]);
            ((Appendable) sb).append(chars[bits24 & 63]);
            remaining -= 3;
            off += 3;
        }
        // With count 5 the loop runs once and leaves off at 3, so encodePartial gets the last 2
        // bytes.
        if (off < count) {
            encodePartial(sb, chunk, off, count - off);
        }
    }
}
