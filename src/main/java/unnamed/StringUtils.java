package unnamed;

import java.util.List;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * String helpers that the app calls from Java and Kotlin (most hand on to kotlin.text), and the state holders that
 * its view models start from.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Trims the given character from both ends. */
    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** The first {@code n} characters (all of a shorter text). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** The same as take: a date such as 2025-01-31T10:00:00Z cut to 2025-01-31. */
    public static String truncate(int n, String text) {
        return take(n, text);
    }

    /** Everything after the first {@code n} characters. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** Pads with leading zeros to {@code length} characters: 5 becomes 05. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List splitChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** A trimmed URL, or null for a missing or blank one. */
    public static String normalize(String url) {
        if (url == null || isBlank(url)) {
            return null;
        }
        return trim(url).toString();
    }

    /** An image path made absolute against the media host (an absolute URL stays as it is), or null for a missing or blank one. */
    public static String resolveImageUrl(String path) {
        String url = normalize(path);
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return (url.startsWith("/") ? "https://api.streaming.example" : "https://api.streaming.example/").concat(url);
    }

    /** Name@hash, written into the given builder. */
    public static String formatIdentity(int identityHashCode, String name, StringBuilder builder) {
        builder.append(name);
        builder.append('@');
        builder.append(identityHashCode);
        return builder.toString();
    }

    /** A builder that starts with the given parts, for toString() texts. */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A state holder that starts at the given value. */
    public static <T> MutableStateFlow<T> stateFlowOf(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static <T> MutableStateFlow<T> create(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
