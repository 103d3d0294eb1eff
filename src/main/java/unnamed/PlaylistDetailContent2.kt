/*
 * Renders one of two Compose screens from a single Function3 object: the body of an assembly
 * detail screen (kind 0) or a rating card for a playlist (kind 1). Each secondary constructor
 * packs its own arguments into the same thirteen generic fields, and the matching content lambda
 * casts those fields back to the types it needs. Only invoke chooses between the two lambdas,
 * using the kind set by the constructor that was called. Both screens read and write shared
 * Compose state objects passed in by the caller, so changes made here, such as retry counts,
 * reminder flags and user scores, are seen by whoever holds those same states.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * The fields mean different things per kind. For kind 0, intState is the reload key, flagState the
 * loading flag, textState the error text, data the assembly state, state the reminder flag, action
 * the reminder-busy state, payload the person click callback and extra the Context. For kind 1,
 * number is the rating count, intState the user's score, data the average, action the onRated
 * callback, payload the playlist id and extra a second MutableIntState. A field cast to the wrong
 * type in a content lambda fails at runtime, so the constructor mapping and the casts must change
 * together.
 */
@Suppress("UNCHECKED_CAST")
class PlaylistDetailContent2 private constructor(
    val kind: Int,
    val colors: ThemeColors,
    val number: Int,
    val scope: CoroutineScope,
    val fetcher: AppContainer,
    val intState: MutableIntState,
    val flagState: MutableState<*>,
    val textState: MutableState<*>,
    val data: Any?,
    val state: State<*>,
    val action: Any?,
    val payload: Any?,
    val extra: Any?
) : Function3<Any?, Composer, Int, Unit> {

    // Rating card shown at the end of the playlist detail list
    constructor(
        colors: ThemeColors,
        average: Double?,
        ratingCount: Int,
        state: State<*>,
        onRated: () -> Unit,
        scope: CoroutineScope,
        fetcher: AppContainer,
        playlistId: String,
        userScore: MutableIntState,
        flagState: MutableState<*>,
        extra: MutableIntState,
        textState: MutableState<*>
    ) : this(1, colors, ratingCount, scope, fetcher, userScore, flagState, textState, average, state, onRated, playlistId, extra)

    // Scaffold content of the assembly detail screen
    constructor(
        isLoading: MutableState<*>,
        error: MutableState<*>,
        assembly: MutableState<*>,
        reloadKey: MutableIntState,
        colors: ThemeColors,
        onPersonClick: (EntryInfo) -> Unit,
        scope: CoroutineScope,
        fetcher: AppContainer,
        reminderEnabled: MutableState<*>,
        reminderBusy: MutableState<*>,
        context: Context,
        number: Int
    ) : this(0, colors, number, scope, fetcher, reloadKey, isLoading, error, assembly, reminderEnabled, reminderBusy, onPersonClick, context)

    /**
     * Branches are checked in order: loading first, then error text with no assembly, then no
     * assembly at all, and only then the full detail view. An assembly that is present with a
     * leftover error text still gets the full view.
     */
    private val assemblyContent: @Composable (PaddingValues) -> Unit = { padding ->
        val assemblyState = data as MutableState<Assembly?>
        val onPersonClick = payload as (EntryInfo) -> Unit
        val reminderState = state as MutableState<Boolean>
        val reminderBusy = action as MutableState<*>
        val context = extra as Context
        if (flagState.value as Boolean) {
            LoadingBox(Modifier.padding(padding).fillMaxSize())
        } else if ((textState.value as String?) != null && assemblyState.value == null) {
            // Retry increments the shared reload counter, so any code that observes that counter
            // sees a new value on each tap.
            errorBox(
                message = (textState.value as String?)!!,
                modifier = Modifier.padding(padding),
                onRetry = { intState.intValue++ }
            )
        } else if (assemblyState.value == null) {
            // No assembly and no error text gives a fixed message with the same retry action as
            // the error branch.
            errorBox(
                message = "مراسم یافت نشد",
                modifier = Modifier.padding(padding),
                onRetry = { intState.intValue++ }
            )
        } else {
            val assembly = assemblyState.value!!
            val startAt = assembly.startDate
            val venue = assembly.locationName
            val address = assembly.address
            val people = assembly.participants.mapNotNull { it.maddah }
            // && binds tighter than ||, so coordinates count only when both latitude and longitude
            // are set; any non-blank map URL, address or venue is enough on its own.
            val hasLocation = !assembly.mapUrl.isNullOrBlank() ||
                assembly.latitude != null && assembly.longitude != null ||
                !address.isNullOrBlank() || !venue.isNullOrBlank()
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                // Relative image paths are resolved against the API host
                val imageUrl = assembly.posterPath
                // Absolute http or https paths are kept as trimmed. A relative path gets the API
                // host prepended, with a slash added only if the path lacks one: "posters/a.jpg"
                // and "/posters/a.jpg" both end up as host + "/posters/a.jpg". A null or blank
                // path yields null.
                val resolvedImageUrl = if (imageUrl != null && !imageUrl.isBlank()) {
                    val trimmed = imageUrl.trim()
                    if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                        (if (trimmed.startsWith("/")) "https://api.service.example" else "https://api.service.example/") + trimmed
                    } else {
                        trimmed
                    }
                } else {
                    null
                }
                // aspectRatio is width over height, so a 360dp wide poster is drawn 560dp tall and
                // cropped to fill that box.
                RemoteImage(
                    imageUrl = resolvedImageUrl,
                    contentDescription = assembly.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.64285713f)
                        .clip(RoundedCornerShape(28.dp))
                        .background(colors.surface),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.height(20.dp))
                Text(
                    text = assembly.title ?: "",
                    color = colors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black
                )
                // The ceremony type line is left out entirely when it is null or blank, so no
                // empty gap is added.
                val subtitle = assembly.ceremonyType
                if (subtitle != null && !subtitle.isBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 6.dp),
                        color = colors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(Modifier.height(14.dp))
                // When the formatter returns blank, the first ten characters of the raw start date
                // are used with Persian digits; a null start date gives an empty string.
                var dateText = PersianCalendarUtils.formatDateString(startAt)
                if (dateText.isBlank()) {
                    dateText = (if (startAt != null) NumberFormatter.toPersianDigits(startAt.take(10)) else null) ?: ""
                }
                // Null or blank times are dropped before joining, so start "18:00" with no end
                // gives just that time, and both present gives the two joined by the range
                // separator.
                val timeRange = listOfNotNull(assembly.startTime, assembly.endTime)
                    .filter { !it.isBlank() }
                    .joinToString(" تا ", transform = { NumberFormatter.toPersianDigits(it) })
                // Blank date or time parts are filtered out before joining, so the row never
                // starts or ends with the dot separator.
                InfoRow(
                    "زمان",
                    listOf(dateText, timeRange).filter { !it.isBlank() }.joinToString(" · ")
                )
                // The address row appears when either venue or address is non-blank; only null
                // values are dropped from the joined text.
                if (!address.isNullOrBlank() || !venue.isNullOrBlank()) {
                    Spacer(Modifier.height(8.dp))
                    InfoRow("آدرس", listOfNotNull(venue, address).joinToString(" — "))
                }
                // Only participants with a non-null maddah are listed, and the section heading is
                // skipped when none remain.
                if (people.isNotEmpty()) {
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = "افراد مرتبط",
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black
                    )
                    Spacer(Modifier.height(10.dp))
                    LazyRow(
                        contentPadding = PaddingValues(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(people) { person ->
                            TaggedPersonChip(person = person, onClick = { onPersonClick(person) })
                        }
                    }
                }
                // The description section is hidden when the result of stripHtmlToText is blank.
                val description = NumberFormatter.stripHtmlToText(assembly.description)
                if (!description.isBlank()) {
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = "توضیحات",
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = description,
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                        lineHeight = 22.sp
                    )
                }
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Label and icon both follow the current reminder flag; the click hands the
                    // assembly, scope, busy state, fetcher and flag to toggleReminder.
                    goldButton(
                        text = if (reminderState.value) "لغو یادآوری" else "یادآوری مراسم",
                        modifier = Modifier.weight(1f),
                        icon = if (reminderState.value) Icons.Default.NotificationsOff else Icons.Default.Notifications,
                        onClick = { toggleReminder(assembly, scope, reminderBusy, fetcher, reminderState) }
                    )
                }
                Spacer(Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    if (hasLocation) {
                        // The map button is shown only when hasLocation holds, and it builds an
                        // ActionDispatcher with kind 0 and runs it at once.
                        goldButton(
                            text = "نقشه",
                            modifier = Modifier.weight(1f),
                            icon = Icons.Default.Map,
                            onClick = { ActionDispatcher(assembly, context, 0).invoke() }
                        )
                    }
                    // With a map button present, share keeps its natural width and the map button
                    // takes the remaining space through its weight; without one, share fills the
                    // row.
                    glassButton(
                        text = "اشتراک",
                        modifier = if (hasLocation) Modifier else Modifier.weight(1f),
                        icon = Icons.Default.Share,
                        onClick = { shareLink(number, context, assembly) }
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }

    /**
     * Reads the average, callback, playlist id and second int state out of the generic fields,
     * then draws a thin divider line followed by the rounded card.
     */
    private val ratingContent: @Composable LazyItemScope.() -> Unit = {
        val average = data as Double?
        val onRated = action as () -> Unit
        val playlistId = payload as String
        val ratingCount = extra as MutableIntState
        Spacer(Modifier.height(32.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White.copy(alpha = 0.05f))
        )
        Spacer(Modifier.height(24.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(28.dp))
                .background(Color.White.copy(alpha = 0.05f))
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(28.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "امتیاز شما به این لیست",
                color = colors.textPrimary,
                fontWeight = FontWeight.Black,
                fontSize = 16.sp
            )
            // The average line needs both a non-null average and a positive count; an average of
            // 4.26 from 12 votes shows as 4.3 with the formatted count.
            if (average != null && number > 0) {
                Text(
                    text = "میانگین " + String.format("%.1f", average) + " از " + NumberFormatter.formatInt(number) + " رأی",
                    modifier = Modifier.padding(top = 6.dp),
                    color = colors.textSecondary,
                    fontSize = 11.sp
                )
            }
            Spacer(Modifier.height(14.dp))
            // Filled stars follow the user's current score. A tap passes the chosen score and all
            // the shared states to submitPlaylistRating, which may update them.
            RatingStarsContent(
                modifier = Modifier,
                filledCount = intState.intValue,
                starSize = 32.dp,
                spacing = 8.dp,
                filledColor = colors.accent,
                emptyColor = Color.White.copy(alpha = 0.15f),
                onRatingClick = { score ->
                    submitPlaylistRating(
                        score, onRated, scope, state, intState, fetcher, playlistId, flagState, ratingCount, textState
                    )
                }
            )
            Spacer(Modifier.height(8.dp))
            // The user's own score takes priority over the vote count. A score of 0 with 12 votes
            // shows the count, and with no votes a fixed prompt is shown.
            Text(
                text = if (intState.intValue > 0) {
                    "امتیاز شما: " + NumberFormatter.formatInt(intState.intValue) + " (قابل تغییر)"
                } else if (number > 0) {
                    NumberFormatter.formatInt(number) + " رأی"
                } else {
                    "اولین نفر باشید"
                },
                color = Color.White.copy(alpha = 0.35f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // Dispatches to the content that matches the constructor used
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // Kind 0 selects the assembly content and any other value selects the rating content; the
        // call arguments are passed through unchanged.
        val content: Any = if (kind == 0) assemblyContent else ratingContent
        (content as ComposableLambda).invoke(p1, p2, p3)
    }
}
