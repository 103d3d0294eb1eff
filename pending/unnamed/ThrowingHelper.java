/*
 * Holds a shared AuthHelper and builds profile and email Scope objects at class load.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class ThrowingHelper {
    public static final AuthHelper authHelper = new AuthHelper(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
