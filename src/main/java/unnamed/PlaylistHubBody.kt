/*
 * Renders the playlist hub's scaffold body and picks exactly one of four views. Loading comes
 * first, then an error (only when no playlists exist), then an empty prompt, and otherwise the
 * list. The class is itself a (PaddingValues, Composer, Int) function, so it can stand in for a
 * scaffold content lambda; invoke runs Content through composeIn. All of its state comes in as
 * shared MutableState holders, which the caller also owns.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** Scaffold body of the playlist hub: loading, error, empty and list states. */
class PlaylistHubBody(
    private val palette: ThemeColors,
    private val onItemClick: (Any) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val playlists: MutableState<List<Any>>,
    private val refreshCount: MutableIntState,
    private val scope: CoroutineScope,
    private val viewModel: AppContainer,
    private val onCreatePlaylist: () -> Unit,
    private val onOpenPlaylist: () -> Unit,
    private val showOwnPlaylists: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The changed flags are not used; only the padding values reach Content.
     */
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) = composeIn(composer) { Content(values) }

    @Composable
    private fun Content(values: PaddingValues) {
        Column(
            modifier = Modifier.padding(values).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading takes priority over everything else, so existing playlists stay hidden until
            // isLoading turns false.
            if (isLoading.value) {
                LoadingIndicator(Modifier.fillMaxSize())
            } else {
                // The value is copied to a local because a MutableState property cannot be
                // smart-cast after a null check.
                val currentError = errorMessage.value

                // An error shows only when the list is empty. For example, an error together with
                // 3 loaded playlists still shows the list.
                if (currentError != null && playlists.value.isEmpty()) {
                    // Retry only increments refreshCount, for example from 0 to 1.
                    ErrorState(currentError) { refreshCount.intValue++ }
                } else if (playlists.value.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The message depends on showOwnPlaylists, and the button label below
                        // follows the same flag.
                        Text(
                            text = if (showOwnPlaylists.value) "\u0647\u0646\u0648\u0632 \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f." else "\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0644\u06cc\u0633\u062a\u200c\u0647\u0627\u06cc \u067e\u062e\u0634 \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.",
                            color = palette.textSecondary
                        )

                        Spacer(Modifier.height(12.dp))
                        val buttonText = if (showOwnPlaylists.value) "\u0633\u0627\u062e\u062a \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a" else "\u0648\u0631\u0648\u062f"
                        // The keys leave out dialogState and showOwnPlaylists, so one remembered
                        // action serves both button labels. The 0 is passed through unchanged.
                        val buttonAction = remember(scope, viewModel, onCreatePlaylist, onOpenPlaylist) {
                            ActionRef(scope, viewModel, onCreatePlaylist, onOpenPlaylist, dialogState, 0)
                        }
                        goldButton(buttonText, onClick = buttonAction)
                    }
                } else {
                    // The list gets 16 dp padding on every side and 10 dp between items.
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The MutableState itself is passed, not its value, and onItemClick is
                        // wired to onShowMessage.
                        RadioStationRowBuilder(
                            items = playlists,
                            palette = palette,
                            onShowMessage = onItemClick
                        )
                    }
                }
            }
        }
    }
}
