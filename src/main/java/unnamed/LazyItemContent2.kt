/*
 * Renders one item of a lazy list in one of four layouts, chosen by an integer kind: a story
 * avatar with a caption, an audio card for a track, a filter chip with a count, or a cover image.
 * Each instance holds three untyped captured values whose meaning depends on kind. The
 * constructors decide which capture holds what, and Content casts them back using that same
 * mapping. The lazy list calls invoke with the item scope, the item index and the composer, and
 * Content uses the index to read from the list reached through the captures, so the index must be
 * in range for that list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements the four-argument item-content function type, so one object can serve as the item
 * lambda for several different lists, with kind selecting the branch in Content.
 */
class LazyItemContent2 : ComposableFunction4<LazyItemScope, Int, Composer, Int> {
    /**
     * 0 means story, 1 track, 2 filter chip, and any other value the cover list. The typed
     * constructors only ever set 1 or 2, so 0 and other values come only from the four-argument
     * constructor.
     */
    private val kind: Int
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?

    constructor(
        themeColors: ThemeColors,
        radioSearch: ContentViewModel,
        state: State<SearchState>,
    ) {
        // The theme goes into firstCapture, the view model into second and the state into third,
        // which is the order branch 2 reads them back in.
        kind = 2
        firstCapture = themeColors
        secondCapture = radioSearch
        thirdCapture = state
    }

    constructor(
        radioStation: PlayerViewModel,
        state: State<PlayerUiState>,
        onSelect: Function1<Track, Unit>,
    ) {
        // Unlike the search constructor, state goes first and the view model second, and branch 1
        // depends on exactly this placement.
        kind = 1
        firstCapture = state
        secondCapture = radioStation
        thirdCapture = onSelect
    }

    /**
     * Arguments arrive in the order second, third, first, then kind. A caller must place values to
     * match what the chosen kind casts them to, otherwise Content fails with a ClassCastException
     * when it composes.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        firstCapture: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.firstCapture = firstCapture
    }

    /**
     * Wraps Content in a composable lambda and calls it with the composer and flags the lazy list
     * supplied, so Content runs inside the caller's composition.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // A composable lambda is compiled to a (Composer, Int) function.
        val content: @Composable () -> Unit = { Content(scope, index) }
        (content as (Composer, Int) -> Unit)(composer, flags)
    }

    @Composable
    private fun Content(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val stories = secondCapture as List<StoryItem>
                @Suppress("UNCHECKED_CAST")
                val onSelect = thirdCapture as Function1<StoryItem, Unit>
                val palette = firstCapture as ThemeColors
                val tp = palette.accent
                // An index outside the story list throws IndexOutOfBoundsException.
                val story = stories[index]
                val storyPersons = story.persons
                val isVerified = story.verified
                val titleText = story.name
                val subtitle = story.imageUrl
                var text = ""
                // A story with no persons is shown as a single person built from the story's own
                // id, name, image and verified flag, so later code can always treat persons as
                // non-empty.
                val persons = if (storyPersons.isEmpty()) {
                    listOf(StoryPerson(story.id, titleText, subtitle, isVerified))
                } else {
                    storyPersons
                }
                // Exactly two persons get the overlapping pair layout. Three or more fall through
                // to the single-avatar layout, which shows only the first person's image.
                val twoItems = persons.size == 2
                // With two or more persons the caption joins their non-null names, so persons
                // named A and null give just A. With one person it uses the story name, and with
                // neither it stays empty.
                if (persons.size > 1) {
                    text = persons.mapNotNull { it.name }.joinToString("\u060c ")
                } else if (titleText != null) {
                    text = titleText
                }
                // Each pair avatar is 68dp plus 2dp padding on each side, so 72dp wide. Two of
                // them in a 112dp box overlap by 144 minus 112, which is 32dp.
                val stripWidth: Dp = if (twoItems) 112.dp else 84.dp
                Column(
                    modifier = Modifier
                        .width(stripWidth)
                        .clickable { onSelect(story) },
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (twoItems) {
                        Box(
                            modifier = Modifier
                                .width(stripWidth)
                                .height(72.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            persons.forEachIndexed { i, person ->
                                val align = if (i == 0) Alignment.CenterStart else Alignment.CenterEnd
                                // The gradient fills the circle, then 3dp padding, a second clip
                                // and a dark fill leave a ring, and a further 3dp inset places the
                                // image. A 68dp circle therefore shows a 56dp image.
                                Box(
                                    modifier = Modifier
                                        .align(align)
                                        .padding(horizontal = 2.dp)
                                        .size(68.dp)
                                        .clip(CircleShape)
                                        .background(
                                            Brush.linearGradient(
                                                listOf(
                                                    tp,
                                                    Color(4294829706L),
                                                    palette.accent.copy(alpha = 0.7f),
                                                ),
                                            ),
                                        )
                                        .padding(3.dp)
                                        .clip(CircleShape)
                                        .background(Color(4279045389L))
                                        .padding(3.dp),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // A person's own image wins, and the story's imageUrl is the
                                    // fallback.
                                    var url = person.imageUrl ?: subtitle
                                    // A null or blank URL gives a null model rather than an empty
                                    // request.
                                    val imageUrl: String? = if (url != null && url.isNotBlank()) {
                                        val trimmed = url.trim()
                                        // Anything not already an http or https URL is treated as
                                        // a path on the fixed media host. The leading-slash check
                                        // prevents a doubled slash, so img/a.jpg and /img/a.jpg
                                        // resolve to the same address.
                                        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                                            if (trimmed.startsWith("/")) {
                                                "https://api.media.example$trimmed"
                                            } else {
                                                "https://api.media.example/$trimmed"
                                            }
                                        } else {
                                            trimmed
                                        }
                                    } else {
                                        null
                                    }
                                    // Each pair image is described by its own person's name, and a
                                    // smaller target size is requested than for the 72dp single
                                    // avatar.
                                    CachedAsyncImage(
                                        model = imageUrl,
                                        contentDescription = person.name,
                                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                                        contentScale = ContentScale.Crop,
                                        targetSize = 96.dp,
                                    )
                                }
                            }
                        }
                    } else {
                        // The same ring construction at 72dp leaves a 60dp image.
                        Box(
                            modifier = Modifier
                                .size(72.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            tp,
                                            Color(4294829706L),
                                            palette.accent.copy(alpha = 0.7f),
                                        ),
                                    ),
                                )
                                .padding(3.dp)
                                .clip(CircleShape)
                                .background(Color(4279045389L))
                                .padding(3.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            val first = persons.firstOrNull()
                            var url = first?.imageUrl ?: subtitle
                            val imageUrl: String? = if (url != null && url.isNotBlank()) {
                                val trimmed = url.trim()
                                if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                                    if (trimmed.startsWith("/")) {
                                        "https://api.media.example$trimmed"
                                    } else {
                                        "https://api.media.example/$trimmed"
                                    }
                                } else {
                                    trimmed
                                }
                            } else {
                                null
                            }
                            // The description is the combined caption, which for a single person
                            // is the story name.
                            CachedAsyncImage(
                                model = imageUrl,
                                contentDescription = text,
                                modifier = Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Crop,
                                targetSize = 128.dp,
                            )
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // A weight with fill set to false lets a long caption shrink and ellipsize
                        // to leave room for the badge, without stretching short captions across
                        // the row.
                        Text(
                            text = text,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The badge appears only for a single person, and shows if either that
                        // person or the story is marked verified. In the fallback case both come
                        // from the same story flag.
                        if (persons.size <= 1) {
                            val first = persons.firstOrNull()
                            if (first?.verified == true || isVerified == true) {
                                Icon(
                                    imageVector = Icons.Filled.Verified,
                                    contentDescription = null,
                                    modifier = Modifier.size(11.dp),
                                    tint = tp,
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val radioStation = secondCapture as PlayerViewModel
                @Suppress("UNCHECKED_CAST")
                val state = firstCapture as State<PlayerUiState>
                @Suppress("UNCHECKED_CAST")
                val onSelect = thirdCapture as Function1<Track, Unit>
                // Reading state.value during composition ties this item to the player state, so it
                // recomposes when the track list changes. The index must be valid for tracks.
                val track = state.value.tracks[index]
                val onClick: () -> Unit = { onSelect(track) }
                AudioCard(track, onClick)
            }
            2 -> {
                val palette = firstCapture as ThemeColors
                @Suppress("UNCHECKED_CAST")
                val radioSearch = secondCapture as ContentViewModel
                @Suppress("UNCHECKED_CAST")
                val state = thirdCapture as State<SearchState>
                // The chip's index points into the fixed FilterOptions list, and the chip counts
                // as selected when its key equals the filter stored in the search state.
                val option = FilterOptions.all[index]
                val selected = option.key == state.value.selectedFilter
                // A count of zero or less hides both the spacer and the number, leaving just the
                // label.
                val count = state.value.countFor(option.key)
                // Clipping before background and border makes both follow the circle shape.
                // Clickable comes before padding, so the padded area is also tappable and a tap
                // forwards the option to the view model.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (selected) Color(4279309081L) else Color.Transparent)
                        .border(
                            width = 1.dp,
                            color = if (selected) Color.White.copy(alpha = 0.15f) else palette.outline,
                            shape = CircleShape,
                        )
                        .clickable { radioSearch.select(option) }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = option.label,
                        color = if (selected) palette.accent else palette.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    if (count > 0) {
                        Spacer(Modifier.width(6.dp))
                        Text(NumberFormatter.formatInt(count), color = palette.textSecondary, fontSize = 10.sp)
                    }
                }
            }
            else -> {
                // The callback receives the string kept in thirdCapture together with the tapped
                // item, so every cover in this list reports the same string.
                @Suppress("UNCHECKED_CAST")
                val onClick = secondCapture as (String, Any?) -> Unit
                val subtitleSource = thirdCapture as String
                @Suppress("UNCHECKED_CAST")
                val state = firstCapture as State<ReviewSubmitState>
                // The item is read from the submit state's list at this index, so it must be in
                // range, and reading state.value recomposes the item when that list changes.
                val title = state.value.items[index]
                // A missing faName becomes an empty title rather than null, while the subtitle is
                // built from the whole item by the formatter.
                val titleText = title.faName ?: ""
                val subtitle = MediaTextFormatter.format(title)
                CoverImage(
                    title = titleText,
                    subtitle = subtitle,
                    onClick = { onClick(subtitleSource, title) },
                )
            }
        }
    }
}
