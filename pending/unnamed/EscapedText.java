/*
 * Wraps a string with a flag saying whether it should be escaped when rendered. asText gives the
 * raw text, while toString passes it through EscapeHelper only when the flag is set. Equality and
 * hashing cover both the text and the flag.
 */
package unnamed;

public final class EscapedText extends SerializedText {
    public final boolean escape;
    public final String text;

    public EscapedText(String text, boolean escapeTags) {
        super();
        // Dereferences the argument so that a null text fails here with a NullPointerException.
        text.getClass();
        this.escape = escapeTags;
        this.text = text.toString();
    }

    @Override
    public final String asText()
    {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Compares classes exactly rather than with instanceof.
                if (EscapedText.class == cls) {
                    EscapedText other = (EscapedText) obj;
                    return this.escape == other.escape && ValueEquality.equal(this.text, other.text);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + Boolean.hashCode(this.escape) * 31;
    }

    @Override
    public final String toString() {
        String text;
        boolean escape = this.escape;

        text = this.text;
        if (escape) {
            StringBuilder sb = new StringBuilder();
            EscapeHelper.appendEscaped(sb, text);
            text = sb.toString();
        }
        return text;
    }
}
