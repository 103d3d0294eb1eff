package unnamed

import androidx.compose.runtime.State

/**
 * A list row's play: hands the callback the track at the row's index, read from the state when tapped
 * (case 0: the player's videos, 1: the radio videos, 2: the radio audios).
 */
class IndexedPlayAction(val onPlay: Function1<Any?, *>, val index: Int, val state: State<*>, val caseId: Int) : Action {
    override fun invoke(): Any? {
        val items = when (caseId) {
            0 -> (state.value as PlayerUiState).videoItems
            1 -> (state.value as RadioUiState).videoItems
            else -> (state.value as RadioUiState).audioItems
        }
        onPlay(items[index])
        return Unit
    }
}

/** A search result's album row: hands the callback its album. */
class AlbumClickAction(val album: Album, val onClick: Function1<Any?, *>, val caseId: Int) : Action {
    override fun invoke(): Any? = onClick(album)
}

/** A search result's assembly row: hands the callback its assembly. */
class AssemblyClickAction(val assembly: Assembly, val onClick: Function1<Any?, *>, val caseId: Int) : Action {
    override fun invoke(): Any? = onClick(assembly)
}
