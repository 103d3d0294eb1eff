/*
 * Helpers and composables for several screens: the radio campaign's audio and join actions, the TV
 * home's pull to refresh, the player bar, and the person page's hero with its follow, notify,
 * link, share and tab actions. Most helpers take the screen's MutableState holders and write
 * results back into them rather than returning values. Work that calls the server is launched
 * either in a scope the caller passes or in the view model's own scope. Clicks from
 * personMobileHero reach the other helpers only through the lambdas its caller supplies.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards every argument unchanged to CachedAsyncImage; the hero uses it for the person's
 * picture.
 */
@Composable
fun loadImage(imageUrl: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    CachedAsyncImage(imageUrl, contentDescription, modifier, contentScale)

/** The campaign's audio button: pauses while playing, else plays; the state follows the player. */
fun handlePlayToggle(player: ExoPlayer, container: AppContainer, playing: MutableState<Boolean>) {
    // isPlaying is read once before the call, so the state gets the inverse of what was true at
    // the click: playing means pause and the state becomes false.
    val wasPlaying = player.isPlaying
    if (wasPlaying) player.pause() else player.play()
    playing.value = !wasPlaying
}

@Composable
fun joinButton(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // The container uses the theme accent with fixed black text, whatever the accent is.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent)) {
        Text(text, color = Color.Black)
    }
}

/**
 * Registers the user in the campaign: busy while the request runs; the campaign the server returns (its new count)
 * replaces the shown one; a 401 asks for login, another failure's message goes to message.
 */
fun joinCampaign(
    scope: CoroutineScope, container: AppContainer, onLogin: () -> Unit, busy: MutableState<Boolean>,
    campaign: RadioCampaign, detail: MutableState<RadioCampaign?>, message: MutableState<*>,
) {
    // busy is set before the launch, so it is already true when the click handler returns; the
    // coroutine clears it after either outcome.
    busy.value = true
    scope.launch {
        // On success the campaign the server returns replaces detail outright, which is how the
        // new count appears.
        runCatching { container.api.registerRadioCampaign(campaign.id, "radio") }
            .onSuccess { detail.value = it }
            .onFailure {
                // A 401 only calls onLogin and leaves message as it was; any other failure writes
                // its message, or a fixed fallback text when that message is null.
                if (it is HttpStatusException && it.code == 401) onLogin()
                else @Suppress("UNCHECKED_CAST") (message as MutableState<Any?>).value = it.message ?: "ثبت‌نام ناموفق بود"
            }
        busy.value = false
    }
}

/** The TV home's pull to refresh: the indicator stays on while the view model reloads. */
fun refreshHome(container: AppContainer, viewModel: TvExpiryViewModel, refreshing: MutableState<Boolean>) {
    // The indicator goes on here, and only the callback handed to LoadStateCoroutine turns it off
    // again.
    refreshing.value = true
    viewModel.viewModelScope.launch { LoadStateCoroutine(1, viewModel, this, { refreshing.value = false }, true).run() }
}

/** The player bar: opens the player while something plays, otherwise closes it. */
fun handlePlayerBarClick(onOpen: () -> Unit, onClose: () -> Unit, playing: State<*>) {
    // A null value means nothing is loaded in the player, so the bar closes it.
    if (playing.value != null) onOpen() else onClose()
}

/**
 * Falls back to 0 when the stats or their followers count are missing.
 */
val PersonUiState.followerCount: Int get() = stats?.followers ?: 0

/**
 * Appends the view model's personId to a fixed base address; copyProfileLink puts the result on
 * the clipboard.
 */
private fun profileLink(viewModel: PersonViewModel) = "https://radio.app.example/p/" + viewModel.personId

fun PersonViewModel.toggleFollow(onLoginRequired: () -> Unit) {
    // Returns without launching while no person is loaded; the launch uses the view model's scope,
    // so the request belongs to the view model rather than to the composition.
    val person = state.value.person ?: return
    viewModelScope.launch { syncFollowing(person, onLoginRequired) }
}

fun PersonViewModel.toggleNotifications(onLoginRequired: () -> Unit) {
    // Same guard and scope as toggleFollow, but calls syncNotified.
    val person = state.value.person ?: return
    viewModelScope.launch { syncNotified(person, onLoginRequired) }
}

/** Copies the person's page address to the clipboard and says so. */
fun copyProfileLink(scope: CoroutineScope, message: MutableState<*>, viewModel: PersonViewModel, context: Context, container: AppContainer) {
    // The clip gets the plain-text label "link" and replaces whatever the clipboard held before.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("link", profileLink(viewModel)))
    // message is typed MutableState<*>, so it is cast before the confirmation text can be written
    // into it.
    @Suppress("UNCHECKED_CAST")
    (message as MutableState<Any?>).value = "لینک کپی شد"
}

/** The stats need a signed-in user; with one, the stats tab opens in the sheet. */
fun openStats(onLoginRequired: () -> Unit, user: State<*>, state: State<PersonUiState>, tab: MutableIntState, sheetVisible: MutableState<Boolean>) {
    // When signed out, only onLoginRequired runs; tab and sheet are left untouched.
    if (user.value == null) {
        onLoginRequired()
        return
    }
    // Tab 0 is the stats tab, the one the hero highlights when the sheet is open.
    tab.intValue = 0
    sheetVisible.value = true
}

fun selectTab(viewModel: PersonViewModel, onLoginRequired: () -> Unit, tab: MutableIntState, sheetVisible: MutableState<Boolean>, index: Int) {
    // Picking a tab also closes the sheet.
    tab.intValue = index
    sheetVisible.value = false
}

/** The person's name and link through the share chooser (ActionDispatcher kind 10). */
fun shareProfile(viewModel: PersonViewModel, context: Context) {
    ActionDispatcher(viewModel, context, 10).invoke()
}

/**
 * The person page's hero: picture, names, bio, the counts, follow and notify, link and share, and the tabs (0 stats,
 * 1 works) whose sheet is open while sheetVisible.
 */
@Composable
fun personMobileHero(
    imageUrl: String?, username: String, name: String, verified: Boolean, bio: String?, accentHex: String,
    stats: HeaderData?, following: Boolean, followBusy: Boolean, notified: Boolean, followers: Int,
    sheetVisible: Boolean, tabIndex: Int, onRefresh: () -> Unit, onFollow: () -> Unit, onCopyLink: () -> Unit,
    onNotify: () -> Unit, onStats: () -> Unit, onToggleSheet: () -> Unit, onTab: (Int) -> Unit, onShare: () -> Unit,
) {
    val colors = LocalAppColors.current
    // parseColor throws on a malformed string such as "orange1"; runCatching then falls back to
    // the theme accent, while "#FF8800" parses as given.
    val accent = runCatching { Color(android.graphics.Color.parseColor(accentHex)) }.getOrDefault(colors.accent)
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A corner value of 56 is half of the 112 dp size.
        loadImage(imageUrl, name, Modifier.size(112.dp).clipRounded(56f), ContentScale.Crop)
        Text(if (verified) "$name ✓" else name, color = colors.content, fontSize = 20.sp, modifier = Modifier.padding(top = 8.dp))
        Text(username, color = colors.contentSecondary, fontSize = 12.sp)
        // A null or blank bio shows no line at all.
        if (!bio.isNullOrBlank()) Text(bio, color = colors.contentSecondary, fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
        // Both counts are converted to Persian digits; a missing stats object shows 0 audios, so
        // followers 12 with stats null shows 12 followers and 0 audios in Persian digits.
        Text(
            "${NumberFormatter.toPersianDigits(followers.toString())} دنبال‌کننده · ${NumberFormatter.toPersianDigits((stats?.audioCount ?: 0).toString())} صوت",
            color = colors.contentSecondary, fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // While followBusy the follow button is disabled, so a second tap cannot start another
            // toggle before the first one ends.
            TextButton(onClick = onFollow, enabled = !followBusy) { Text(if (following) "دنبال می‌کنید" else "دنبال کردن", color = accent) }
            TextButton(onClick = onNotify) { Text(if (notified) "اعلان روشن" else "اعلان خاموش", color = accent) }
            TextButton(onClick = onCopyLink) { Text("لینک", color = accent) }
            TextButton(onClick = onShare) { Text("اشتراک", color = accent) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The stats label is highlighted only while the sheet is open on tab 0, but the works
            // label is highlighted whenever tab 1 is selected, open or not.
            TextButton(onClick = onStats) { Text("آمار", color = if (sheetVisible && tabIndex == 0) accent else colors.content) }
            TextButton(onClick = { onTab(1) }) { Text("آثار", color = if (tabIndex == 1) accent else colors.content) }
            // The same button closes or opens the sheet, and its label follows sheetVisible.
            TextButton(onClick = onToggleSheet) { Text(if (sheetVisible) "بستن" else "بیشتر", color = colors.content) }
            TextButton(onClick = onRefresh) { Text("تازه‌سازی", color = colors.content) }
        }
    }
}
