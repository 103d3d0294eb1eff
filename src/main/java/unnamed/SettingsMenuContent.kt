/*
 * Renders one of several menu, detail and list pieces as a composable, chosen by an integer kind
 * that is fixed at construction. Each constructor stores four untyped values in the slots firstArg
 * to fourthArg and sets kind. Content later switches on kind and casts each slot back to the type
 * its branch expects, so the slots a constructor fills must match what that branch reads. The
 * composer calls invoke, which hands the composer and change flags to body, and body runs Content.
 * Click handlers are built through remember and write to MutableState objects passed in, which the
 * caller also holds.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage

/**
 * The casts from the untyped slots to generic function and list types are unchecked, because
 * generic type arguments are erased and only the raw type is checked at each cast.
 */
@Suppress("UNCHECKED_CAST")
class SettingsMenuContent : Function3<Any?, Any?, Any?, Any> {

    /**
     * Chooses the branch in Content: 0 through 9 each have their own branch, and every other
     * value, negative ones included, falls to the source menu branch at the end.
     */
    val kind: Int
    /**
     * The four slots have no fixed meaning, and each kind gives them its own; for example, kind 3
     * reads a Track from secondArg while kind 6 reads an option List there.
     */
    val firstArg: Any?
    val fourthArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    // Composable body; invoke receives the composer and change flags and forwards them to it
    private val body: @Composable (Any?) -> Unit = { Content() }

    /**
     * Fills the slots the way branch 7 reads them: the state in firstArg, the two-argument
     * callback in secondArg, onSecondSelect in thirdArg and onFirstSelect in fourthArg.
     */
    constructor(onItemClick: Function2<*, *, *>, onFirstSelect: Function1<*, *>, onSecondSelect: Function1<*, *>, uiState: State<*>) {
        kind = 7
        this.secondArg = onItemClick
        this.fourthArg = onFirstSelect
        this.thirdArg = onSecondSelect
        this.firstArg = uiState
    }

    /**
     * Branch 3 slot layout: the playing flag in firstArg, the track second, the theme third and
     * the artist callback fourth.
     */
    constructor(track: Track, theme: ThemeColors, onArtistClick: Function1<*, *>, isPlaying: State<*>) {
        kind = 3
        this.secondArg = track
        this.thirdArg = theme
        this.fourthArg = onArtistClick
        this.firstArg = isPlaying
    }

    /** The TV title's "about" tab: always kind 8, with the title, theme, media type and person callback where branch 8 reads them. */
    constructor(item: TvTitle, theme: ThemeColors, onPersonClick: (Any?) -> Unit, mediaType: String) {
        kind = 8
        this.firstArg = item
        this.secondArg = theme
        this.thirdArg = mediaType
        this.fourthArg = onPersonClick
    }

    /**
     * Branch 6 slot layout: the selected value first, the option list second, the expanded flag
     * third and the select callback fourth.
     */
    constructor(selectedValue: MutableState<*>, onSelect: Function1<*, *>, options: List<*>, expanded: MutableState<*>) {
        kind = 6
        this.firstArg = selectedValue
        this.fourthArg = onSelect
        this.secondArg = options
        this.thirdArg = expanded
    }

    /**
     * The caller picks kind, so it must be a kind whose branch casts firstArg to State and reads
     * the other three slots as the types passed here. A mismatch only fails with a
     * ClassCastException once Content runs.
     */
    constructor(state: State<*>, owner: Any?, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        firstArg = state
        secondArg = owner
        thirdArg = target
        fourthArg = extra
    }

    /**
     * Differs from the constructor above in slot order: the callback goes to fourthArg and target
     * to thirdArg. That is the layout branches 0, 1 and 5 read, since each takes a Function1 from
     * fourthArg.
     */
    constructor(first: Any?, owner: Any?, callback: Function1<*, *>, target: Any?, kind: Int) {
        this.kind = kind
        firstArg = first
        secondArg = owner
        fourthArg = callback
        thirdArg = target
    }

    /**
     * Puts two State values in firstArg and fourthArg. This is the layout EpisodesItem reads, with
     * the episodes state first and the selected episode fourth.
     */
    constructor(owner: Any?, target: Any?, state: State<*>, extraState: State<*>, kind: Int) {
        this.kind = kind
        secondArg = owner
        thirdArg = target
        firstArg = state
        fourthArg = extraState
    }

    /**
     * p2 must be the Composer and p3 the Int change flags, or these casts throw. p1 is passed
     * through untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        (body as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    /**
     * kind never changes after construction, so every recomposition of an instance runs the same
     * single branch.
     */
    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                val state = firstArg as State<*>
                val container = secondArg as AppContainer
                val screenScope = thirdArg as ScreenScope
                val onItemSelected = fourthArg as Function1<*, *>
                // Keyed on all four inputs, so a new builder is made only when one of them stops
                // being equal to its previous value. Otherwise the remembered builder is reused
                // across recompositions.
                val listContent = remember(state, container, screenScope, onItemSelected) {
                    ListContentBuilder(state, container, screenScope, onItemSelected)
                }
                // 12.dp fills ScreenLazyColumn's first parameter, while branch 1 leaves that
                // parameter at its default.
                ScreenLazyColumn(12.dp, content = listContent as LazyListScope.() -> Unit)
            }
            1 -> {
                val onPrimaryAction = firstArg as () -> Unit
                val actions = secondArg as RadioHomeState
                val onItemSelected = fourthArg as Function1<*, *>
                val onSecondaryAction = thirdArg as () -> Unit
                // The builder takes actions first, then the callbacks, with 4 as its last
                // argument, and the remember keys list the same four values.
                val listContent = remember(onPrimaryAction, actions, onItemSelected, onSecondaryAction) {
                    ListContentBuilder(actions, onPrimaryAction, onItemSelected, onSecondaryAction, 4)
                }
                ScreenLazyColumn(content = listContent as LazyListScope.() -> Unit)
            }
            2 -> {
                val repository = secondArg as PlayerViewModel
                val onRated = thirdArg as () -> Unit
                val uiState = firstArg as State<*>
                val dialogState = fourthArg as MutableState<*>
                // The rating is read from uiState.value during composition, so a change to that
                // state recomposes this branch with the new rating.
                val rating = (uiState.value as PlayerUiState).rating
                // Keyed only on repository and onRated; dialogState is captured when the action is
                // first built and is not a key.
                val onRatingChange = remember(repository, onRated) {
                    RatingChangeAction(repository, onRated, dialogState, 5)
                }
                // Math.rint rounds half to even before the Int conversion, so a rating of 3.5
                // shows 4, 2.5 shows 2 and 2.6 shows 3.
                RatingBar(
                    Math.rint(rating).toInt(),
                    Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    28.dp,
                    2.dp,
                    inactiveColor = Color.White.copy(alpha = 0.25f),
                    onRatingChange = onRatingChange as (Int) -> Unit
                )
            }
            3 -> {
                val track = secondArg as Track
                val theme = thirdArg as ThemeColors
                val onArtistClick = fourthArg as Function1<*, *>
                // The State's value is cast to Boolean during composition, so a change to it
                // recomposes the title with the new flag.
                val isPlaying = firstArg as State<*>
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null title is shown as an empty string; the null and the playing flag are
                    // passed positionally.
                    MarqueeTitle(
                        track.title ?: "",
                        theme.onBackground,
                        18.sp,
                        null,
                        isPlaying.value as Boolean,
                        Modifier.fillMaxWidth(),
                        TextAlign.Center
                    )
                    val artist = ColorArrays.subtitleOf(track)
                    // The action is rebuilt only when the track or the callback changes. Its last
                    // argument here is 0, while branch 8 builds the same type with 21.
                    val onClick = remember(track, onArtistClick) {
                        AppConfigClickAction(track, onArtistClick as (Any?) -> Unit, 0)
                    }
                    Text(
                        artist,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .clickable(onClick = onClick as () -> Unit),
                        color = theme.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            4 -> {
                val uiState = firstArg as State<*>
                val exoPlayer = secondArg as ExoPlayer
                val viewModel = thirdArg as RadioRefreshTarget
                val menuExpanded = fourthArg as MutableState<*>
                // Rebuilt on each composition as a fixed first entry followed by the current
                // qualities in their order. For example, two qualities give three menu entries.
                val options = buildList {
                    add("\u062e\u0648\u062f\u06a9\u0627\u0631")
                    addAll((uiState.value as RadioUiState).qualities)
                }
                for (option in options) {
                    // The fixed first entry counts as selected only while selectedQuality is null;
                    // every other entry is selected when it equals selectedQuality.
                    val isSelected = if (option == "\u062e\u0648\u062f\u06a9\u0627\u0631") {
                        (uiState.value as RadioUiState).selectedQuality == null
                    } else {
                        option == (uiState.value as RadioUiState).selectedQuality
                    }
                    // The label is built from the current option and its selection flag.
                    val label = rememberComposableLambda(1156863278, true, QualityOptionLabel(option, isSelected))
                    // Keyed on the player, the option and the view model; menuExpanded is also
                    // handed to the action but is not a key.
                    val onClick = remember(exoPlayer, option, viewModel) {
                        MenuSelectAction(exoPlayer, option, viewModel, menuExpanded)
                    }
                    DropdownMenuItem(
                        text = label as @Composable () -> Unit,
                        onClick = onClick as () -> Unit
                    )
                }
            }
            5 -> {
                val theme = firstArg as ThemeColors
                val container = secondArg as AppContainer
                val onOpenTrack = fourthArg as Function1<*, *>
                val track = thirdArg as Track
                // The action is rebuilt only when the container, the callback or the track
                // changes, and 1 is passed as its last argument.
                val onClick = remember(container, onOpenTrack, track) {
                    TrackClickAction(container, onOpenTrack, track, 1)
                }
                // Modifier order matters here. clip comes before background and clickable, so both
                // the fill and the touch feedback follow the 16 dp corners. The 12 dp padding
                // comes last, so it sits inside the border and the touch area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(theme.primary.copy(alpha = 0.1f))
                        .border(1.dp, theme.primary.copy(alpha = 0.35f), RoundedCornerShape(16.dp))
                        .clickable(onClick = onClick as () -> Unit)
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Relative cover paths are resolved against the API host
                    val cover = track.imagePath
                    val coverUrl: String?
                    if (cover != null && !cover.isBlank()) {
                        var url = cover.trim()
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            // A leading slash is kept and the host is prepended directly;
                            // otherwise one slash is inserted. So "img/a.jpg" and "/img/a.jpg" end
                            // up as the same absolute URL.
                            url = if (url.startsWith("/")) {
                                "https://api.media.example" + url
                            } else {
                                "https://api.media.example/" + url
                            }
                        }
                        coverUrl = url
                    } else {
                        // A null or blank path gives AsyncImage a null model.
                        coverUrl = null
                    }
                    // The image is cropped to fill the 56 dp square, clipped to 12 dp corners,
                    // with the theme card colour behind it.
                    AsyncImage(
                        model = coverUrl,
                        contentDescription = track.title,
                        modifier = Modifier
                            .size(56.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(theme.card),
                        contentScale = ContentScale.Crop
                    )
                    // Takes all the width left after the image, the 12 dp gaps and the icon, so a
                    // long title wraps to two lines and then ends in an ellipsis.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "\u0646\u0633\u062e\u0647 \u0635\u0648\u062a\u06cc \u0647\u0645\u06cc\u0646 \u0627\u062b\u0631",
                            color = theme.primary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Black
                        )
                        Text(
                            track.title ?: "",
                            color = theme.onBackground,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Icon(
                        imageVector = Icons.Default.MusicNote,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = theme.primary
                    )
                }
            }
            6 -> {
                val selectedValue = firstArg as MutableState<*>
                val onSelect = fourthArg as Function1<*, *>
                val options = secondArg as List<*>
                val expanded = thirdArg as MutableState<*>
                // The first entry, labelled by TvListingFilterLabels.anyOption, gets its own
                // action. That action is keyed on selectedValue and onSelect and gets 17 as its
                // last argument.
                val resetClick = remember(selectedValue, onSelect) {
                    MenuClickAction(onSelect, selectedValue, expanded, 17)
                }
                DropdownMenuItem(
                    text = TvListingFilterLabels.anyOption as @Composable () -> Unit,
                    onClick = resetClick as () -> Unit
                )
                // The list is cast to FilterOption elements, and each entry's key must be a String
                // or the cast below throws.
                for (option in options as List<FilterOption>) {
                    val value = option.key as String
                    // Labels here are always given false, so no filter entry is marked as
                    // selected, unlike the quality menu in branch 4.
                    val label = rememberComposableLambda(1515737077, true, QualityOptionLabel(value, false))
                    // Keyed on the option value, so each entry keeps its own action across
                    // recompositions until its value changes.
                    val onClick = remember(selectedValue, value, onSelect) {
                        MenuSelectAction(value, onSelect, selectedValue, expanded, 8)
                    }
                    DropdownMenuItem(
                        text = label as @Composable () -> Unit,
                        onClick = onClick as () -> Unit
                    )
                }
            }
            7 -> {
                val onItemClick = secondArg as Function2<Any?, Any?, Unit>
                val onFirstSelect = fourthArg as Function1<Any?, Unit>
                val onSecondSelect = thirdArg as Function1<Any?, Unit>
                val uiState = firstArg as State<*>
                // Only the current state value is read here; the three callbacks are passed
                // through unchanged.
                TvHomeContent(uiState.value as TvHomeUiState, onItemClick, onFirstSelect, onSecondSelect)
            }
            8 -> {
                val item = firstArg as TvTitle
                val theme = secondArg as ThemeColors
                val onPersonClick = fourthArg as Function1<*, *>
                val mediaType = thirdArg as String
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // The trailer and its 24 dp spacer appear only for a non-blank trailer URL.
                    val trailerUrl = item.trailerUrl
                    if (trailerUrl != null && !trailerUrl.isBlank()) {
                        TrailerPlayer(trailerUrl, item.faName ?: "", item.posterUrl(), null)
                        Spacer(Modifier.height(24.dp))
                    }
                    val director = item.director
                    // The crew heading, card and spacer are all skipped when there is no director.
                    if (director != null) {
                        Text(
                            "\u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646",
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = theme.onBackground,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The name falls back from name to enName to faName. If all
                        // three are null, the section heading text is shown instead.
                        val directorName = director.name
                            ?: director.enName
                            ?: director.faName
                            ?: "\u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646"
                        // Relative photo paths are resolved against the API host
                        val photo = director.profileImage
                        val photoUrl: String?
                        if (photo != null && !photo.isBlank()) {
                            val url = photo.trim()
                            // Resolved the same way as the cover in branch 5: an absolute URL is
                            // kept trimmed, and a relative path gets the API host with exactly one
                            // slash in between.
                            photoUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                if (url.startsWith("/")) {
                                    "https://api.media.example" + url
                                } else {
                                    "https://api.media.example/" + url
                                }
                            } else {
                                url
                            }
                        } else {
                            photoUrl = null
                        }
                        // Built from the director's displayId, not id, and keyed on the director
                        // object and the callback.
                        val onClick = remember(director, onPersonClick) {
                            AppConfigClickAction(director.displayId, onPersonClick as (Any?) -> Unit, 21)
                        }
                        TvPersonCard(directorName, photoUrl, onClick as () -> Unit)
                        Spacer(Modifier.height(24.dp))
                    }
                    // Cast entries without a person are dropped. The order is cast first, then
                    // actors, then the other persons.
                    val castPeople = (item.cast ?: emptyList()).mapNotNull { it.person }
                    // Each of the three lists falls back to empty when null, so any of them can be
                    // missing without affecting the others.
                    val merged = castPeople + (item.actors ?: emptyList()).mapNotNull { it.actor } + (item.persons ?: emptyList()).mapNotNull { it.person }
                    // distinctBy keeps the first occurrence, so a person listed in both cast and
                    // stars appears once, as the cast entry. The key is id, else displayId as
                    // text, else name. People with all three null share the null key, and only the
                    // first of them is kept.
                    val actors = merged.distinctBy { it.id ?: it.displayId?.toString() ?: it.name }
                    // When nothing is left after filtering and deduplication, the heading, the row
                    // and the spacer are all omitted.
                    if (actors.isNotEmpty()) {
                        Text(
                            "\u0628\u0627\u0632\u06cc\u06af\u0631\u0627\u0646",
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = theme.onBackground,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // actors is a new list on every composition, but remember compares keys by
                        // equality. So the row content is rebuilt only when the people or the
                        // callback actually differ.
                        val rowContent = remember(actors, onPersonClick) {
                            PeopleRowContent(actors, onPersonClick, 1)
                        }
                        LazyRow(
                            contentPadding = PaddingValues(bottom = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            content = rowContent as LazyListScope.() -> Unit
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    // A mediaType equal to "series" picks the first heading, and any other string
                    // picks the second.
                    Text(
                        if (mediaType == "series") {
                            "\u062f\u0631\u0628\u0627\u0631\u0647\u0654 \u0633\u0631\u06cc\u0627\u0644"
                        } else {
                            "\u062f\u0631\u0628\u0627\u0631\u0647\u0654 \u0641\u06cc\u0644\u0645"
                        },
                        color = theme.onBackground,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A null about text is shown as an empty string, at 85 percent opacity of the
                    // theme text colour.
                    Text(
                        item.about ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        color = theme.onBackground.copy(alpha = 0.85f),
                        fontSize = 13.sp,
                        lineHeight = 22.sp
                    )
                }
            }
            9 -> EpisodesItem()
            else -> {
                // sources.value must be a List of TvLink. Each source becomes one menu entry.
                val sources = firstArg as MutableState<*>
                val theme = secondArg as ThemeColors
                val selectedSource = thirdArg as MutableState<*>
                val menuExpanded = fourthArg as MutableState<*>
                // sources.value is read on each composition, so replacing the list rebuilds the
                // menu entries.
                for (source in sources.value as List<TvLink>) {
                    // Relative source paths are resolved against the API host
                    val raw = source.url
                    var url: String?
                    if (raw != null && !raw.isBlank()) {
                        // Trimmed before the scheme check, so a padded absolute URL stays
                        // absolute.
                        url = raw.trim()
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = if (url.startsWith("/")) {
                                "https://api.media.example" + url
                            } else {
                                "https://api.media.example/" + url
                            }
                        }
                    } else {
                        url = null
                    }
                    // Reached only when the path was null or blank. The raw value is then used as
                    // it is, so a blank path stays blank and a null one stays null.
                    if (url == null) {
                        url = source.url
                    }
                    // The label receives the source, its resolved URL, the theme and the
                    // selected-source state.
                    val label = rememberComposableLambda(
                        -184957093,
                        true,
                        ScreenComposable(source, url, theme, selectedSource, 7)
                    )
                    // Keyed only on the resolved URL, so the action is rebuilt when that entry's
                    // URL changes but not when only the menu states change.
                    val onClick = remember(url) {
                        MenuClickAction(url, selectedSource, menuExpanded, 20)
                    }
                    DropdownMenuItem(
                        text = label as @Composable () -> Unit,
                        onClick = onClick as () -> Unit
                    )
                }
            }
        }
    }

    /**
     * Body of branch 9. Its slots follow the two-State constructor layout, with onPlay in
     * secondArg and the view model in thirdArg.
     */
    @Composable
    private fun EpisodesItem() {
        val onPlay = secondArg as () -> Unit
        val viewModel = thirdArg as TvDetailViewModel
        val episodesState = firstArg as State<*>
        val selectedEpisode = fourthArg as State<*>
        // Both values come from the same state, so a change to it recomposes the section with the
        // new episodes and loading flag together.
        val episodes = (episodesState.value as TvEpisodesState).episodes
        val isLoading = (episodesState.value as TvEpisodesState).isLoading
        // True when a TvLink is selected; a null value means nothing is selected.
        val hasSelection = selectedEpisode.value as TvLink? != null
        // The two EpisodeAction instances differ only in their last argument, 0 and 1, and both
        // are keyed on the view model and onPlay.
        val onEpisodePlay = remember(viewModel, onPlay) { EpisodeAction(viewModel, onPlay, 0) }
        val onEpisodeDownload = remember(viewModel, onPlay) { EpisodeAction(viewModel, onPlay, 1) }
        val onEpisodeSelect = remember(viewModel, onPlay) { EpisodeSelectAction(viewModel, onPlay, 21) }
        // onPlay is passed both directly and inside the three actions built above.
        EpisodesSection(
            episodes,
            isLoading,
            hasSelection,
            onPlay,
            onEpisodePlay as Function2<Any?, Any?, Unit>,
            onEpisodeDownload as Function2<Any?, Any?, Unit>,
            onEpisodeSelect as Function1<Any?, Unit>
        )
    }
}
