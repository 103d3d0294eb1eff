/*
 * Restart lambda for PersonMediaListScreen that stores every argument of one call and, when
 * invoked with a composer, calls the screen again with them. The incoming flags are not used.
 * Instead, the saved changed value gets its lowest bit set and goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TvScreenInvoker implements BinaryFunction {
    public final int $changed;
    public final AppContainer $container;
    public final Action $content;
    public final int $type;
    public final String $url;
    public final String $value;
    public final UnaryFunction $composable;
    public final UnaryFunction $contentComposable;

    public TvScreenInvoker(int type, String url, String value, AppContainer container, Action content, UnaryFunction composable, UnaryFunction contentComposable, int changed) {
        this.$type = type;
        this.$url = url;
        this.$value = value;
        this.$container = container;
        this.$content = content;
        this.$composable = composable;
        this.$contentComposable = contentComposable;
        this.$changed = changed;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        PersonMediaComposablesKt.PersonMediaListScreen(this.$type, this.$url, this.$value, this.$container, this.$content, this.$composable, this.$contentComposable, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return UnitValue.INSTANCE;
    }
}
