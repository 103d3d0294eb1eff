package unnamed

import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistSyncCoroutine(
    private val owner: PlaybackManager,
    private val item: Track,
    private val streamUrl: String,
    private val resolver: suspend (Track) -> String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val cache    = owner.urlCache
        val nowPlay  = owner.nowPlayingState
        val isPlay   = owner.isPlayingState
        val player:  Player = owner.player

        // Position is read before any check so the rebuilt playlist resumes where playback was; if
        // the player throws, playback restarts from 0.
        val savedPos: Long = try {
            player.currentPosition
        } catch (_: Throwable) {
            0L
        }
        // Stops if another track became current since this work was scheduled.
        if (nowPlay.value?.id != item.mediaId) return

        // repeat/shuffle → single-item playlist, preserving the player position.
        if (owner.repeatState.value == true || owner.shuffleState.value == true) {
            player.setMediaItem(PlaybackManager.buildMediaItem(item, streamUrl), savedPos)
            player.prepare()
            // The play state is copied over, so a paused player stays paused after the reload.
            player.playWhenReady = isPlay.value == true
            if (isPlay.value == true) player.play()
            return
        }

        val (prevItem, nextItem) = owner.getAdjacentItems()

        // Resolve neighbour stream URLs (cache first, fall back to resolver).
        // Only freshly resolved URLs are written back to the cache.
        val prevUrl = prevItem?.let { tr ->
            cache[tr.mediaId] ?: runCatching { resolver(tr) }.getOrNull()
                ?.also { owner.cacheStreamUrl(tr.mediaId, it) }
        }
        val nextUrl = nextItem?.let { tr ->
            cache[tr.mediaId] ?: runCatching { resolver(tr) }.getOrNull()
                ?.also { owner.cacheStreamUrl(tr.mediaId, it) }
        }

        // All items resolved BEFORE touching the player. The index is re-derived by
        // mediaId from the built list, so a skipped neighbour can never misindex the
        // start item.
        val mediaItems = buildList {
            // Neighbours with a null or blank URL are dropped, so the list holds one to three
            // items.
            if (prevItem != null && !prevUrl.isNullOrBlank()) {
                add(PlaybackManager.buildMediaItem(prevItem, prevUrl))
            }
            add(PlaybackManager.buildMediaItem(item, streamUrl))
            if (nextItem != null && !nextUrl.isNullOrBlank()) {
                add(PlaybackManager.buildMediaItem(nextItem, nextUrl))
            }
        }
        // For example, prev, item, next gives index 1; with no prev it gives 0.
        val startIndex = mediaItems.indexOfFirst { it.mediaId == item.mediaId }.coerceAtLeast(0)

        // Checked again because the resolver calls above suspend, and the current track may have
        // changed meanwhile.
        if (nowPlay.value?.id != item.mediaId) return

        // Replace the playlist in one call, starting at the current item and position.
        player.setMediaItems(mediaItems, startIndex, savedPos)
        player.prepare()
        player.playWhenReady = isPlay.value == true
        if (isPlay.value == true) player.play()

        // Continue with the neighbour URLs on the IO dispatcher
        withContext(Dispatchers.IO) { dataSourceFetcher(prevUrl, nextUrl, owner) }
    }
}

/**
 * Reads the start (up to 256 KB) of each neighbour's stream through the player's cached data sources, so a skip to
 * it starts from the disk cache. A null or blank URL is passed over; a failed read only leaves that one uncached.
 */
fun dataSourceFetcher(prevUrl: String?, nextUrl: String?, owner: PlaybackManager) {
    for (url in listOf(prevUrl, nextUrl)) {
        if (url.isNullOrBlank()) continue
        val source = CachingFactoryProvider.instance.create(owner.appContext).createDataSource()
        runCatching {
            source.open(DataSpec.Builder().setUri(Uri.parse(url)).setLength(256L * 1024).build())
            val buffer = ByteArray(8192)
            while (source.read(buffer, 0, buffer.size) >= 0) Unit
        }
        runCatching { source.close() }
    }
}
