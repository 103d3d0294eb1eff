/*
 * Plays one video ad full-screen in Compose through an ExoPlayer hosted in a PlayerView, and
 * reports a single result code to the caller. A one-second polling loop counts the seconds the
 * player is actually playing. That count drives the countdown, the progress bar and the point at
 * which a skip button replaces the countdown. Every exit path goes through dispatchOnce with one
 * shared flag: a blank URL, a player error, playback end, a skip click or disposal. Only the first
 * of these reaches onResult.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay
import unnamed.HlsPlaybackKt.resolveVariantUrl
import unnamed.HlsPlaybackKt.createPlayer

const val initialIndex = 0

val accentColor = Color(0xFFF3C56D)

/**
 * Blank or null input gives null. Absolute http(s) URLs pass through unchanged. Relative paths are
 * joined to a fixed API base, with a slash inserted only when missing, so "/a.m3u8" and "a.m3u8"
 * resolve to the same URL.
 */
private fun resolveAdHlsUrl(raw: String?): String? {
    val u = raw?.trim()?.takeIf { it.isNotBlank() } ?: return null
    return when {
        u.startsWith("http://") || u.startsWith("https://") -> u
        u.startsWith("/")                                    -> "https://api.adstream.example$u"
        else                                                 -> "https://api.adstream.example/$u"
    }
}

// Reports the ad result at most once; the flag guards against repeated callbacks.
fun dispatchOnce(
    onResult: (Int, Boolean) -> Unit,
    state: MutableState<Boolean>,
    code: Int,
    completed: Boolean
) {
    // The flag is set before onResult runs, so a nested call made from inside onResult is also
    // ignored.
    if (state.value) return
    state.value = true
    onResult(code, completed)
}

@Composable
fun VideoAdOverlay(
    ad: AdItem,
    onResult: (Int, Boolean) -> Unit,
    onSkip: (() -> Unit)?
) {
    val ctx            = LocalContext.current
    // The elvis falls back to videoFilePath only when streamUrl is null. A whitespace-only
    // streamUrl is non-null, resolves to null, and yields an empty string here instead of using
    // videoFilePath.
    val hlsUrl         = resolveVariantUrl(resolveAdHlsUrl(ad.streamUrl ?: ad.videoFilePath).orEmpty(), ad.qualities)
    // Floor of 3 seconds: displayDurationSec 0 gives totalSec 3, which keeps ratio from dividing by zero
    // and the countdown from being empty.
    val totalSec       = if (ad.displayDurationSec >= 3) ad.displayDurationSec else 3

    var elapsed        by remember { mutableIntStateOf(0) }
    var buffering      by remember { mutableStateOf(true) }
    val adFailDispatched = remember { mutableStateOf(false) }
    val hasStarted     = elapsed >= totalSec

    // The player is created once and reused across recompositions. It is released only in the
    // onDispose below, so nothing else may release it.
    val exo: ExoPlayer = remember {
        createPlayer(ctx).apply {
            playWhenReady = true
            volume        = 1f
        }
    }

    // IDLE counts as buffering, so the spinner shows before prepare, while loading, and after the
    // player stops on an error.
    DisposableEffect(Unit) {
        val bufferingListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                buffering = (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)
            }
        }
        exo.addListener(bufferingListener)
        // The result is dispatched before release because the flag and the elapsed count must be
        // read while the overlay still holds valid state. If the user leaves after 5 of 5 counted
        // seconds without any earlier result, this reports 444 with true.
        onDispose {
            exo.removeListener(bufferingListener)
            // Only takes effect if no result was reported earlier; the flag passed is true when
            // the counted seconds reached totalSec.
            dispatchOnce(onResult, adFailDispatched, 444, elapsed >= totalSec)
            exo.release()
        }
    }

    // The effect is keyed on the URL, so a changed URL loads the new media into the same player. A
    // blank URL is reported as 401 and nothing is prepared.
    LaunchedEffect(hlsUrl) {
        if (hlsUrl.isBlank()) {
            dispatchOnce(onResult, adFailDispatched, 401, false)
            return@LaunchedEffect
        }
        exo.setMediaItem(MediaItem.fromUri(hlsUrl))
        exo.prepare()
        exo.playWhenReady = true
    }

    // Each tick adds a second only if the player is playing at that moment, so time spent
    // buffering or paused is not counted. If playback never reaches ENDED, for example when
    // nothing was prepared, this loop runs until the composable leaves.
    LaunchedEffect(Unit) {
        while (exo.playbackState != Player.STATE_ENDED) {
            delay(1000)
            if (exo.isPlaying) elapsed++
        }
        // Natural end of playback reports 441 with true, unless an earlier result was already
        // sent.
        dispatchOnce(onResult, adFailDispatched, 441, true)
    }

    // Player errors report the same 401 code as a blank URL.
    LaunchedEffect(Unit) {
        exo.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                dispatchOnce(onResult, adFailDispatched, 401, false)
            }
        })
    }

    val title = ad.title.orEmpty().ifBlank { "تبلیغ" }
    // This is the fraction of the counted seconds, clamped to the range 0 to 1. For example, 2 of
    // 5 gives 0.4. Counting past totalSec keeps the bar full rather than overflowing it.
    val ratio = (elapsed.toFloat() / totalSec).coerceIn(0f, 1f)

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The built-in controller and buffering indicator are turned off because this overlay
        // draws its own spinner and controls. The update block re-attaches the same player after
        // recomposition.
        AndroidView(
            factory = { c ->
                PlayerView(c).apply {
                    useController      = false
                    setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                    player             = exo
                    layoutParams   = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update   = { it.player = exo }
        )

        if (buffering) {
            CircularProgressIndicator(
                modifier    = Modifier.align(Alignment.Center).size(36.dp),
                color       = Color.White,
                strokeWidth = 2.dp
            )
        }

        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(0.85f)))
                )
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement   = Arrangement.Top,
            horizontalAlignment   = Alignment.Start
        ) {
            // Left-to-right is forced so the title stays on the left and the countdown or skip
            // button stays on the right, even in a right-to-left locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment     = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text      = title,
                        color     = Color.White,
                        fontSize  = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The skip button appears only once the counted seconds reach totalSec. A
                    // click reports code 1 before calling onSkip, so the later disposal dispatch
                    // is ignored.
                    if (hasStarted) {
                        OutlinedButton(
                            onClick = {
                                dispatchOnce(onResult, adFailDispatched, 1, false)
                                onSkip?.invoke()
                            },
                            colors        = ButtonDefaults.outlinedButtonColors(
                                contentColor   = Color.White,
                                containerColor = Color.White.copy(0.15f)
                            ),
                            border        = BorderStroke(1.dp, Color.White.copy(0.6f)),
                            shape         = RoundedCornerShape(6.dp),
                            modifier      = Modifier.height(28.dp),
                            contentPadding = PaddingValues(horizontal = 10.dp)
                        ) {
                            Text(
                                text      = "رد کردن ❯❯",
                                color     = Color.White,
                                fontSize  = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        // This branch runs only while elapsed is below totalSec, so the number
                        // shown is at least 1. For example, 3 counted seconds of 5 shows 2.
                        Text(
                            text      = "${totalSec - elapsed}",
                            color     = Color.White,
                            fontSize  = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier  = Modifier
                                .background(Color.Black.copy(0.6f), RoundedCornerShape(6.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                        )
                    }
                }
            }

            Spacer(Modifier.height(8.dp))

            // Left-to-right is forced here as well, so the bar always fills from the left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                LinearProgressIndicator(
                    progress    = { ratio },
                    modifier    = Modifier.fillMaxWidth().height(2.dp),
                    color       = accentColor,
                    trackColor  = Color.White.copy(0.2f)
                )
            }
        }
    }
}
