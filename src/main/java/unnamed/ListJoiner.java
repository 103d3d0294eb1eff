/*
 * Joins the string forms of elements with a fixed separator, either into a caller's StringBuilder
 * or into a new string through joinToString.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListJoiner {
    public final String separator;

    public ListJoiner(String sep) {
        sep.getClass();
        this.separator = sep;
    }

    public final void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // A null element throws here. CharSequences are appended as they are, and anything
                // else through toString.
                Objects.requireNonNull(next);
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());

                // The separator goes before every element after the first, so [a, b, c] with ", "
                // gives "a, b, c", and an empty list gives an empty string.
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(separator);

                    Object elem = iterator.next();
                    Objects.requireNonNull(elem);
                    ((Appendable) builder).append(elem instanceof CharSequence ? (CharSequence) elem : elem.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final String joinToString(List list) {
        Iterator iterator = list.iterator();
        StringBuilder builder = new StringBuilder();
        appendJoined(builder, iterator);
        return builder.toString();
    }
}
