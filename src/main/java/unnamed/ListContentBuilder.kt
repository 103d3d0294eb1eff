/*
 * Packs seven unrelated callbacks into one Function1, and the integer mode picks which branch
 * invoke runs. Each branch casts the four stored values and the single argument to the types it
 * needs. Modes 0, 2, 5 and 6 act directly on navigation, coroutines or state holders. Modes 1, 3
 * and 4 receive a LazyListScope and add items whose rows are composable lambdas built from the
 * captured values. A caller must pair each mode with values of matching types, because a mismatch
 * only fails at the cast when invoke runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Several small callbacks and lazy-list bodies under one class; [mode] selects which one runs
 * and how the four captured values are read.
 */
class ListContentBuilder(
    val state: Any?,
    val onSelect: Any?,
    val onAction: Any?,
    val onDismiss: Any?,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Always builds mode 1. onAction and onSelect swap places here so that branch 1 reads them as
     * AppContainer and ScreenScope.
     */
    constructor(
        state: State<*>,
        onAction: AppContainer,
        onSelect: CoroutineScope,
        onDismiss: Function1<*, *>
    ) : this(state, onSelect, onAction, onDismiss, 1)

    /**
     * The when has no else, so a mode outside 0 to 6 returns without any effect.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val hd = state as SideType
                val s = onSelect as String
                val q = onAction as AppContainer
                val e = onDismiss as AppRepository
                val hd2 = arg as SideType
                when (hd2) {
                    SideType.Radio -> {
                        // Here hd is the side already shown and s the current route. From Tv, or
                        // from a route such as radio/reels/3, this navigates to radio. From any
                        // other radio route it does nothing.
                        val shouldAdd = hd != SideType.Radio ||
                                s.startsWith("radio/reels")

                        if (shouldAdd) navigateTopLevel(q, e, "radio")
                    }

                    SideType.Tv -> {
                        // Tv navigates only when the shown side differs; unlike Radio, there is no
                        // route check.
                        if (hd != SideType.Tv) navigateTopLevel(q, e, "tv")
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val state = state as State<PersonUiState>
                val q = onAction as AppContainer
                val js1 = onSelect as CoroutineScope
                val qa = onDismiss as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // The item count, the key lambda and the row content all read this same featured
                // list, so index n names the same entry in each.
                val i = state.value.featured
                val x = LambdaDispatcher(14)
                // The row body runs through ComposableLambda's own invoke: Kotlin's cast to a function type
                // checks the arity and takes ComposableLambdaImpl for a two-argument function.
                val content = composableLambdaInstance(-632812321, true, LazyItemContent3(i, q, js1, qa, state))
                // The positional order is count, key, then contentType. The row forwards its index
                // with changed flags 0.
                scope.items(
                    i.size,
                    IndexKeyLambda(x, i, 12),
                    KeyLambda(i, 6)
                ) { index -> content(this, index, currentComposer, 0) }
            }
            2 -> {
                val u = state as PersonViewModel
                val pa = onSelect as () -> Unit
                val state = onAction as MutableIntState
                val state1 = onDismiss as MutableState<Boolean>
                val intValue = arg as Int

                // The int state and the boolean flag change before the person check, so they
                // update even when no person is loaded.
                state.intValue = intValue
                state1.value = false
                // A launch happens only when the current PersonUiState holds a person. The
                // coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                val c = (u.state.value as PersonUiState).person
                if (c != null) u.viewModelScope.launch(block = SubmitRatingSuspendLambda(intValue, pa, c, u))
            }
            3 -> {
                val list = state as List<EntryInfo>
                val colors = onSelect as ThemeColors
                val qa = onAction as Function1<EntryInfo, Unit>
                val qa1 = onDismiss as Function1<Boolean, Unit>
                val scope = arg as LazyListScope
                val x = LambdaDispatcher(23)
                // As in mode 1, the count, the key lambda and the contentType lambda all index the
                // same list. The two callbacks are cast to (Any?) -> Unit so the row lambda can
                // take them.
                scope.items(
                    list.size,
                    IndexKeyLambda(x, list, 20),
                    KeyLambda(list, 13),
                    composableLambdaInstance(-632812321, true, LazyItemContent5(list, colors, qa as (Any?) -> Unit, qa1 as (Any?) -> Unit)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            4 -> {
                val oi = state as RadioHomeState
                val pa = onSelect as () -> Unit
                val qa = onAction as Function1<PlayerViewModel, Unit>
                val pa1 = onDismiss as () -> Unit
                val scope = arg as LazyListScope
                // One header item comes before the station rows, so station n sits at list
                // position n + 1.
                scope.item(content = composableLambdaInstance(-119838514, true, HeaderLambda(2, pa)) as @Composable LazyItemScope.() -> Unit)
                // No key or contentType is passed, so these rows are identified only by position.
                scope.items(oi.stations.size,
                    itemContent = composableLambdaInstance(
                        985259685,
                        true,
                        ListItemLambda(oi, qa, pa1, 1)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            5 -> {
                val pa = state as () -> Unit
                val qa = onSelect as Function1<Float, Unit>
                val scope = onAction as PointerInputScope
                val pa1 = onDismiss as () -> Unit
                val offset = arg as Offset
                pa()
                // The tap's x divided by the pointer area's width gives a fraction clamped to
                // 0..1. For example, x = 150 on a 300 px area gives 0.5, and x = -10 gives 0. pa
                // runs before this value is passed and pa1 after it.
                qa((offset.x / scope.size.width).coerceIn(0.0f, 1.0f))
                pa1()
            }
            6 -> {
                val state = state as MutableState<String?>
                val state1 = onSelect as MutableState<String?>
                val state2 = onAction as MutableState<String?>
                val state3 = onDismiss as MutableIntState
                val s = arg as String
                // Clears the first and third fields and stores s in the second. The counter also
                // goes up, so anything keyed on it sees a change even when s equals the previous
                // value.
                state.value = null
                state1.value = s
                state2.value = null
                state3.intValue = state3.intValue + 1
            }
            // else (a TV actor's feedback list): left out, see ListContentBuilder.left.txt; no caller builds it.
        }
    }
}
