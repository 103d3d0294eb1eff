package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ViewCarousel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Headers of the radio home list that carry their own action: 0 the shelf's "more", 1 the search. */
@Composable
fun SlotHeaderContent(kind: Int, onAction: () -> Unit) {
    if (kind == 0) {
        sectionHeader("قفسه", null, Icons.Default.ViewCarousel, "بیشتر", onAction)
    } else {
        sectionHeader("جستجو", "دنبال چیز دیگری هستید؟", Icons.Default.Search, "جستجو", onAction)
    }
}

object HomeSectionItems {
    val gridSectionHeader: @Composable LazyItemScope.() -> Unit = {
        sectionHeader("دسته\u200cبندی\u200cها", null, Icons.Default.GridView)
    }
}

/** One of the home's four track rows (0..3) as a rail; a click plays the track within its row. */
@Composable
fun HomeRowSectionContent(state: RadioHomeState, onPlayInList: (Any?, Any?) -> Unit, row: Int) {
    val entries = when (row) {
        0 -> state.primaryRowItems
        1 -> state.secondaryRowItems
        2 -> state.tertiaryRowItems
        else -> state.quaternaryRowItems
    }
    ComponentsKt.rail {
        items(entries.size) { i: Int ->
            val track = entries[i] as Track
            androidx.compose.foundation.layout.Box(Modifier.width(140.dp)) {
                ListAudioCard(track) { onPlayInList(track, entries) }
            }
        }
    }
}

/**
 * One of the home's two card rails (0 or 1): an album (the occasion albums' rail) or a video opens by itself, an audio
 * plays within the rail.
 */
@Composable
fun HomeCardSectionContent(state: RadioHomeState, onOpenVideo: (Any?) -> Unit, onPlayInList: (Any?, Any?) -> Unit, row: Int) {
    val entries = if (row == 0) state.primaryCardItems else state.secondaryCardItems
    ComponentsKt.rail {
        items(entries.size) { i: Int ->
            val album = entries[i] as? Album
            if (album != null) {
                ComponentsKt.AlbumCard(album) { onOpenVideo(album) }
                return@items
            }
            val track = entries[i] as Track
            androidx.compose.foundation.layout.Box(Modifier.width(220.dp)) {
                if (track.type.equals("VIDEO", ignoreCase = true)) {
                    PersonVideoGridCard(track) { onOpenVideo(track) }
                } else {
                    PersonAudioGridCard(track) { onPlayInList(track, entries) }
                }
            }
        }
    }
}

/** The home's status row: a spinner while loading, the error with a retry, or a way to search when nothing came. */
@Composable
fun HomeStatusContent(onRetry: () -> Unit, state: RadioHomeState, onSearch: () -> Unit) {
    val error = state.error
    when {
        state.isLoading -> LoadingBox()
        error != null -> errorBox(error, onRetry = onRetry)
        state.heroAudios.isEmpty() && state.fresh.isEmpty() -> glassButton("جستجو", icon = Icons.Default.Search, onClick = onSearch)
    }
}
