/*
 * When a fade-out animation ends, sets the owner's overlay back to full opacity first and then
 * hides the given view through FadeHelper.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final FadeOwner owner;
    public final View view;

    public FadeOutListener(FadeOwner fadeOwner, View view) {
        this.owner = fadeOwner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FadeOwner fadeOwner = this.owner;
        fadeOwner.overlay.setAlpha(1.0f);
        FadeHelper.hide(fadeOwner, this.view);
    }
}
