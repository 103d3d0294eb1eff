/*
 * Holds the arguments of one CachedAsyncImage call so that the runtime can replay that call when
 * only this scope needs recomposing. invoke passes the stored values back unchanged, with the
 * stored flag masks, so the image composes again from what it was last given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CachedAsyncImage alone with the arguments it last had.
 */
public final class ComposeUpdateScope implements Function2<Composer, Integer, Unit> {
    private final Object model;
    private final String contentDescription;
    private final Modifier modifier;
    private final ContentScale contentScale;
    private final Alignment alignment;
    private final Dp baseWidth;
    private final float alpha;
    /**
     * The caller's change-flag mask and its defaults mask, both kept as they were at the original
     * call.
     */
    private final int changed;
    private final int defaults;

    public ComposeUpdateScope(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Alignment alignment, Dp baseWidth, float alpha, int changed, int defaults) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.baseWidth = baseWidth;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in bit 0 marks the call as forced, so CachedAsyncImage runs its body instead of
        // skipping. defaults still tells it which arguments fall back to their default values.
        CachedAsyncImageKt.CachedAsyncImage(this.model, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.baseWidth, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
