package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart entry of a screen with three arguments, by kind: 3 the playlist edit screen. The second argument is unused.
 */
public final class RestartGroupLambda implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    public RestartGroupLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the saved flags, so the restarted call is forced to recompose.
        PlaylistEditScreenKt.PlaylistEditScreen((AppContainer) this.first, (String) this.second, (Action) this.third,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
