/*
 * Picks one shared Utf8Processor at class load and computes UTF-8 byte lengths without encoding.
 * utf8Length starts from one byte per UTF-16 unit, adds the extra bytes each non-ASCII char needs,
 * and rejects unpaired surrogates.
 */
package unnamed;

public abstract class Utf8 {
    public static final Utf8Processor encoder;

    static {
        final Utf8Processor encoder2;
        // Mode 1 is chosen only when both UnsafeSupport flags are set and the platform is not
        // Android; every other case gets mode 0.
        if (UnsafeSupport.arrayAccess && UnsafeSupport.bufferAccess && !AndroidDetector.isAndroid()) {
            encoder2 = new Utf8ProcessorImpl(1);
        } else {
            encoder2 = new Utf8ProcessorImpl(0);
        }
        encoder = encoder2;
    }

    public static int utf8Length(final String sequence) {
        final int utf16Length = sequence.length();
        int index = 0;
        // skip the leading ASCII run, one byte per char
        while (index < utf16Length && sequence.charAt(index) < '\u0080') {
            ++index;
        }
        int utf8Count = utf16Length;
        while (true) {
            if (index >= utf16Length) {
                break;
            }
            final char ch = sequence.charAt(index);
            if (ch < '\u0800') {
                // (127 - ch) >>> 31 is 1 when ch exceeds 127 and 0 otherwise. So 'é' (U+00E9) adds
                // one byte to its base byte, making 2.
                utf8Count += (127 - ch) >>> 31;
                ++index;
            } else {
                final int total = sequence.length();
                int extra = 0;
                while (index < total) {
                    final char c = sequence.charAt(index);
                    if (c < '\u0800') {
                        extra += (127 - c) >>> 31;
                    } else {
                        // Chars from U+0800 up add two, for three bytes in all. A surrogate pair
                        // adds two on its high unit, its two units already count one each, so the
                        // pair totals 4, and the low unit is skipped.
                        extra += 2;
                        if ('\ud800' <= c && c <= '\udfff') {
                            // A lone surrogate gives a code point below 65536, which is rejected
                            // here.
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new UnpairedSurrogateException(index, total);
                            }
                            ++index;
                        }
                    }
                    ++index;
                }
                utf8Count += extra;
                break;
            }
        }
        // If the sum wraps past Integer.MAX_VALUE it comes out smaller than the char count, and
        // the message adds 2^32 to show the true length.
        if (utf8Count >= utf16Length) {
            return utf8Count;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Count + 4294967296L));
    }
}
