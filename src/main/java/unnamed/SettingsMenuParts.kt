package unnamed

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.media3.exoplayer.ExoPlayer

// Pieces of SettingsMenuContent's player title, menus and track row.

/** One line of text that scrolls sideways while [scrolling] (the track plays), else ends with an ellipsis. */
@Composable
fun MarqueeTitle(text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, scrolling: Boolean, modifier: Modifier, textAlign: TextAlign) {
    Text(
        text,
        if (scrolling) modifier.basicMarquee() else modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight ?: FontWeight.Black,
        textAlign = textAlign,
        maxLines = 1,
        overflow = if (scrolling) TextOverflow.Clip else TextOverflow.Ellipsis,
    )
}

/**
 * A menu entry's click; the menu closes. The player's quality menu: the view model records the
 * quality ("خودکار" is the automatic one, null) and the player is held to that height. A filter
 * menu: the value becomes the selection and onSelect is told.
 */
class MenuSelectAction private constructor(
    private val value: String,
    private val player: ExoPlayer?,
    private val viewModel: RadioRefreshTarget?,
    private val onSelect: Function1<*, *>?,
    private val selected: MutableState<*>?,
    private val expanded: MutableState<*>,
) : () -> Unit {
    constructor(player: ExoPlayer, option: String, viewModel: RadioRefreshTarget, expanded: MutableState<*>) :
        this(option, player, viewModel, null, null, expanded)

    constructor(value: String, onSelect: Function1<*, *>, selected: MutableState<*>, expanded: MutableState<*>, kind: Int) :
        this(value, null, null, onSelect, selected, expanded)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (viewModel != null && player != null) {
            val quality = value.takeUnless { it == "خودکار" }
            viewModel.select(quality)
            // "720p" holds the video to 720 lines; the automatic entry lifts the limit.
            val height = quality?.filter { it.isDigit() }?.toIntOrNull()
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().apply {
                if (height == null) clearVideoSizeConstraints() else setMaxVideoSize(Int.MAX_VALUE, height)
            }.build()
        } else {
            (selected as MutableState<Any?>).value = value
            (onSelect as (Any?) -> Any?).invoke(value)
        }
        (expanded as MutableState<Boolean>).value = false
    }
}

object TvListingFilterLabels {
    /** The filter menu's first entry, which clears the filter. */
    @JvmField
    val anyOption = QualityOptionLabel("همه", false)
}

/** The title's people in a row: each one's picture and name; a tap gives the person's display id. */
class PeopleRowContent(private val people: List<TvPerson>, private val onPersonClick: Function1<*, *>, private val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(people) { person ->
            TvPersonCard(person.name ?: person.faName ?: person.enName ?: "", person.profileImage.resolveImageUrl()) {
                (onPersonClick as (Any?) -> Any?).invoke(person.displayId)
            }
        }
    }
}

/** The title's trailer: its poster until the player has a frame, with the player's own controls. */
@Composable
fun TrailerPlayer(url: String, title: String, posterUrl: String?, modifier: Modifier?) {
    val context = LocalContext.current
    val player = remember(url) {
        buildPlayer(context).apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    Box((modifier ?: Modifier).fillMaxWidth().aspectRatio(16f / 9f).roundedClip(16f)) {
        NetworkImage(posterUrl, title, Modifier.fillMaxSize(), ContentScale.Crop)
        AndroidView(factory = { createPlayerView(it, player).apply { useController = true } }, modifier = Modifier.fillMaxSize())
    }
}

/** A star picked in the player's rating dialog: the dialog closes and the station is rated (a guest is asked to log in). */
class RatingChangeAction(
    private val viewModel: PlayerViewModel,
    private val onLoginRequired: () -> Unit,
    private val dialogState: MutableState<*>,
    private val kind: Int,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stars: Int) {
        (dialogState as MutableState<Boolean>).value = false
        viewModel.rateStation(viewModel.uiState.value, stars, onLoginRequired)
    }
}
