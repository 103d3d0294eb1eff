/*
 * Navigator for composable destinations that records transitioning back-stack entries in the
 * state's navigating set. navigate pushes each entry and marks both it and the previous top as
 * transitioning; onTransitionComplete later drops an entry from that set and advances its
 * lifecycle. The navigator's own navigating flag turns true on a pop and false after each navigate
 * call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class ComposableNavigator : NavigatorBase() {

    val navigating: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestinationEntry(): BaseKey = DialogCallbacks(this, ComposableLambdaHolder.composable)

    override fun navigate(entries: List<BackStackEntryState>, navOptions: NavigationOptions) {
        for (entry in entries) {
            val state = requireState()
            val backStack = state.backStack.flow
            // An entry that is already transitioning and on the back stack is skipped
            if (!state.navigating.value.any { it === entry } ||
                !backStack.value.any { it === entry }
            ) {
                // The outgoing top entry is marked too, so both sides of the transition stay
                // tracked until each one completes.
                val last = backStack.value.lastOrNull()
                if (last != null) {
                    state.navigating.value = state.navigating.value + last
                }
                state.navigating.value = state.navigating.value + entry
                state.push(entry)
            }
        }
        navigating.value = false
    }

    override fun popBackStack(entry: BackStackEntryState, saveState: Boolean) {
        requireState().popWithTransition(entry, saveState)
        navigating.value = true
    }

    fun onTransitionComplete(entry: BackStackEntryState) {
        val state = requireState()
        // The entry is removed from the transitioning set before the back-queue check, so it is
        // removed even when the check throws.
        state.navigating.value = state.navigating.value - entry
        if (!state.controller.backQueue.contains(entry)) {
            throw IllegalStateException("Cannot transition entry that is not in the back stack")
        }
        // The entry's maximum lifecycle is set to STARTED before updateState is called.
        entry.maxLifecycleState = LifecycleState.STARTED
        entry.updateState()
    }
}
