package unnamed

import android.content.Context
import androidx.compose.runtime.State

/** Warms up the stream URLs of the reels next to page, under the same key as ReelPagerCollector's load. */
fun prefetchAdjacentReels(container: AppContainer, context: Context, reels: State<List<Track>>, page: Int) {
    listOf(page + 1, page - 1).forEach { index ->
        val reel = reels.value.getOrNull(index) ?: return@forEach
        PreloadCache.preload(context, "reel:${reel.id}", 2_200_000L) {
            container.radioRepository.resolveReelStream(reel)
        }
    }
}
