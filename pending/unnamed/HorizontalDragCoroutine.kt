/*
 * Runs a suspend lambda, written as an explicit state machine, that installs horizontal drag
 * detection on the pointer input scope it receives. create copies the captured offset state,
 * animatable, fling state, coroutine scope and threshold into a fresh instance and stores the
 * receiver, and invoke chains create with invokeSuspend. At step 0 the four gesture callbacks are
 * built around those shared values and the coroutine suspends in detectHorizontalDragGestures. A
 * resume at step 1 only checks the result.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class HorizontalDragCoroutine(
    val dragOffsetState: MutableFloatState,
    val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    val flingState: MutableState<Any>,
    val coroutineScope: CoroutineScope,
    val threshold: Float,
    completion: Continuation<Any?>?,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step counter: 0 before the first run and 1 once detection has started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    var pointerScope: Any? = null

    /**
     * Gives each invocation its own instance, and therefore its own label and receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = HorizontalDragCoroutine(
            dragOffsetState,
            offsetAnimatable,
            flingState,
            coroutineScope,
            threshold,
            completion as Continuation<Any?>)
        coroutine.pointerScope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope, p2 as Continuation<*>) as HorizontalDragCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val pointerInputScope = pointerScope as PointerInputScope?
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val onDragStart = MutableFloatStateHolder(dragOffsetState, 1)
                val onDragEnd = SizeSwipeEnd(
                    offsetAnimatable, flingState, dragOffsetState, coroutineScope)
                val onDragCancel = SizeSwipeEnd(
                    offsetAnimatable, coroutineScope, flingState, dragOffsetState)
                val onHorizontalDrag = DragEndCallback(
                    threshold, coroutineScope, dragOffsetState, flingState, offsetAnimatable)
                // The field is cleared before suspending; the local copy still feeds the call
                // below.
                pointerScope = null
                // Label is set to 1 before the call, so when the detector suspends and later
                // resumes this object, control lands in the branch that only checks the result.
                label = 1
                if (
                    DragGestureDetectorKt.detectHorizontalDragGestures(
                        pointerInputScope!!,
                        onDragStart,
                        onDragEnd,
                        onDragCancel,
                        onHorizontalDrag,
                        this) ===
                        coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
