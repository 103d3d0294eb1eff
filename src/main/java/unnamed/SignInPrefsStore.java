/*
 * Opens the "com.google.android.gms.signin" SharedPreferences file in private mode (mode 0) and
 * reads string values from it. Each read holds this instance's lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefsStore {
    public static SignInPrefsStore instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
        this.prefs = preferences;
    }

    /**
     * Returns null when the key is absent, because null is the default passed to getString. The
     * lock is released in finally, even if the read throws.
     */
    public final String readString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
