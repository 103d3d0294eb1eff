@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The person screen's "play works": the person's audios (the popular ones when there are none)
 * become the queue and the first plays; the busy flag that guards repeated taps is cleared after.
 */
class PlaylistCreateSuspendLambda(
    val viewModel: PersonViewModel,
    val screenContext: Context,
    val container: AppContainer,
    val scope: CoroutineScope,
    val busy: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlaylistCreateSuspendLambda(viewModel, screenContext, container, scope, busy, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlaylistCreateSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val state = viewModel.state.value as PersonUiState
        val tracks = (state.audios as List<Track>?).orEmpty().ifEmpty { (state.popularAudios as List<Track>?).orEmpty() }
        playTrackFromList(container, scope, null, ArrayList(tracks))
        busy.value = false
        return Unit
    }
}
