/*
 * Keeps the home-screen player widgets in step with playback. start subscribes once: a change of
 * track or play state loads lyrics for the new item (or clears them), resets the throttle markers
 * and redraws. Position ticks redraw only when the current lyric line or the whole second changes.
 * Every redraw goes through pushNow, which cancels any render still running and waits for its own,
 * and nothing renders while no widget is placed.
 */
package com.elbevex.app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LyricUtils
import unnamed.PlaybackManager
import unnamed.imageLoader

object PlayerWidgetUpdater {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other collectors sharing this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var started = false
    private var lyricsJob: Job? = null
    private var pushJob: Job? = null

    /**
     * Lyric indexes are -1 or higher, so after a reset to Int.MIN_VALUE the next position tick
     * always differs and pushes.
     */
    @Volatile private var lastLyricIndex = Int.MIN_VALUE
    @Volatile private var lastProgressBucket = -1

    private fun hasAnyWidget(context: Context): Boolean {
        val mgr = AppWidgetManager.getInstance(context)
        val compact = mgr.getAppWidgetIds(ComponentName(context, CompactPlayerWidgetProvider::class.java))
        val full = mgr.getAppWidgetIds(ComponentName(context, LyricsPlayerWidgetProvider::class.java))
        return compact.isNotEmpty() || full.isNotEmpty()
    }

    private fun ensureLyrics(app: ElbevexApp, mediaId: String) {
        // A repeat call for the media id already in the store does nothing, so lyrics are not
        // fetched again for the same track.
        if (PlayerWidgetLyricsStore.INSTANCE.mediaId() == mediaId) return
        lyricsJob?.cancel()
        lyricsJob = scope.launch {
            val raw = withContext(Dispatchers.IO) {
                // Prefer non-blank lyrics already on the queue item, else ask the repository.
                val pm = app.container.playbackManager
                val queueMatch = pm.queueFlow.value.firstOrNull { it.id == mediaId }
                // Non-blank queue lyrics leave the IO block at once and skip the repository call.
                queueMatch?.lyrics?.takeIf { it.isNotBlank() }?.let { return@withContext it }
                // A failed fetch gives null lyrics, which are still stored for this id.
                runCatching {
                    app.container.radioRepository.fetchMediaById(mediaId, null).lyrics
                }.getOrNull()
            }
            PlayerWidgetLyricsStore.INSTANCE.put(app, mediaId, raw)
            lastLyricIndex = Int.MIN_VALUE
            pushNow(app, app.container.playbackManager)
        }
    }

    private suspend fun pushNow(context: ElbevexApp, player: PlaybackManager) {
        if (!hasAnyWidget(context)) return
        // Cancelling the earlier render means a slow, stale draw cannot land after a newer one.
        pushJob?.cancel()
        val job = scope.launch {
            val item = player.nowPlayingFlow.value
            // Without a current item the widgets always show as paused, whatever the player flag
            // says.
            val isPlaying = player.isPlayingFlow.value && item != null
            val pos = player.positionFlow.value
            val dur = player.durationFlow.value
            PlayerWidgetRenderer.renderAll(
                context,
                imageLoader(context),
                item,
                isPlaying,
                pos,
                dur,
            )
        }
        pushJob = job
        // Joining makes callers suspend until this render finishes.
        job.join()
    }

    fun onWidgetEnabled(context: Context) {
        requestUpdate(context)
    }

    fun requestUpdate(context: Context) {
        val app = context.applicationContext as? ElbevexApp ?: return
        scope.launch { pushNow(app, app.container.playbackManager) }
    }

    fun start(app: ElbevexApp) {
        if (started) return
        started = true
        PlayerWidgetLyricsStore.INSTANCE.restore(app)
        val player = app.container.playbackManager

        scope.launch {
            combine(player.nowPlayingFlow, player.isPlayingFlow) { item, isPlaying ->
                item?.id to (isPlaying && item != null)
            }.distinctUntilChanged().collectLatest { (mediaId, isPlaying) ->
                if (mediaId != null) {
                    ensureLyrics(app, mediaId)
                } else {
                    PlayerWidgetLyricsStore.INSTANCE.clear(app)
                }
                lastLyricIndex = Int.MIN_VALUE
                lastProgressBucket = -1
                pushNow(app, player)
            }
        }

        scope.launch {
            player.positionFlow
                .map { posMs ->
                    val lines = PlayerWidgetLyricsStore.INSTANCE.lines()
                    val lyricIdx = if (lines.isEmpty()) -1
                    else LyricUtils.indexAtTime(lines, posMs / 1000.0)
                    lyricIdx to (posMs / 1000L).toInt()
                }
                .distinctUntilChanged()
                .collectLatest { (lyricIdx, bucket) ->
                    if (!hasAnyWidget(app)) return@collectLatest
                    // The map's distinctUntilChanged cannot see resets made by the track
                    // collector, so the markers are compared here as well.
                    if (lyricIdx == lastLyricIndex && bucket == lastProgressBucket) return@collectLatest
                    lastLyricIndex = lyricIdx
                    lastProgressBucket = bucket
                    pushNow(app, player)
                }
        }
    }
}
