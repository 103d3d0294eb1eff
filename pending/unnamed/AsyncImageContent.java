/*
 * Holds every argument of one ImageViews.content call so that the call can be replayed. Invoke
 * takes a Composer and an Integer and calls content again with the stored image model,
 * description, modifier, callback, alignment, scale, alpha and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImageContent implements BinaryFunction {
    public final float alpha;
    public final Alignment alignment;
    public final int changed;
    public final int changedParams;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final int flags;
    public final Modifier modifier;
    public final UnaryFunction onState;
    public final ImageModel state;

    public AsyncImageContent(ImageModel imageModel, String str, Modifier modifier, UnaryFunction unaryFunction, Alignment alignment, ContentScale contentScale, float f, int i, int i2, int i3) {
        this.state = imageModel;
        this.contentDescription = str;
        this.modifier = modifier;
        this.onState = unaryFunction;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.flags = i;
        this.changed = i2;
        this.changedParams = i3;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is only cast and null-checked and is never read; the result is always
        // UnitValue.INSTANCE.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before updateChangedFlags makes the replayed call run its body
        // instead of skipping it. The second flag word goes through updateChangedFlags without
        // that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedParams);
        ImageViews.content(this.state, this.contentDescription, this.modifier, this.onState, this.alignment, this.contentScale, this.alpha, this.flags, composer, updateChangedFlags, updateChangedFlags2);
        return UnitValue.INSTANCE;
    }
}
