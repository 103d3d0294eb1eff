@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The TV collection page's load (case 19, StatusViewModel): the collection of the view model's
 * display id, keeping the chosen media type filter (message) while it loads and after.
 */
class FilterSearchEffect(val captured: Any?, completion: Continuation<Any?>?, val caseId: Int) :
    ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FilterSearchEffect(captured, completion as Continuation<Any?>, caseId) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FilterSearchEffect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = captured as StatusViewModel
        val state = viewModel.state
        val outcome: Result<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                val message = (state.value as StatusUiState).message
                state.value = StatusUiState(true, null, null, message)
                label = 1
                outcome = runCatching {
                    val loaded = callSuspending { viewModel.repository.api.getTvCollection(viewModel.mode, "tv") }
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    loaded
                }
            }
            1 -> outcome = runCatching { result.getOrThrow() }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The filter is read again here, since the user may change it while the collection loads.
        val message = (state.value as StatusUiState).message
        state.value = outcome.fold(
            { StatusUiState(false, null, it as TvCollection, message) },
            { StatusUiState(false, it.message ?: "خطا", null, message) },
        )
        return Unit
    }

    private fun callSuspending(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
