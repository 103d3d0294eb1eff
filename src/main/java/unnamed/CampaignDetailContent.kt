/*
 * Builds the campaign detail screen as a composable object whose kind picks between the full
 * scaffold and a call into CampaignDetailScreen. In kind 0, invoke remembers a set of state
 * holders and an ExoPlayer. It starts effects that load the campaign, feed the clock state and
 * react to the audio URL. It then hands those same state objects to the top bar and body lambdas.
 * Because the lambdas and effects share the same MutableState instances, a write in one, such as
 * bumping reloadKey or setting audioUrl, is seen by the others on the next recomposition.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer

/**
 * Kind 0 renders the campaign detail scaffold; kind 1 composes [CampaignDetailScreen] again.
 */
class CampaignDetailContent private constructor(
    val kind: Int,
    val campaignId: Int,
    val container: AppContainer,
    val onBack: () -> Unit,
    val onNavigate: () -> Unit
) : ComposableFunctionBridge(), @Composable () -> Unit {
    /**
     * Public entry point that always builds kind 0, the scaffold branch.
     */
    constructor(campaignId: Int, container: AppContainer, onBack: () -> Unit, onNavigate: () -> Unit) : this(0, campaignId, container, onBack, onNavigate)
    /** Kind 1 composes the screen of campaignId again; changed is not kept. */
    constructor(campaignId: Int, container: AppContainer, onBack: () -> Unit, onNavigate: () -> Unit, changed: Int) : this(1, campaignId, container, onBack, onNavigate)

    @Composable
    override fun invoke() {
        // Any kind other than 0, not only 1, falls to the else branch.
        when (kind) {
            0 -> {
                val colors = LocalThemeColors.current
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                val isLoading = remember { mutableStateOf(true) }
                val errorMessage = remember { mutableStateOf<String?>(null) }
                val label = remember { mutableStateOf<RadioCampaign?>(null) }
                val reloadKey = remember { mutableIntStateOf(0) }
                val isSubmitting = remember { mutableStateOf(false) }
                val feedbackMessage = remember { mutableStateOf<String?>(null) }
                val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
                val isPlaying = remember { mutableStateOf(false) }
                val audioUrl = remember { mutableStateOf<String?>(null) }
                // Remembered without keys, so one player lives as long as this call site stays in
                // composition; playWhenReady false means preparing media does not start sound on
                // its own.
                val player = remember {
                    ExoPlayer.Builder(context)
                        .build()
                        .apply { playWhenReady = false }
                }
                // The effect lambda is remembered against player, so a new one is made only when
                // the player instance changes.
                DisposableEffect(Unit, remember(player) { PlayerViewLambda(player, 0) })
                LaunchedEffect(Unit, remember { secondTicker(now) })
                // Reloads whenever the campaign id or the reload key changes
                LaunchedEffect(
                    campaignId,
                    reloadKey.intValue,
                    remember(container, campaignId) {
                        // Remembered per container and campaignId, so the task writes into the
                        // same state holders across restarts; bumping reloadKey from the body
                        // restarts the effect without building a new task.
                        CampaignLoadTask(isLoading, errorMessage, audioUrl, container, campaignId, label, null)
                    }
                )
                // Keyed on the current audio URL, so setting audioUrl anywhere cancels this effect
                // and starts it again with the new value.
                LaunchedEffect(audioUrl.value, remember(player) { PlaybackCheck(player, audioUrl, null, 0) })
                // A null feedback message reaches the toast observer as an empty string.
                ObserveFeedbackToast(feedbackMessage.value.orEmpty(), remember { DragThreshold(1, feedbackMessage) })
                // The body lambda is rebuilt from the shared state each time the content slot
                // composes, then called with the scaffold's padding.
                Scaffold(
                    topBar = CampaignLambda(colors, label, onBack, 0) as @Composable () -> Unit,
                    containerColor = colors.background,
                    content = { padding -> ScreenContentLambda2(
                        isLoading,
                        errorMessage,
                        label,
                        reloadKey,
                        now,
                        colors,
                        audioUrl,
                        player,
                        container,
                        isPlaying,
                        coroutineScope,
                        onNavigate,
                        context,
                        isSubmitting,
                        feedbackMessage
                    )(padding) }
                )
            }
            else -> {
                CampaignDetailScreen(campaignId, container, onBack, onNavigate)
            }
        }
    }
}
