/*
 * Fills a lazy grid for the selected tab. It reads that tab's current list from its state and
 * emits one grid item per element, each with a key, a content type and a LazyItemContentLambda
 * that wraps the tab's content callback. Videos reuse the audio list and audiobooks reuse the
 * album list, so each of those pairs always shows the same number of items. When loading more is
 * flagged, a full-width footer item is added after the tab's items.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class LazyGridBuilder(
    selectedTab: String,
    peopleState: MutableState<List<Any?>>,
    peopleContent: (Any?) -> Unit,
    audiosState: MutableState<List<Any?>>,
    audiosContent: (Any?) -> Unit,
    videosContent: (Any?) -> Unit,
    assembliesState: MutableState<List<Any?>>,
    assembliesContent: (Any?) -> Unit,
    albumsState: MutableState<List<Any?>>,
    audioBooksContent: (Any?) -> Unit,
    albumsContent: (Any?) -> Unit,
    wallpapersState: MutableState<List<Any?>>,
    wallpapersContent: (Any?) -> Unit,
    isLoadingMore: MutableState<Boolean>,
    loadMoreText: MutableState<Boolean>,
    lazyGridState: MutableIntState,
    colors: ThemeColors,
) : (LazyGridScope) -> Unit {
    /**
     * Matched exactly against the tab strings in invoke; any other value adds no tab items, and
     * only the footer appears if loading is flagged.
     */
    val selectedTab: String
    val peopleState: MutableState<List<Any?>>
    val peopleContent: (Any?) -> Unit
    val audiosState: MutableState<List<Any?>>
    val audiosContent: (Any?) -> Unit
    val videosContent: (Any?) -> Unit
    val assembliesState: MutableState<List<Any?>>
    val assembliesContent: (Any?) -> Unit
    val albumsState: MutableState<List<Any?>>
    val audioBooksContent: (Any?) -> Unit
    val albumsContent: (Any?) -> Unit
    val wallpapersState: MutableState<List<Any?>>
    val wallpapersContent: (Any?) -> Unit
    /**
     * When true, invoke adds the footer; loadMoreText and lazyGridState are only passed on to that
     * footer's LazyItemContent4.
     */
    val isLoadingMore: MutableState<Boolean>
    val loadMoreText: MutableState<Boolean>
    val lazyGridState: MutableIntState
    val colors: ThemeColors

    init {
        this.selectedTab = selectedTab
        this.peopleState = peopleState
        this.peopleContent = peopleContent
        this.audiosState = audiosState
        this.audiosContent = audiosContent
        this.videosContent = videosContent
        this.assembliesState = assembliesState
        this.assembliesContent = assembliesContent
        this.albumsState = albumsState
        this.audioBooksContent = audioBooksContent
        this.albumsContent = albumsContent
        this.wallpapersState = wallpapersState
        this.wallpapersContent = wallpapersContent
        this.isLoadingMore = isLoadingMore
        this.loadMoreText = loadMoreText
        this.lazyGridState = lazyGridState
        this.colors = colors
    }

    /**
     * Each branch reads its state's value once, so the item count is the list size at that moment,
     * and the key, content type and item lambdas all capture that same list reference.
     */
    override fun invoke(scope: LazyGridScope) {
        when (this.selectedTab) {
            "wallpapers" -> {
                // The key lambda casts each element to WallpaperDetail and uses its id, so this
                // list must hold only WallpaperDetail values, and the ids must be unique because
                // lazy grid keys must be unique.
                val list = this.wallpapersState.value
                val content = LazyItemContentLambda(9, this.wallpapersContent, list)
                // A null span leaves every tab item at the default span of one cell.
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda({ (it as WallpaperDetail).id }, list, 29),
                    span = null,
                    contentType = KeyLambda(list, 21),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            "assemblies" -> {
                val list = this.assembliesState.value
                val content = LazyItemContentLambda(6, this.assembliesContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(12), list, 25),
                    span = null,
                    contentType = KeyLambda(list, 18),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            "albums" -> {
                // This tab uses the same key dispatcher (11) as the audiobooks tab below, which
                // reads the same list.
                val list = this.albumsState.value
                val content = LazyItemContentLambda(8, this.albumsContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(11), list, 27),
                    span = null,
                    contentType = KeyLambda(list, 20),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            "people" -> {
                val list = this.peopleState.value
                val content = LazyItemContentLambda(10, this.peopleContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(27), list, 28),
                    span = null,
                    contentType = KeyLambda(list, 22),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            "audios" -> {
                val list = this.audiosState.value
                val content = LazyItemContentLambda(4, this.audiosContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(28), list, 0),
                    span = null,
                    contentType = KeyLambda(list, 23),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            // Videos share the audio list state.
            "videos" -> {
                val list = this.audiosState.value
                val content = LazyItemContentLambda(5, this.videosContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(29), list, 24),
                    span = null,
                    contentType = KeyLambda(list, 17),
                ) { index -> content(this, index, currentComposer, 0) }
            }

            // Audiobooks share the album list state.
            "audiobooks" -> {
                val list = this.albumsState.value
                val content = LazyItemContentLambda(7, this.audioBooksContent, list)
                scope.items(
                    count = list.size,
                    key = IndexKeyLambda(LambdaDispatcher(11), list, 26),
                    span = null,
                    contentType = KeyLambda(list, 19),
                ) { index -> content(this, index, currentComposer, 0) }
            }
        }
        // This check runs after the when, so the footer always comes after the tab's items, and it
        // is still added when no tab string matched.
        if (this.isLoadingMore.value) {
            val content = LazyItemContent4(this.loadMoreText, this.lazyGridState, this.colors)
            // maxLineSpan makes the footer fill a whole row at any column count, for example all 3
            // cells of a 3-column grid.
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
            ) { content(this, currentComposer, 0) }
        }
    }
}
