package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers (kotlin.text) that the app's Java code calls.
 */
public final class JvmStringUtils {
    private JvmStringUtils() {
    }

    /** {@code text} with every occurrence of {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
