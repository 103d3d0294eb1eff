/*
 * Implements a two-argument composable lambda whose case is fixed by the public constructor used:
 * case 0 renders the playlist hub screen, and case 1 hands a title string to StoryViewerContent.
 * payload holds the open-playlist callback for case 0 and the title for case 1. Case 0 remembers a
 * composition coroutine scope and nine state holders, starts a load effect keyed on a reload
 * counter and the loader, and builds a Scaffold whose top bar and body share those states. When
 * the create flag is set, it adds a dialog whose buttons and fields reuse the same states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import unnamed.ComposeInterop.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * payload's runtime type must match caseId, since each branch casts it.
 */
class PlaylistHubContentLambda private constructor(
    val caseId: Int,
    val container: AppContainer,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val payload: Any,
) : Function2<Any?, Any?, Unit> {

    /**
     * Case 0 constructor: payload is the callback that opens a playlist.
     */
    constructor(
        container: AppContainer,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        onOpenPlaylist: (Any?) -> Unit,
    ) : this(0, container, onFirstAction, onSecondAction, onThirdAction, onOpenPlaylist)

    /**
     * Case 1 constructor: payload is the title String.
     */
    constructor(
        container: AppContainer,
        title: String,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
    ) : this(1, container, onFirstAction, onSecondAction, onThirdAction, title)

    @OptIn(InternalComposeApi::class)
    private fun invokeCase0(composer: Composer, changed: Int) {
        val onOpenPlaylist = payload as (Any?) -> Unit
        // Skips when the low two flag bits equal 2 and the composer is skipping. Flags 2 or 6 may
        // skip, while 0, 1 or 3 always recompose.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    174738692,
                    changed,
                    -1,
                    "com.elbevex.app.ui.playlist.PlaylistHubScreen.<anonymous> (PlaylistScreens.kt:96)")
            }
            // Colors come from the LocalRadioColors composition local and feed the top bar, body
            // and dialog fields.
            val theme = composer.consume(LocalRadioColors)
            val rememberedScope = composer.rememberedValue()
            // On first composition, a composition-bound coroutine scope is created and stored, and
            // later passes reuse it. The stored object must be a
            // CompositionScopedCoroutineScopeCanceller, whose scope is passed to the top bar, body
            // and confirm button.
            val coroutineScope = ((if (rememberedScope === Composer.Empty) {
                storeCompositionScope(
                    createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer)
            } else {
                rememberedScope
            }) as CompositionScopedCoroutineScopeCanceller).coroutineScope

            // Each rememberedValue call reads the next slot in order, so inserting, removing or
            // reordering any of these blocks shifts every state after it.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // reloadKey starts at 0 and is one key of the load effect below, so any new value
                // restarts loading; it is shared with the body and the confirm button.
                remembered = mutableIntStateOf(0)
                composer.updateRememberedValue(remembered)
            }
            val reloadKey = remembered as MutableIntState
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // isLoading starts true, before the first load has run.
                remembered = mutableStateOf(true)
                composer.updateRememberedValue(remembered)
            }
            val isLoading = remembered as MutableState<Boolean>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(remembered)
            }
            val loadError = remembered as MutableState<String?>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            val isRefreshing = remembered as MutableState<Boolean>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // playlists starts empty; loadPlaylists receives it along with the loading, error
                // and refreshing states.
                remembered = mutableStateOf(emptyList<Any?>())
                composer.updateRememberedValue(remembered)
            }
            val playlists = remembered as MutableState<List<Any>>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // showCreateDialog starts false; it selects the dialog branch further down and is
                // handed to the top bar and body.
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            val showCreateDialog = remembered as MutableState<Boolean>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // nameInput, descriptionInput and dialogError back the create dialog's fields and
                // confirm button.
                remembered = mutableStateOf("")
                composer.updateRememberedValue(remembered)
            }
            val nameInput = remembered as MutableState<String>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf("")
                composer.updateRememberedValue(remembered)
            }
            val descriptionInput = remembered as MutableState<String>
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(remembered)
            }
            val dialogError = remembered as MutableState<String?>

            // Reloads whenever the key is bumped; the loader is recreated when the container changes
            val reloadKeyValue = reloadKey.intValue
            // changedInstance compares the container with the instance recorded in this slot.
            val changedContainer = composer.changedInstance(container)
            var loader = composer.rememberedValue()
            if (changedContainer || loader === Composer.Empty) {
                // The loader closes over the container and the four load states, so it is replaced
                // when the container instance changes.
                val load: suspend CoroutineScope.() -> Unit = { loadPlaylists(
                    container, isLoading, loadError, isRefreshing, playlists) }
                loader = load
                composer.updateRememberedValue(loader)
            }
            composeIn(composer) {
            // LaunchedEffect cancels and relaunches when reloadKeyValue or the loader's identity
            // changes; reading intValue above makes this composition observe the counter.
            LaunchedEffect(reloadKeyValue, loader as suspend CoroutineScope.() -> Unit)
            }

            composeIn(composer) {
            // Top bar and body are wrapped with fixed keys, and both receive showCreateDialog,
            // which the branch below reads.
            Scaffold(
                topBar = rememberComposableLambda(
                    961381320,
                    true,
                    PlaylistHubTopBar(
                        theme,
                        onFirstAction,
                        coroutineScope,
                        container,
                        onSecondAction,
                        onThirdAction,
                        showCreateDialog)),
                containerColor = theme.background,
                content = rememberComposableLambda(
                    -1622300653,
                    true,
                    PlaylistHubBody(
                        theme,
                        onOpenPlaylist,
                        isLoading,
                        loadError,
                        playlists,
                        reloadKey,
                        coroutineScope,
                        container,
                        onSecondAction,
                        onThirdAction,
                        isRefreshing,
                        showCreateDialog)))
            }
            if (showCreateDialog.value) {
                // Separate replace groups for the shown and hidden branches keep the dialog's
                // remembered slots apart from the empty branch when the flag flips.
                composer.startReplaceGroup(146466930)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    // Created once without a key, since it captures only the remembered flag,
                    // whose object stays the same across recompositions.
                    onDismiss = StateActionLambda(9, showCreateDialog)
                    composer.updateRememberedValue(onDismiss)
                }
                composeIn(composer) {
                // The confirm button gets the scope, the container, the open callback, both
                // inputs, the error state, the flag and reloadKey.
                AlertDialog(
                    onDismissRequest = onDismiss as () -> Unit,
                    confirmButton = rememberComposableLambda(
                        281984279,
                        true,
                        CreatePlaylistConfirmButton(
                            coroutineScope,
                            container,
                            onOpenPlaylist,
                            dialogError,
                            nameInput,
                            descriptionInput,
                            showCreateDialog,
                            reloadKey,
                            0)),
                    dismissButton = rememberComposableLambda(
                        1468961621, true, StateButtonLambda(3, showCreateDialog)),
                    title = PlaylistScreenSingletons.dialogTitle,
                    text = rememberComposableLambda(
                        -1045539662,
                        true,
                        CreatePlaylistFields(theme, nameInput, descriptionInput, dialogError, 0)))
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(149030878)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private fun invokeCase1(composer: Composer, changed: Int) {
        // Case 1 passes the change flags first and the title String last.
        StoryViewerContent(
            changed,
            container,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            composer,
            payload as String)
    }

    /**
     * Any caseId other than 0 runs case 1.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> invokeCase0(p1 as Composer, p2 as Int)
            else -> invokeCase1(p1 as Composer, p2 as Int)
        }
    }
}
