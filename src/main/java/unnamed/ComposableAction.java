/*
 * A Function2 that calls one of two timed-comment composables with arguments captured at
 * construction. It takes the Composer as its first argument and an Integer as its second. Kinds 0
 * and 1 both call AudioSeekTimedComment, any other kind calls TimedCommentOverlay, and every path
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableAction implements Function2 {
    public final int kind;

    public final String title;

    public final String text;

    public final float progress;

    public final Modifier modifier;

    /**
     * Change flags captured from the original call. Each invocation sets bit 0 and passes the
     * result through updateChangedFlags before forwarding it.
     */
    public final int changed;

    public ComposableAction(String title, String text, float progress, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Modifier modifier = this.modifier;
        float f = this.progress;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String str = this.title;
                String str2 = this.text;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TimedCommentsKtKt.AudioSeekTimedComment(str, str2, f, modifier, composer, updateChangedFlags);
                break;
            case 1:
                String str3 = this.title;
                String str4 = this.text;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TimedCommentsKtKt.AudioSeekTimedComment(str3, str4, f, modifier, composer, updateChangedFlags2);
                break;
            default:
                String str5 = this.title;
                String str6 = this.text;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TimedCommentsKtKt.TimedCommentOverlay(str5, str6, f, modifier, composer, updateChangedFlags3);
                break;
        }
        return unit;
    }
}
