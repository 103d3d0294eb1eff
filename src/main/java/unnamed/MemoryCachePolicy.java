package unnamed;

import coil.request.ImageResult;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/**
 * The images' transition: a crossfade of the given length in milliseconds (hands on to Coil's CrossfadeTransition).
 */
public final class MemoryCachePolicy implements Transition.Factory {
    public final CrossfadeTransition.Factory crossfade;

    public MemoryCachePolicy(int durationMillis) {
        this.crossfade = new CrossfadeTransition.Factory(durationMillis);
    }

    @Override
    public final Transition create(TransitionTarget target, ImageResult result) {
        return this.crossfade.create(target, result);
    }
}
