package unnamed

import androidx.compose.runtime.State

/** The video controls' skip buttons: kind 0 selects the next track of the list, kind 1 the previous one. */
class StationSkipLambda(
    private val onSelectTrack: (String) -> Unit,
    private val state: State<RadioUiState>,
    private val currentId: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = navigateRelative(onSelectTrack, state, currentId, if (kind == 1) -1 else 1)
}
