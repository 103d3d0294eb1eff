/*
 * Wraps one of three composable bodies behind a plain function type that takes a scope, a Composer
 * and change flags. Which body is used depends on the constructor. The first builds a video
 * overlay. It puts a gradient scrim over the video, a top bar with a back button and the title,
 * and a bottom panel with a seek slider, a time readout, optional quality and subtitle menus and
 * transport buttons. That overlay reads the passed state holders while composing, drives the
 * ExoPlayer directly, and stamps lastInteractionMs on seeks, play/pause and menu opening. The
 * other two constructors hand off to RadioPlayerContent under a left-to-right layout and to
 * PlayerShareSave.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

/**
 * There is no primary constructor, so each secondary constructor must assign content exactly once;
 * the chosen body is then fixed for the object's lifetime.
 */
class PlayerOverlayContent : (Any?, Composer, Int) -> Unit {
    /**
     * The lambda's single parameter receives the scope passed to invoke; all three bodies ignore
     * it.
     */
    private val content: @Composable (Any?) -> Unit

    /**
     * The constructor only captures the state holders; they are read inside composition, so
     * changing any of them recomposes the overlay.
     */
    constructor(
        onBack: () -> Unit,
        title: String,
        theme: ThemeColors,
        player: ExoPlayer,
        durationMs: MutableState<Long>,
        positionMs: MutableState<Long>,
        lastInteractionMs: MutableState<Long>,
        qualities: MutableState<List<*>>,
        qualityMenuOpen: MutableState<Boolean>,
        selectedQuality: MutableState<*>,
        subtitles: MutableState<List<*>>,
        subtitleMenuOpen: MutableState<Boolean>,
        selectedSubtitle: MutableState<*>,
        isPlaying: MutableState<Boolean>
    ) {
        content = { _ ->
            Box(Modifier.fillMaxSize()) {
                // Drawn first so every later child of the outer Box sits on top. The stops darken
                // the top (alpha 0.65) and bottom (alpha 0.75) and leave the middle clear, keeping
                // the white text at both ends readable over bright video.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Black.copy(alpha = 0.65f),
                                    Color.Transparent,
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.75f)
                                )
                            )
                        )
                )
                // statusBarsPadding keeps the back button and title below the system status bar.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping this 40dp circular target calls onBack; unlike the other controls it
                    // does not update lastInteractionMs.
                    Box(
                        Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.45f))
                            .clickable(onClick = onBack),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            "\u0628\u0627\u0632\u06af\u0634\u062a",
                            Modifier.size(20.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the title whatever width the button and spacer leave, so a
                    // long title is cut with an ellipsis rather than pushing the row.
                    Text(
                        title,
                        Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // navigationBarsPadding keeps the controls clear of the system navigation bar at
                // the bottom.
                Column(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        title,
                        Modifier.padding(bottom = 8.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Fraction of playback done. For example, 30,000 of 120,000 ms gives 0.25. A
                    // position past the duration clamps to 1. A zero or negative duration yields 0
                    // and avoids dividing by zero.
                    val progress = if (durationMs.value > 0L) {
                        (positionMs.value.toFloat() / durationMs.value).coerceIn(0f, 1f)
                    } else {
                        0f
                    }
                    // The slider keeps no value of its own, so the thumb moves only as positionMs
                    // changes. Dragging to 0.5 of a 120,000 ms duration seeks to 60,000 ms; with a
                    // zero duration every drag seeks to 0.
                    Slider(
                        value = progress,
                        onValueChange = { fraction ->
                            player.seekTo((fraction * durationMs.value).toLong())
                            lastInteractionMs.value = System.currentTimeMillis()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = SliderDefaults.colors(
                            thumbColor = theme.accent,
                            activeTrackColor = theme.accent,
                            inactiveTrackColor = Color.White.copy(alpha = 0.25f)
                        )
                    )
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Milliseconds are divided by 1000 with integer truncation before
                        // formatting, so 125,999 ms shows as 125 seconds.
                        Text(
                            "${formatTime((positionMs.value / 1000).toInt())}  |  ${formatTime((durationMs.value / 1000).toInt())}",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The quality picker only makes sense with more than one choice
                            if (qualities.value.size > 1) {
                                // The wrapping Box anchors the dropdown to the settings button's
                                // position.
                                Box {
                                    OverlayIconButton(Icons.Default.Settings, "\u06a9\u06cc\u0641\u06cc\u062a", {
                                        qualityMenuOpen.value = true
                                        lastInteractionMs.value = System.currentTimeMillis()
                                    })
                                    // The menu's visibility is bound to qualityMenuOpen, and
                                    // dismissing it (tap outside or back) clears the flag.
                                    DropdownMenu(
                                        expanded = qualityMenuOpen.value,
                                        onDismissRequest = { qualityMenuOpen.value = false },
                                        modifier = Modifier.background(Color(0xEE0F172A))
                                    ) {
                                        // The items get the full quality list, the selection state
                                        // and the same open flag the dropdown is bound to.
                                        QualityMenuItems(qualities, theme, selectedQuality, qualityMenuOpen)
                                    }
                                }
                            }
                            // Unlike the quality picker, a single subtitle entry is enough to show
                            // this button.
                            if (subtitles.value.isNotEmpty()) {
                                Box {
                                    OverlayIconButton(Icons.Default.ClosedCaption, "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", {
                                        subtitleMenuOpen.value = true
                                        lastInteractionMs.value = System.currentTimeMillis()
                                    })
                                    DropdownMenu(
                                        expanded = subtitleMenuOpen.value,
                                        onDismissRequest = { subtitleMenuOpen.value = false },
                                        modifier = Modifier.background(Color(0xEE0F172A))
                                    ) {
                                        // The subtitle items also receive the player itself, not
                                        // just the selection state.
                                        SubtitleMenuItems(player, theme, selectedSubtitle, subtitles, subtitleMenuOpen)
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.Replay10,
                            "\u06f1\u06f0 \u062b\u0627\u0646\u06cc\u0647 \u0639\u0642\u0628",
                            Modifier
                                .size(36.dp)
                                .clickable {
                                    // Rewinds 10 seconds but never before the start: from 4,000 ms
                                    // this seeks to 0.
                                    player.seekTo((player.currentPosition - 10_000L).coerceAtLeast(0L))
                                    lastInteractionMs.value = System.currentTimeMillis()
                                },
                            tint = Color.White
                        )
                        Spacer(Modifier.width(28.dp))
                        Box(
                            Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .background(Color.White.copy(alpha = 0.15f))
                                .clickable {
                                    // The toggle decides from the player's live isPlaying, while
                                    // the icon below follows the isPlaying state holder.
                                    if (player.isPlaying) player.pause() else player.play()
                                    lastInteractionMs.value = System.currentTimeMillis()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The icon swaps between pause and play as isPlaying.value changes; it
                            // has no content description of its own.
                            Icon(
                                if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                                null,
                                Modifier.size(32.dp),
                                tint = Color.White
                            )
                        }
                        Spacer(Modifier.width(28.dp))
                        Icon(
                            Icons.Default.Forward10,
                            "\u06f1\u06f0 \u062b\u0627\u0646\u06cc\u0647 \u062c\u0644\u0648",
                            Modifier
                                .size(36.dp)
                                .clickable {
                                    // Adds 10,000 ms to the player's current position; unlike the
                                    // rewind, no bound is applied here.
                                    player.seekTo(player.currentPosition + 10_000L)
                                    lastInteractionMs.value = System.currentTimeMillis()
                                },
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }

    /**
     * Only forwards its arguments, in the same order, to RadioPlayerContent; nothing is read or
     * changed here.
     */
    constructor(
        station: PlayerViewModel,
        playerState: State<*>,
        onSelect: Function1<*, Unit>,
        controller: Track,
        theme: ThemeColors,
        context: Context,
        onBack: () -> Unit,
        extraAction: () -> Unit,
        metadataState: State<*>,
        bufferingState: State<*>,
        showMenu: MutableState<*>,
        showSleepTimer: MutableState<*>,
        showQuality: MutableState<*>,
        showInfo: MutableState<*>
    ) {
        content = { _ ->
            // The radio player layout is always laid out left to right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                RadioPlayerContent(
                    station,
                    playerState,
                    onSelect,
                    controller,
                    theme,
                    context,
                    onBack,
                    extraAction,
                    metadataState,
                    bufferingState,
                    showMenu,
                    showSleepTimer,
                    showQuality,
                    showInfo
                )
            }
        }
    }

    /** The player's share and save requests (see PlayerShareSave); the playback position is not used. */
    constructor(
        viewModel: PlayerViewModel,
        onLogin: () -> Unit,
        container: AppContainer,
        uiState: State<*>,
        shareOpen: MutableState<Any?>,
        saveOpen: MutableState<Any?>,
        position: State<*>
    ) {
        // Only five of the arguments reach PlayerShareSave; viewModel is not used either.
        content = { _ -> PlayerShareSave(uiState, onLogin, container, shareOpen, saveOpen) }
    }

    /**
     * invoke passes its three arguments unchanged, so the caller's Composer and change flags drive
     * the stored body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function that also takes the composer and change flags
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
