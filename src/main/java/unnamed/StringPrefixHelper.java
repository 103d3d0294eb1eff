package unnamed;

import kotlin.text.StringsKt;

/** Text tests and number parsing that the app's Java code calls; they hand on to kotlin.text. */
public final class StringPrefixHelper {
    /** The text as an int in the given radix, or null when it is not one. */
    public static Integer parseNumber(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Equal texts (both null counts as equal), optionally ignoring case. */
    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
