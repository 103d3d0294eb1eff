package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags for the app's Kotlin restart lambdas: Kotlin can't call it (internal to the runtime). */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** The changed flags a restarted composable is called again with. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
