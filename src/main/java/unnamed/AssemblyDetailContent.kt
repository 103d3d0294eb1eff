/*
 * Composes the detail screen for one assembly. It remembers local state holders, starts a launched
 * effect that loads data into them, and passes the same holders to a Scaffold's top bar and body.
 * The loader writes isLoading, loadError, assembly and isSaved, and PlaylistDetailContent2 reads
 * them. The body therefore reacts to the load without any direct call between the two.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun AssemblyDetailContent(
    assemblyIndex: Int,
    screenModel: AppContainer,
    onBack: () -> Unit,
    contentLambda: (Any?) -> Unit
) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts true so the body shows its loading state before the first load finishes.
    val isLoading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<Any?>(null) }
    val assembly = remember { mutableStateOf<Any?>(null) }
    val tabIndex = remember { mutableIntStateOf(0) }
    val isSaved = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }

    // Reloads whenever the assembly or the selected tab changes
    val loadAssembly = remember(screenModel, assemblyIndex) {
        // Keyed on screenModel and assemblyIndex, so a new loader is built only when one of them
        // changes. The state holders above have no keys and survive that rebuild.
        AssemblyLoadEffect(isLoading, loadError, screenModel, assemblyIndex, assembly, isSaved, null)
    }
    LaunchedEffect(assemblyIndex, tabIndex.intValue, loadAssembly)

    // The top bar receives the assembly state holder, so it can redraw once the load fills it in.
    Scaffold(
        topBar = {
            ComposeScreenLambda(colors, assembly, onBack, assemblyIndex, context).invoke(currentComposer, 0)
        },
        containerColor = colors.background,
        content = { padding ->
            PlaylistDetailContent2(
                isLoading, loadError, assembly, tabIndex, colors, contentLambda, coroutineScope, screenModel,
                isSaved, dialogVisible, context, assemblyIndex
            ).invoke(padding, currentComposer, 0)
        }
    )
}
