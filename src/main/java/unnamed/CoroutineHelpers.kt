package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** CoroutineLauncher's suspend calls as the callers' hand-written state machines make them: the continuation comes last. */
object CoroutineHelpers {
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { CoroutineLauncher.runWith<Any?>(context, block) }.startCoroutineUninterceptedOrReturn(continuation)

    fun edit(store: DataStore<Preferences>, transform: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { CoroutineLauncher.edit(store, transform) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Any suspend call with the state machine's own continuation: the value, or COROUTINE_SUSPENDED and a resume later. */
    fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(continuation)
}
