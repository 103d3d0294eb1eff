/*
 * Turns the create-playlist dialog's confirm into a no-argument function object. Each call
 * launches a coroutine on the held scope. That coroutine runs createPlaylist with the dialog's
 * name, description, visibility and error states, the open callback and reloadKey.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The create-playlist dialog's confirm: creates the playlist from the name and description, then opens it. */
@Suppress("UNCHECKED_CAST")
class PlaylistConfirmAction(
    private val scope: CoroutineScope,
    private val name: MutableState<*>,
    private val container: AppContainer,
    private val visible: MutableState<*>,
    private val description: MutableState<*>,
    private val onOpen: Function1<*, *>,
    private val error: MutableState<*>,
    private val reloadKey: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Unchecked casts restore the state types createPlaylist takes, and nothing checks
            // them here.
            createPlaylist(
                container, error as MutableState<String?>, name as MutableState<String>, description as MutableState<String>,
                visible as MutableState<Boolean>, { (onOpen as (Any?) -> Any?)(it) }, reloadKey,
            )
        }
    }
}
