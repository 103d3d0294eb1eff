package com.elbevex.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.elbevex.app.MainActivity
import com.elbevex.app.R
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ItemDetails
import unnamed.LyricUtils

/**
 * Builds RemoteViews for the player widgets and pushes them to every widget
 * of both kinds via AppWidgetManager.
 */
object PlayerWidgetRenderer {

    // Small LRU for cover bitmaps, keyed by cover URL.
    private val coverCache = object : LinkedHashMap<String, Bitmap>(8, 0.75f, true) {
        // With access order enabled, this evicts the least recently used cover once a seventh is
        // added, so at most 6 bitmaps stay in memory.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?): Boolean {
            return size > 6
        }
    }

    suspend fun renderAll(
        context: Context,
        imageLoader: ImageLoader,
        itemDetails: ItemDetails?,
        isPlaying: Boolean,
        positionMs: Long,
        durationMs: Long,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val coverUri = itemDetails?.coverUrl
        // The cover is loaded once and shared by both widget kinds, so one update never fetches
        // the same image twice.
        val coverBitmap = loadCover(context, imageLoader, coverUri)

        updateKind(context, appWidgetManager, PlayerWidgetKind.COMPACT, CompactPlayerWidgetProvider::class.java, itemDetails, isPlaying, positionMs, durationMs, coverBitmap)
        updateKind(context, appWidgetManager, PlayerWidgetKind.LYRICS, LyricsPlayerWidgetProvider::class.java, itemDetails, isPlaying, positionMs, durationMs, coverBitmap)
    }

    private suspend fun loadCover(context: Context, imageLoader: ImageLoader, coverUri: String?): Bitmap? {
        // Runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            if (coverUri.isNullOrBlank()) return@withContext null
            coverCache[coverUri]?.let { return@withContext it }
            // The cover is fetched at 168x168 to keep the bitmap small, because it is sent inside
            // the RemoteViews on every update.
            val request = ImageRequest.Builder(context)
                .data(coverUri)
                .size(168, 168)
                .allowHardware(false)
                .build()
            // A failed or thrown load yields no cover, and the widget falls back to the logo
            // instead of failing the whole update.
            val result = runCatching { imageLoader.execute(request) }.getOrNull()
            val success = result as? SuccessResult ?: return@withContext null
            // Only successfully converted bitmaps are cached, so a failed load is retried on the
            // next render.
            runCatching { success.drawable.toBitmap() }
                .getOrNull()
                ?.also { coverCache[coverUri] = it }
        }
    }

    private fun openAppPending(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        // Request code 100 is kept separate from the control codes 101 to 103, so this activity
        // intent never replaces a control's PendingIntent.
        return PendingIntent.getActivity(
            context, 100, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun updateKind(
        context: Context,
        appWidgetManager: AppWidgetManager,
        kind: PlayerWidgetKind,
        providerClass: Class<*>,
        itemDetails: ItemDetails?,
        isPlaying: Boolean,
        positionMs: Long,
        durationMs: Long,
        coverBitmap: Bitmap?,
    ) {
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, providerClass))
        // When no widget of this kind is placed, skip building views entirely.
        if (ids.isEmpty()) return
        // One RemoteViews is built per kind and reused for every widget id of that kind.
        val views = buildViews(context, kind, itemDetails, isPlaying, positionMs, durationMs, coverBitmap)
        ids.forEach { id -> appWidgetManager.updateAppWidget(id, views) }
    }

    fun buildViews(
        context: Context,
        kind: PlayerWidgetKind,
        itemDetails: ItemDetails?,
        isPlaying: Boolean,
        positionMs: Long,
        durationMs: Long,
        coverBitmap: Bitmap?,
    ): RemoteViews {
        val layout = when (kind) {
            PlayerWidgetKind.COMPACT -> R.layout.widget_player_compact
            PlayerWidgetKind.LYRICS -> R.layout.widget_player_lyrics
        }
        val views = RemoteViews(context.packageName, layout)

        val title = itemDetails?.name?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.widget_idle_title)
        val artist = itemDetails?.artists?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.widget_idle_artist)
        views.setTextViewText(R.id.widget_title, title)
        views.setTextViewText(R.id.widget_artist, artist)

        if (coverBitmap != null) {
            views.setImageViewBitmap(R.id.widget_cover, coverBitmap)
        } else {
            views.setImageViewResource(R.id.widget_cover, R.drawable.neynava_logo)
        }

        views.setImageViewResource(
            R.id.widget_btn_play,
            if (isPlaying) R.drawable.ic_widget_pause else R.drawable.ic_widget_play,
        )

        // Progress is scaled to 0..1000, so 45000 ms of 180000 ms gives 250. A negative position
        // counts as 0, overshoot is clamped to 1000, and a zero duration shows an empty bar.
        val progress = if (durationMs > 0L) {
            val pos = if (positionMs >= 0L) positionMs else 0L
            ((pos * 1000L) / durationMs).toInt().coerceIn(0, 1000)
        } else {
            0
        }
        views.setProgressBar(R.id.widget_progress, 1000, progress, false)

        // Synced lyric lines.
        bindLyrics(context, views, kind, itemDetails, positionMs)

        // Controls.
        views.setOnClickPendingIntent(R.id.widget_btn_play, PlayerWidgetActions.INSTANCE.pendingBroadcast(context, "com.elbevex.app.widget.ACTION_TOGGLE", 101))
        views.setOnClickPendingIntent(R.id.widget_btn_next, PlayerWidgetActions.INSTANCE.pendingBroadcast(context, "com.elbevex.app.widget.ACTION_NEXT", 102))
        views.setOnClickPendingIntent(R.id.widget_btn_prev, PlayerWidgetActions.INSTANCE.pendingBroadcast(context, "com.elbevex.app.widget.ACTION_PREV", 103))
        // Tapping the widget body opens the app.
        views.setOnClickPendingIntent(R.id.widget_root, openAppPending(context))

        return views
    }

    private fun bindLyrics(
        context: Context,
        views: RemoteViews,
        kind: PlayerWidgetKind,
        itemDetails: ItemDetails?,
        positionMs: Long,
    ) {
        // Only lyrics stored for the CURRENT item are rendered; another item's
        // cached lines are treated as absent. With no item playing the lyric
        // slots stay blank instead of showing the empty message.
        val lines = if (itemDetails != null && PlayerWidgetLyricsStore.INSTANCE.hasFor(itemDetails.id)) {
            PlayerWidgetLyricsStore.INSTANCE.lines()
        } else {
            emptyList()
        }
        val empty = context.getString(R.string.widget_lyric_empty)

        if (lines.isEmpty()) {
            when (kind) {
                PlayerWidgetKind.COMPACT -> {
                    // With no item, the lyric line is blank rather than showing the no-lyrics
                    // message.
                    views.setTextViewText(R.id.widget_lyric, if (itemDetails == null) "" else empty)
                }
                PlayerWidgetKind.LYRICS -> {
                    views.setTextViewText(R.id.widget_lyric_0, "")
                    views.setTextViewText(R.id.widget_lyric_1, "")
                    views.setTextViewText(R.id.widget_lyric_2, if (itemDetails == null) "" else empty)
                    views.setTextViewText(R.id.widget_lyric_3, "")
                    views.setTextViewText(R.id.widget_lyric_4, "")
                }
            }
            return
        }

        // Only look up a position when at least one line has a usable start time.
        var current = 0
        // If no line has a finite, non-negative start time, the first line is shown.
        if (lines.isNotEmpty() && lines.any { it.startSeconds.isFinite() && it.startSeconds >= 0.0 }) {
            val positionSeconds = positionMs / 1000.0
            // A negative index is clamped to 0, so the first line is shown instead.
            current = LyricUtils.indexAtTime(lines, positionSeconds).coerceAtLeast(0)
        }

        when (kind) {
            PlayerWidgetKind.COMPACT -> {
                val line = lines.getOrNull(current)?.let { LyricUtils.pickDisplayText(it) }
                views.setTextViewText(R.id.widget_lyric, line?.takeIf { !it.isNullOrBlank() } ?: empty)
            }
            PlayerWidgetKind.LYRICS -> {
                val slots = intArrayOf(
                    R.id.widget_lyric_0, R.id.widget_lyric_1, R.id.widget_lyric_2,
                    R.id.widget_lyric_3, R.id.widget_lyric_4,
                )
                for (i in slots.indices) {
                    // Window of 5 centred on the current line.
                    val idx = current - 2 + i
                    val text = lines.getOrNull(idx)?.let { LyricUtils.pickDisplayText(it) } ?: ""
                    views.setTextViewText(slots[i], text)
                    // Blank outer slots become INVISIBLE rather than GONE, so they keep their
                    // space and the centre line stays in place. Slot 2 is always visible.
                    views.setViewVisibility(
                        slots[i],
                        if (text.isBlank() && i != 2) View.INVISIBLE else View.VISIBLE,
                    )
                }
            }
        }
    }

}
