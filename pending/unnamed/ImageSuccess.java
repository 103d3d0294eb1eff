/*
 * Immutable success case of ImageState that pairs the Painter to draw with the ImageOutcome that
 * produced it, with value equality over both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSuccess extends ImageState {
    public final Painter painter;
    public final ImageOutcome result;

    public ImageSuccess(Painter painter, ImageOutcome success) {
        this.painter = painter;
        this.result = success;
    }

    @Override // unnamed.ImageState
    public final Painter getPainter() {
        return this.painter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSuccess)) {
            return false;
        }
        ImageSuccess other2 = (ImageSuccess) other;
        // painter goes through areEqual, which accepts nulls. result is compared with its own
        // equals.
        return Intrinsics.areEqual(this.painter, other2.painter) && this.result.equals(other2.result);
    }

    public final int hashCode() {
        // Combines painter times 31 plus result, the same fields equals compares, so equal objects
        // hash alike.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
