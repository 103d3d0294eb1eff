/*
 * Splits text into lines on demand, accepting \n, \r and \r\n as separators. hasNext scans for the
 * next separator and caches the line end and separator length, and next returns the cached line
 * and moves past the separator; state 0 means not yet scanned, 1 means a line is ready, 2 means
 * finished. Empty text yields one empty line, and a trailing separator yields a final empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, Collection2 {

    public final CharSequence text;

    public int state;

    public int nextStart;

    public int lineEnd;

    // Length of the separator after the current line; -1 once the last line has been found.
    public int separatorLength;

    public LineIterator(CharSequence text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState == 0) {
            int previousSeparator = this.separatorLength;
            int separator = 2;
            // The previous line ran to the end of the text, so nothing is left; separatorLength
            // starts at 0, which lets the first call through.
            if (previousSeparator < 0) {
                this.state = 2;
                return false;
            }
            CharSequence charSequence = this.text;
            int length = charSequence.length();
            int index = this.nextStart;
            int notFound = -1;
            int end = charSequence.length();
            while (true) {
                if (index < end) {
                    char charAt = charSequence.charAt(index);
                    if (charAt == '\n' || charAt == '\r') {
                        int nextIndex;
                        // A \r directly followed by \n counts as one two-character separator; a
                        // lone \r or \n counts as one character.
                        if (charAt == '\r' && (nextIndex = index + 1) < charSequence.length() && charSequence.charAt(nextIndex) == '\n') {
                            separator = 2;
                        } else {
                            separator = 1;
                        }
                        length = index;
                        break;
                    } else {
                        index++;
                    }
                } else {
                    // No separator left: the line runs to the end of the text, since length still
                    // holds the text length, and -1 marks it as the last line.
                    separator = notFound;
                    break;
                }
            }
            this.state = 1;
            this.separatorLength = separator;
            lineEnd = length;
            return true;
        }
        // Repeated hasNext calls after a scan return the cached answer without scanning again.
        return currentState == 1;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.nextStart;
            // Skips past the separator; for a\r\nb the first call returns "a" and sets nextStart
            // to 1 + 2 = 3, and the second returns "b".
            this.nextStart = this.separatorLength + end;
            return this.text.subSequence(start, end).toString();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
