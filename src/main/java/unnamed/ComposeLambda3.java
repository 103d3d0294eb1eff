/*
 * Holds the arguments of one of two composable calls and repeats that call when Compose invokes it
 * with a Composer. Kind 0 calls RadioAlbumDetailKt.AlbumWebTrackRow and kind 1 calls
 * ProfileScreenKt.ProfileField. The constructor used fixes kind, and the shared fields first,
 * second, third, number and arg mean different things for each kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;

public final class ComposeLambda3 implements BinaryFunction {
    public final int arg;
    public final Object first;
    public final Object second;
    public final Function third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int number;
    public final int kind;

    /**
     * For kind 0, number holds changedFlags and is passed as the row's first argument, while arg
     * holds the changed mask.
     */
    public ComposeLambda3(int changedFlags, Track mediaItem2, boolean explicit, boolean offlineEnabled, Action onMoreClick, Action onClick, int $changed) {
        this.kind = 0;
        this.number = changedFlags;
        this.first = mediaItem2;
        this.firstFlag = explicit;
        this.secondFlag = offlineEnabled;
        this.second = onMoreClick;
        this.third = onClick;
        this.arg = $changed;
    }

    /**
     * For kind 1, number holds the changed mask and arg holds the defaults mask, the reverse of
     * kind 0.
     */
    public ComposeLambda3(String title, String summary, UnaryFunction onCopy, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.kind = 1;
        this.first = title;
        this.second = summary;
        this.third = onCopy;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.number = changed;
        this.arg = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                Track mediaItem2 = (Track) firstValue;
                Action action = (Action) secondValue;
                Action action2 = (Action) thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The Integer argument is only unboxed and never used. Bit 0 is set on the stored
                // mask before updateChangedFlags adjusts it for the repeated call.
                RadioAlbumDetailKt.AlbumWebTrackRow(this.number, mediaItem2, this.firstFlag, this.secondFlag, action, action2, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg | 1));
                return unitValue;
            // Any kind other than 0 is handled as the ProfileField call.
            default:
                String str = (String) firstValue;
                String str2 = (String) secondValue;
                UnaryFunction unaryFunction = (UnaryFunction) thirdValue;
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                ProfileScreenKt.ProfileField(str, str2, unaryFunction, this.firstFlag, this.secondFlag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.arg);
                return unitValue;
        }
    }
}
