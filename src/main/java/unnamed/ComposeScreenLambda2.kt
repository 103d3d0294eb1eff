/*
 * Renders one of three Compose screens, picking the screen from kind, which is set by whichever
 * constructor built the object. Each constructor stores its captured values in the same loosely
 * typed fields (theme, host, extra1 to extra5), and invoke casts them back by kind, so a field's
 * real type depends on the constructor used. Kind 0 draws a comment form and list, kind 1 a search
 * screen with results, and kind 2 passes player and comment state to VideoPageCommentsSection.
 * Every branch casts p2 to Composer, only kind 1 reads p1, and p3 is never read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

class ComposeScreenLambda2 : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kind 0 setup: host is a CoroutineScope, extra1 an AppContainer, extra2 a String key, extra3
     * the sending flag, extra4 a pending state and extra5 the comment list; invoke casts each back
     * to exactly these types.
     */
    constructor(theme: ThemeColors, uiState: State<*>, onAction: () -> Unit, host: CoroutineScope, extra1: AppContainer, extra2: String, queryState: MutableState<String>, extra3: MutableState<Boolean>, extra4: MutableState<*>, extra5: MutableState<List<CommentItem>>) {
        this.kind = 0
        this.theme = theme
        this.uiState = uiState
        this.onAction = onAction
        this.host = host
        this.extra1 = extra1
        this.extra2 = extra2
        this.queryState = queryState
        this.extra3 = extra3
        this.extra4 = extra4
        this.extra5 = extra5
    }
    /**
     * Kind 1 setup: host is a ContentViewModel, and extra1 to extra5 are callbacks that invoke
     * casts to specific function types, so their order must match what MediaLazyListBuilder
     * expects.
     */
    constructor(theme: ThemeColors, uiState: State<*>, host: ContentViewModel, extra1: Function1<*, *>, extra2: Function1<*, *>, extra3: Function1<*, *>, extra4: Function1<*, *>, extra5: Function1<*, *>, onAction: () -> Unit, queryState: MutableState<String>) {
        this.kind = 1
        this.theme = theme
        this.uiState = uiState
        this.host = host
        this.extra1 = extra1
        this.extra2 = extra2
        this.extra3 = extra3
        this.extra4 = extra4
        this.extra5 = extra5
        this.onAction = onAction
        this.queryState = queryState
    }
    /**
     * Kind 2 setup stores the ExoPlayer in theme, so theme is not a ThemeColors for this kind;
     * extra1 is the playback position and extra2 the signed-in user state.
     */
    constructor(onAction: () -> Unit, player: ExoPlayer, host: RadioRefreshTarget, uiState: State<*>, queryState: MutableState<String>, extra3: MutableState<Boolean>, extra1: MutableLongState, extra2: State<*>, extra4: MutableState<*>, extra5: MutableState<*>) {
        this.kind = 2
        this.onAction = onAction
        this.theme = player
        this.host = host
        this.uiState = uiState
        this.queryState = queryState
        this.extra3 = extra3
        this.extra1 = extra1
        this.extra2 = extra2
        this.extra4 = extra4
        this.extra5 = extra5
    }

    // Selects which of the three screen contents invoke renders.
    val kind: Int
    /**
     * ThemeColors for kinds 0 and 1, the ExoPlayer for kind 2.
     */
    val theme: Any
    val uiState: State<*>
    /**
     * A CoroutineScope, a ContentViewModel or a RadioRefreshTarget, depending on kind.
     */
    val host: Any
    val onAction: () -> Unit
    val queryState: MutableState<String>
    /**
     * Typed as Any because each constructor puts a different type here. If a value does not match
     * the cast its kind applies in invoke, a ClassCastException is thrown during composition.
     */
    val extra1: Any
    val extra2: Any
    val extra3: Any
    val extra4: Any
    val extra5: Any

    /**
     * The when selects the branch by kind, and each branch casts p2 to Composer and hands it to
     * composeIn with that branch's content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (kind) {
        0 -> {
            composeIn(p2 as Composer) {
            val themeColors = theme as ThemeColors
            val scope = host as CoroutineScope
            val container = extra1 as AppContainer
            val key = extra2 as String
            val isSending = extra3 as MutableState<Boolean>
            val pendingState = extra4 as MutableState<*>
            // The branch only reads the list through the State view and never writes it.
            val comments = extra5 as State<List<CommentItem>>
            Spacer(Modifier.height(20.dp))
            Text("نظرات", Modifier.fillMaxWidth(), themeColors.textPrimary, 16.sp, fontWeight = FontWeight.Black)
            Spacer(Modifier.height(10.dp))
            // Reading queryState.value here ties this composition to the query, so each edit
            // recomposes the text field with the new value.
            val query = queryState.value
            OutlinedTextField(
                value = query,
                onValueChange = ValueChangeHandler(20, queryState),
                modifier = Modifier.fillMaxWidth(),
                placeholder = { CommentPlaceholder(themeColors) },
                minLines = 2,
                shape = RoundedCornerShape(16.dp),
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = themeColors.textPrimary, unfocusedTextColor = themeColors.textPrimary, focusedBorderColor = themeColors.accent.copy(alpha = 0.5f), unfocusedBorderColor = themeColors.outline)
            )
            Spacer(Modifier.height(8.dp))
            val bg = Modifier.clip(RoundedCornerShape(12.dp)).background(themeColors.accent)
            // The submit handler is rebuilt on each recomposition and receives the query, pending,
            // ui and sending states together with the container and key it needs to send.
            val onSubmit = SubmitCommentAction(onAction, scope, queryState, pendingState, uiState, isSending, container, key)
            // While isSending is true, clickable is disabled, so extra taps during a send do
            // nothing; the same flag switches the button label below.
            val enabled = !isSending.value
            Row(
                modifier = bg.clickable(enabled = enabled, onClick = onSubmit).padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(if (isSending.value) "در حال ارسال…" else "ارسال نظر", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Black)
            }
            Spacer(Modifier.height(16.dp))
            // An empty list shows one line of secondary text instead of cards.
            if (comments.value.isEmpty()) {
                Text("هنوز نظری تأیید نشده است", color = themeColors.textSecondary, fontSize = 12.sp)
            } else {
                for (comment in comments.value) {
                    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.04f)).padding(14.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(comment.author, color = themeColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(6.dp))
                        // Comment text may be null and is then shown as an empty string.
                        Text(comment.text ?: "", color = themeColors.textPrimary, fontSize = 13.sp)
                    }
                }
            }
            }
        }
        1 -> {
            composeIn(p2 as Composer) {
            val themeColors = theme as ThemeColors
            val searchState = host as ContentViewModel
            // Kind 1 requires p1 to be PaddingValues. The padding is applied before background, so
            // only the area inside the padding is painted.
            val paddingValues = p1 as PaddingValues
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues).background(themeColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Tapping the arrow icon calls onAction.
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, "بازگشت", Modifier.size(22.dp).clickable(onClick = onAction), themeColors.textPrimary)
                    Spacer(Modifier.width(10.dp))
                    // weight(1f) gives the search field whatever width is left after the icon and
                    // spacer.
                    SearchField(queryState.value, SearchQueryChange(searchState, queryState, 13), SearchSubmit(searchState, queryState, 18), Modifier.weight(1f), "جستجو در رادیو آواسان…")
                }
                Text("نتایج جستجو", Modifier.padding(horizontal = 16.dp), themeColors.textPrimary, 20.sp, fontWeight = FontWeight.Black)
                // The echo row appears only when the query has a non-whitespace character; a query
                // of only spaces hides it.
                if (!queryState.value.isBlank()) {
                    Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.Top) {
                        Text("عبارت: ", color = themeColors.textSecondary, fontSize = 12.sp)
                        Text(queryState.value, color = themeColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
                LazyRow(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), content = SearchRowContent(themeColors, searchState, uiState, 7))
                // Kind 1 requires uiState to hold a SearchState. While loading is true, LoadingBox
                // takes the place of the whole result list.
                if ((uiState.value as SearchState).loading) {
                    LoadingBox()
                } else {
                    // The callbacks are matched by position: extra1 takes any item, extra2 an
                    // Album, extra3 an Assembly, extra4 a String, then the view model, then extra5
                    // a Track. The build method reference serves as the list content.
                    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp), content = MediaLazyListBuilder(uiState as State<SearchState>, extra1 as (Any?) -> Unit, extra2 as (Album) -> Unit, extra3 as (Assembly) -> Unit, extra4 as (String) -> Unit, searchState, extra5 as (Track) -> Unit)::build)
                }
            }
            }
        }
        2 -> {
            composeIn(p2 as Composer) {
            val exoPlayer = theme as ExoPlayer
            val refreshTarget = host as RadioRefreshTarget
            val isSending = extra3 as MutableState<Boolean>
            val positionState = extra1 as MutableLongState
            val userState = extra2 as State<AuthUser?>
            val playerState1 = extra4 as MutableState<*>
            val playerState2 = extra5 as MutableState<*>
            // Kind 2 requires uiState to hold a RadioUiState, or this cast throws.
            val comments = (uiState.value as RadioUiState).comments
            val query = queryState.value
            val sending = isSending.value
            val positionMs = positionState.longValue
            // Negative positions are clamped to zero before whole-second division, so 65999 ms
            // gives 65 and -500 ms gives 0.
            val positionSeconds = (positionMs.coerceAtLeast(0L) / 1000L).toInt()
            // The user counts as logged in whenever the user state holds a non-null AuthUser.
            val isLoggedIn = userState.value != null
            // The query and the sending flag go in both as current values and as
            // ValueChangeHandler wrappers around the same states. The section therefore reads a
            // snapshot and writes back through the handlers, which triggers recomposition here.
            VideoPageCommentsSection(
                comments,
                query,
                sending,
                positionSeconds,
                isLoggedIn,
                ValueChangeHandler(6, queryState),
                ValueChangeHandler(7, isSending),
                onAction,
                PlayerControlHandler(exoPlayer, playerState1, playerState2, 0),
                VideoCommentAction(refreshTarget, onAction, isSending, positionState, queryState, 6)
            )
            }
        }
        else -> Unit
    }
}
