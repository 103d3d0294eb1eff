/*
 * Creates android.window.BackEvent objects and reads their progress, swipe edge and touch
 * position, keeping no state of its own.
 */
package unnamed;

import android.window.BackEvent;

/**
 * Wrapper class for the {@link android.window.BackEvent} APIs.
 */
public final class BackEventApi34Impl {
    /**
     * Arguments go to the BackEvent constructor in the same order: x, y, progress, swipe edge.
     */
    public final BackEvent createBackEvent(
            float touchX,
            float touchY,
            float progress,
            int swipeEdge
    ) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    /**
     * Wrapper for {@link BackEvent#getSwipeEdge()}
     */
    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /**
     * Since the class keeps no fields, this one shared instance serves every caller.
     */
    public static final BackEventApi34Impl instance = new BackEventApi34Impl();
}
