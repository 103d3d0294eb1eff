/*
 * When a swipe ends, decides whether the showRecent state should settle true or false, passes that
 * to ProductTabBarKt.animToState, then resets the tracked velocity to zero. The constructor used
 * fixes kind, which picks the rule. Kind 0 weighs offset and velocity with thresholds that depend
 * on the current state; kind 1 compares the offset alone with 0.5.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class SwipeSettleAction implements NullaryFunction {
    public final int kind;
    public final Animatable $offset;
    public final LaunchScope $scope;
    public final MutableState $showRecent$delegate;
    public final MutableFloatState $velocity$delegate;

    /**
     * This argument order builds kind 0; the other constructor, with scope second, builds kind 1.
     */
    public SwipeSettleAction(Animatable animatable, MutableState mutableState, MutableFloatState mutableFloatState, LaunchScope scope) {
        this.kind = 0;
        this.$offset = animatable;
        this.$showRecent$delegate = mutableState;
        this.$velocity$delegate = mutableFloatState;
        this.$scope = scope;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MutableFloatState mutableFloatState = this.$velocity$delegate;
        MutableState mutableState = this.$showRecent$delegate;
        LaunchScope scope = this.$scope;
        Animatable animatable = this.$offset;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // When showRecent is true, it stays true only if the offset is above 0.55 and the
                // velocity is above -36. For example, offset 0.6 with velocity -50 settles to
                // false.
                if (booleanValue) {
                    booleanValue = ((Number) animatable.getValue()).floatValue() > 0.55f && mutableFloatState.getFloatValue() > -36.0f;
                } else {
                    // When showRecent is false, it turns true if the velocity exceeds 36 or the
                    // offset exceeds 0.35. For example, offset 0.2 with velocity 40 settles to
                    // true.
                    booleanValue = mutableFloatState.getFloatValue() > 36.0f || ((Number) animatable.getValue()).floatValue() > 0.35f;
                }
                ProductTabBarKt.animToState(scope, mutableState, animatable, booleanValue);
                // Velocity is cleared after animToState is called, so the next gesture starts from
                // zero.
                mutableFloatState.setFloatValue(0.0f);
                return unit;
            default:
                ProductTabBarKt.animToState(scope, mutableState, animatable, ((Number) animatable.getValue()).floatValue() > 0.5f);
                mutableFloatState.setFloatValue(0.0f);
                return unit;
        }
    }

    /**
     * Builds kind 1, which uses the offset alone.
     */
    public SwipeSettleAction(Animatable animatable, LaunchScope scope, MutableState mutableState, MutableFloatState mutableFloatState) {
        this.kind = 1;
        this.$offset = animatable;
        this.$scope = scope;
        this.$showRecent$delegate = mutableState;
        this.$velocity$delegate = mutableFloatState;
    }
}
