package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission checks; androidx.core's ContextCompat does the work. */
public final class PermissionChecks {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
