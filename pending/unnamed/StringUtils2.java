package unnamed;

/** StringUtils under the other name some screens call it by, with the helpers only they use. */
public final class StringUtils2 extends StringUtils {
    private StringUtils2() {
    }

    /** The first {@code n} characters, as take. */
    public static String limitLength(int n, String text) {
        return take(n, text);
    }

    /** Pads with leading zeros to {@code length} characters, as padStart. */
    public static String padLeft(int length, String text) {
        return padStart(length, text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isNullOrEmpty(text);
    }
}
