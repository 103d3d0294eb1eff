package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Adds or removes the reel's id in a set held by the state. */
@Suppress("UNCHECKED_CAST")
private fun toggleId(ids: MutableState<*>, id: String, add: Boolean) {
    val set = ids.value as Set<String>
    (ids as MutableState<Set<String>>).value = if (add) set + id else set - id
}

/**
 * The reel's like: mode 0 toggles it, mode 1 (long press) only adds it. With no signed-in account (pageState)
 * onAction asks for sign-in instead. There is no like endpoint, so the likes live in the screen's set.
 */
class SaveAction(
    val item: Track, val onAction: Action, val scope: CoroutineScope, val likedIds: MutableState<*>,
    val busy: MutableState<*>, val progress: MutableState<*>, val pageState: State<*>, val container: AppContainer,
    val message: MutableState<*>, val mode: Int,
) : Action {
    override fun invoke(): Any? {
        if (pageState.value == null) {
            onAction.invoke()
        } else {
            toggleId(likedIds, item.id, mode == 1 || !(likedIds.value as Set<*>).contains(item.id))
        }
        return Unit
    }
}

/**
 * The reel's bookmark («ذخیره در لیست ویدیوها»): StoryLoader.saveTrack adds the reel to the user's videos playlist
 * (its id kept in playlistId), marks it saved and shows the saved badge, or puts the plan notice in message; with no
 * signed-in account onAction asks for sign-in.
 */
@Suppress("UNCHECKED_CAST")
class ReelMenuAction(
    val item: Track, val onAction: Action, val scope: CoroutineScope, val pageState: State<*>, val playlistId: MutableState<*>,
    val savedIds: MutableState<*>, val container: AppContainer, val saving: MutableState<*>, val savedBadge: MutableState<*>,
    val message: MutableState<*>,
) : Action {
    override fun invoke(): Any? {
        if (pageState.value == null) onAction.invoke() else scope.launch {
            StoryLoader.saveTrack(container, item, playlistId as MutableState<String?>, savedIds as MutableState<Set<String>>,
                savedBadge as MutableState<Boolean>, message as MutableState<String?>, saving as MutableState<String?>)
        }
        return Unit
    }
}

/** Kind 0: opens the comment sheet. */
class SpeedSelectLambda(val speed: MutableState<*>, val showSheet: MutableState<Boolean>, val kind: Int) : Action {
    override fun invoke(): Any? {
        showSheet.value = true
        return Unit
    }
}

/** Kind 0: a tap pauses a playing reel and plays a paused one. */
class PlayerAction(val player: ExoPlayer, val kind: Int) : Action {
    override fun invoke(): Any? {
        if (player.isPlaying) player.pause() else player.play()
        return Unit
    }
}
