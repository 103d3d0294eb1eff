package unnamed;

import android.util.Log;

/**
 * The app's log calls: each hands its message on to android.util.Log under one tag.
 */
public final class Logger {
    private static final String TAG = "Elbevex";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** A warning that comes before the caller rejects its state. */
    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** An argument the caller can't use. */
    public static void logInvalidArgument(String message) {
        Log.e(TAG, message);
    }
}
