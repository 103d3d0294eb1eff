/*
 * Builds the radio home screen in Jetpack Compose. RadioHomeScreen applies the radio theme,
 * replaces each null optional callback with an empty lambda, and hands everything to
 * RadioHomeScreenContent. RadioHomeContent reads RadioHomeState and uses the section string to
 * choose a source list. It maps that list into at most nine HeroItem cards and picks a separate
 * list of chip items. Both results go to HomeLazyContent, which supplies the item builder for a
 * LazyColumn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorArrays.subtitleOf as mediaSubtitle

/**
 * The holder!! throws NullPointerException if holder is null, so callers must always pass a
 * container. Arguments are passed by position in a different order from this function's own
 * parameters, so any reordering must follow RadioHomeScreenContent's signature.
 */
@Composable
fun RadioHomeScreen(
    holder: AppContainer?,
    onDrawerHome: () -> Unit,
    onAudioClick: (Any) -> Unit,
    onVideoClick: ((Any) -> Unit)?,
    onCalendarClick: (Any) -> Unit,
    onMenuClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onProfileClick: (() -> Unit)?,
    onPlaylistSelect: (Any?, Boolean) -> Unit,
    onAlbumClick: ((Any) -> Unit)?,
    onArticleClick: ((Any) -> Unit)?,
    onAssemblyClick: ((Any) -> Unit)?,
    onTrackClick: ((Any) -> Unit)?,
    onHeroClick: ((Any) -> Unit)?,
    onPlaylistClick: ((Any) -> Unit)?,
    onFavoriteClick: ((Any) -> Unit)?,
    onShareClick: ((Any) -> Unit)?,
    onOpenMedia: ((Any?) -> Unit)?,
    onBack: (() -> Unit)?
) {
    RadioTheme(FormFactor.Radio) {
        // The trailing () calls whatever RadioHomeScreenContent returns. It runs right away,
        // inside the RadioTheme content block.
        RadioHomeScreenContent(
            holder!!,
            onPlaylistSelect,
            onBack ?: {},
            onMenuClick,
            onNotificationsClick,
            onSearchClick,
            onProfileClick ?: {},
            onCalendarClick,
            onDrawerHome,
            onAudioClick,
            onVideoClick ?: {},
            onSettingsClick,
            onAlbumClick ?: {},
            onArticleClick ?: {},
            onAssemblyClick ?: {},
            onTrackClick ?: {},
            onHeroClick ?: {},
            onPlaylistClick ?: {},
            onFavoriteClick ?: {},
            onShareClick ?: {},
            onOpenMedia ?: {}
        )()
    }
}

/**
 * Any section string other than the four matched below, including an unknown one, falls through to
 * the audio branch. The default listState is remembered, so the scroll position survives
 * recomposition.
 */
@Composable
fun RadioHomeContent(
    radioState: RadioHomeState,
    section: String,
    onTabSelected: (Any) -> Unit,
    spacing: Float,
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
    onHeroClick: (Any?, Any?) -> Unit,
    onSearchClick: () -> Unit,
    onPlayClick: (() -> Unit)?,
    onMoreClick: () -> Unit,
    onItemLongClick: (Any?, Any?) -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onArticleClick: (Any?) -> Unit,
    onVideoClick: (Any?) -> Unit,
    onTrackClick: ((Any?) -> Unit)?,
    onAssemblyClick: (Any?) -> Unit,
    onMovieClick: (Any?) -> Unit,
    onPlaylistClick: (Any?) -> Unit,
    onArtistClick: (Any?) -> Unit,
    onFavoriteClick: (Any?) -> Unit,
    onShareClick: (Any?) -> Unit
) {
    // The colors are also a key of the remember below, so a theme change rebuilds the list
    // content.
    val colors = LocalRadioColors.current

    // Image paths are trimmed; relative ones are resolved against the API host.
    val heroItems = when (section) {
        "albums" -> radioState.albums.take(9).map {
            // The album eyebrow is the occasion name when there is one. Otherwise it is the fixed
            // label only when type equals OCCASION in any letter case, and null for every other
            // type. Cover path " /c.jpg " is trimmed to "/c.jpg" and appended to the host
            // directly. "c.jpg" gets a slash inserted first. A blank path gives a null imageUrl.
            HeroItem(
                title = it.name ?: "",
                subtitle = "آلبوم",
                imageUrl = it.coverImage?.takeIf { url -> url.isNotBlank() }?.trim()?.let { rawUrl ->
                    if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl
                    else if (rawUrl.startsWith("/")) "https://api.mediahub.example$rawUrl"
                    else "https://api.mediahub.example/$rawUrl"
                },
                eyebrow = (it.occasion?.name ?: "مناسبتی".takeIf { _ -> it.type.equals("OCCASION", ignoreCase = true) })
            )
        }
        "news" -> radioState.articles.take(9).map {
            // A 200-character excerpt is cut to its first 80 characters. A null excerpt or
            // category falls back to fixed text.
            HeroItem(
                title = it.title ?: "",
                subtitle = it.excerpt?.take(80) ?: "برای خواندن متن کامل روی کارت کلیک کنید.",
                imageUrl = it.imagePath?.takeIf { url -> url.isNotBlank() }?.trim()?.let { rawUrl ->
                    if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl
                    else if (rawUrl.startsWith("/")) "https://api.mediahub.example$rawUrl"
                    else "https://api.mediahub.example/$rawUrl"
                },
                eyebrow = it.category ?: "اطلاعیه مهم"
            )
        }
        "video" -> radioState.freshVideos.ifEmpty { radioState.heroVideos }.take(9).map {
            // Fresh videos are shown when there are any. Hero videos are used only when the fresh
            // list is empty.
            HeroItem(
                title = it.title ?: "",
                subtitle = mediaSubtitle(it),
                imageUrl = it.imagePath?.takeIf { url -> url.isNotBlank() }?.trim()?.let { rawUrl ->
                    if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl
                    else if (rawUrl.startsWith("/")) "https://api.mediahub.example$rawUrl"
                    else "https://api.mediahub.example/$rawUrl"
                },
                eyebrow = null
            )
        }
        "assemblies" -> radioState.assemblies.take(9).map {
            // The subtitle is null when the assembly has no participants or the first one has no
            // maddah.
            HeroItem(
                title = it.title ?: "",
                subtitle = (it.participants.firstOrNull()?.maddah?.name),
                imageUrl = it.posterPath?.takeIf { url -> url.isNotBlank() }?.trim()?.let { rawUrl ->
                    if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl
                    else if (rawUrl.startsWith("/")) "https://api.mediahub.example$rawUrl"
                    else "https://api.mediahub.example/$rawUrl"
                },
                eyebrow = it.ceremonyType
            )
        }
        else -> radioState.fresh.ifEmpty { radioState.heroAudios }.take(9).map {
            // Fresh audio is preferred, and hero audio is used only when the fresh list is empty.
            // title.orEmpty() gives the same result as the ?: "" used in the other branches.
            HeroItem(
                title = it.title.orEmpty(),
                subtitle = mediaSubtitle(it),
                imageUrl = it.imagePath?.takeIf { url -> url.isNotBlank() }?.trim()?.let { rawUrl ->
                    if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl
                    else if (rawUrl.startsWith("/")) "https://api.mediahub.example$rawUrl"
                    else "https://api.mediahub.example/$rawUrl"
                },
                eyebrow = null
            )
        }
    }

    // Only the video and default sections get chips. They draw from the same fallback list as the
    // hero, but without the nine-item cap.
    val quickChipItems = when (section) {
        "albums" -> emptyList<Album>()
        "news" -> emptyList<Article>()
        "video" -> radioState.freshVideos.ifEmpty { radioState.heroVideos }
        "assemblies" -> emptyList<Assembly>()
        else -> radioState.fresh.ifEmpty { radioState.heroAudios }
    }

    // The 32 dp bottom padding keeps the last row clear of the screen edge. listState is not a
    // remember key, so it does not rebuild content.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp),
        content = remember(
            section,
            radioState,
            spacing,
            onTabSelected,
            onArtistClick,
            onAlbumClick,
            heroItems,
            onVideoClick,
            onItemLongClick,
            onAssemblyClick,
            onFavoriteClick,
            onMoreClick,
            quickChipItems,
            onHeroClick,
            onArticleClick,
            onPlaylistClick,
            onSearchClick,
            onPlayClick,
            onShareClick,
            onMovieClick,
            onTrackClick,
            colors
        ) {
            // HomeLazyContent's result becomes the LazyListScope builder that LazyColumn's content
            // expects. heroItems is copied into a new ArrayList, and a null onPlayClick or
            // onTrackClick becomes an empty lambda.
            HomeLazyContent(
                section,
                radioState,
                spacing,
                onTabSelected as (Any?) -> Unit,
                onArtistClick,
                onAlbumClick,
                ArrayList(heroItems),
                onVideoClick,
                onItemLongClick,
                onAssemblyClick,
                onFavoriteClick,
                onMoreClick,
                quickChipItems,
                onHeroClick,
                onArticleClick,
                onPlaylistClick,
                onSearchClick,
                onPlayClick ?: {},
                onShareClick,
                onMovieClick,
                onTrackClick ?: {},
                colors
            )
        }
    )
}
