package unnamed;

import kotlin.text.StringsKt;

/** StringUtils under the name some radio screens call it by, with the text helpers of the share links, file names and filters. */
public final class StringHelpers extends StringUtils {
    private StringHelpers() {
    }

    /** The prefix followed by the number: wallpaper-3. */
    public static String withNumber(int number, String prefix) {
        return SpacerHelper.prefixedId(number, prefix);
    }

    public static String prefixInt(int number, String prefix) {
        return withNumber(number, prefix);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** The number the text holds in the given radix, or null. */
    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
