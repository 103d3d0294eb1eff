/*
 * Builds the rows of a lazy list for a person's page: a top block, an optional description row,
 * then one section per non-empty list in the UI state. Each section is a header item followed by
 * its content, in a fixed order: featured, audios, videos, popular audios, popular videos, albums,
 * assemblies. The lists are read from uiState once per call, so a section appears or disappears
 * only when the builder runs again.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every value and callback the rows need, so the whole block can be passed on as a plain
 * (LazyListScope) -> Unit function.
 */
internal class ResultsListContent(
    val source: EntryInfo,
    val query: String,
    val section: String,
    val subtitle: String,
    val onRetry: () -> Unit,
    val controller: PersonViewModel,
    val onBack: () -> Unit,
    val scope: CoroutineScope,
    val services: AppContainer,
    val context: Context,
    val loadingState: State<*>,
    val uiState: State<PersonUiState>,
    val expanded: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
    val selection: MutableState<*>,
    val itemActions: ThemeColors,
    val onItemClick: (Any?) -> Unit,
    val loadMore: (Any?, Any?) -> Unit,
    val onPlay: (Any?) -> Unit,
    val onDownload: (Any?) -> Unit,
    val onShare: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The top item is always emitted, even when every list below is empty, and it gets the
        // retry, back, expansion and selection state.
        lazyListScope.item {
            ScreenContentLambda2(
                source,
                query,
                section,
                subtitle,
                onRetry,
                controller,
                onBack,
                scope,
                services,
                context,
                loadingState,
                uiState,
                expanded,
                selectedIndex,
                selection
            ).invoke(this, currentComposer, 0)
        }
        val title = source.description
        // A null or blank description skips this row rather than showing an empty one.
        if (!title.isNullOrBlank()) {
            lazyListScope.item {
                ScreenContentLambda5(itemActions, source, 1).invoke(this, currentComposer, 0)
            }
        }
        if (!uiState.value.featured.isEmpty()) {
            lazyListScope.item {
                SectionDividers.featuredHeader.invoke(this, currentComposer, 0)
            }
            // The featured rows go straight into this list: a nested screen-filling list has no height here.
            ListContentBuilder(uiState, services, scope, onItemClick).invoke(lazyListScope)
        }
        if (!uiState.value.audios.isEmpty()) {
            lazyListScope.item {
                // Each of the four media sections passes loadMore with its own index, from 0 for
                // audios up to 3 for popular videos.
                RadioItemSlot(loadMore, 0).invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                // Audios and popular audios share ResultsSection and differ only in the last
                // argument, 0 here and 1 below; both open items through onItemClick.
                ResultsSection(
                    uiState,
                    query,
                    services,
                    scope,
                    onItemClick,
                    0
                ).invoke(this, currentComposer, 0)
            }
        }
        if (!uiState.value.videos.isEmpty()) {
            lazyListScope.item {
                RadioItemSlot(loadMore, 1).invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                // Videos, popular videos, albums and assemblies share ItemContentLambda with first
                // arguments 3, 0, 1 and 2; the two video sections use onPlay, albums onDownload
                // and assemblies onShare.
                ItemContentLambda(3, onPlay, uiState).invoke(this, currentComposer, 0)
            }
        }
        if (!uiState.value.popularAudios.isEmpty()) {
            lazyListScope.item {
                RadioItemSlot(loadMore, 2).invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                ResultsSection(
                    uiState,
                    query,
                    services,
                    scope,
                    onItemClick,
                    1
                ).invoke(this, currentComposer, 0)
            }
        }
        if (!uiState.value.popularVideos.isEmpty()) {
            lazyListScope.item {
                RadioItemSlot(loadMore, 3).invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                ItemContentLambda(0, onPlay, uiState).invoke(this, currentComposer, 0)
            }
        }
        // Albums and assemblies take fixed headers from SectionDividers instead of a loadMore
        // slot.
        if (!uiState.value.albums.isEmpty()) {
            lazyListScope.item {
                SectionDividers.albumsHeader.invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                ItemContentLambda(1, onDownload, uiState).invoke(this, currentComposer, 0)
            }
        }
        if (!uiState.value.assemblies.isEmpty()) {
            lazyListScope.item {
                SectionDividers.assembliesHeader.invoke(this, currentComposer, 0)
            }
            lazyListScope.item {
                ItemContentLambda(2, onShare, uiState).invoke(this, currentComposer, 0)
            }
        }
    }
}
