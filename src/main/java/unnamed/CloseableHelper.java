package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers of the app's code.
 */
public final class CloseableHelper {
    private static final Pattern OTP_CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private CloseableHelper() {
    }

    /**
     * The one-time code in an SMS: the first run of 4 to 8 digits, or null when the message holds none.
     */
    public static String extractCode(String message) {
        Matcher matcher = OTP_CODE.matcher(message);
        return matcher.find() ? matcher.group() : null;
    }
}
