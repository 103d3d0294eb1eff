/*
 * Replays a TvScreensKt.TvWatchScreen call. The constructor stores eight arguments plus the
 * changed flags, and invoke, given a Composer and an unused Integer, calls the screen again with
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldComposable implements BinaryFunction {
    public final okhttp3.OkHttpClient colors;
    public final int changed;
    public final String hint;
    public final String onDone;
    public final int maxLines;
    public final Action onSearch;
    public final AppContainer shape;
    public final String supportingText;
    public final String text;

    /**
     * Invoke passes the fields back in exactly this order, so the order must keep matching
     * TvWatchScreen's parameters.
     */
    public TextFieldComposable(String text, String hint, Action onSearch, okhttp3.OkHttpClient colors, int maxLines, String supportingText, String onDone, AppContainer shape, int changed) {
        this.text = text;
        this.hint = hint;
        this.onSearch = onSearch;
        this.colors = colors;
        this.maxLines = maxLines;
        this.supportingText = supportingText;
        this.onDone = onDone;
        this.shape = shape;
        this.changed = changed;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before updateChangedFlags makes the replayed call run its body
        // rather than skip it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TvScreensKt.TvWatchScreen(this.text, this.hint, this.onSearch, this.colors, this.maxLines, this.supportingText, this.onDone, this.shape, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
