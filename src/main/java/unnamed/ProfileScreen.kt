/*
 * Draws the profile hub's pages in the radio theme. ProfileScreen builds the hub's content lambda
 * from ComposeScreenLambda3 and runs it inside AppTheme. GuestProfileContent, BasicProfileContent
 * and ProfileContent are the signed-out page, the menu page and an open section; each takes its
 * colours from LocalRadioColors and builds its top bar with ScreenContentLambda3 kind 2.
 * ProfileContent chooses what to draw from state.tab and titles the section from profileMenuItems.
 * It keeps only form text as local state and passes every action out through its callbacks.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Route `profile`: the profile hub in the radio theme; its body is ComposeScreenLambda3's profile kind.
 */
@Composable
fun ProfileScreen(
    container: AppContainer,
    onLogin: () -> Unit,
    onBack: () -> Unit,
    onShowMessage: (String) -> Unit,
    onShowError: (String) -> Unit,
    onNavigateHome: () -> Unit,
    onDownloaded: (String) -> Unit,
    onOpenPlaylists: () -> Unit,
) {
    AppTheme(ScreenRoute.Radio) {
        // The remember keys cover container and every callback, so a new callback, onOpenPlaylists
        // included, rebuilds the lambda, while an ordinary recomposition reuses it.
        // onOpenPlaylists is not a constructor argument, so it is set on the new object straight
        // after construction.
        val content = remember(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded, onOpenPlaylists) {
            ComposeScreenLambda3(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded).also { it.onOpenPlaylists = onOpenPlaylists }
        }
        // The lambda is a composable function object, so it is called directly with the current
        // composer.
        content(currentComposer, 0)
    }
}

/** The hub's menu sections, by the tag that selectSection takes, with their labels. */
val profileMenuItems: List<Pair<String, String>> = listOf(
    "playlists" to "لیست\u200cهای پخش من",
    "account" to "حساب کاربری",
    "wallet" to "کیف پول",
    "contributions" to "مشارکت\u200cهای من",
    "subscription" to "اشتراک",
    "following" to "دنبال\u200cشونده\u200cها",
    "security" to "امنیت و نشست\u200cها",
    "notifications" to "اعلان\u200cها",
    "transactions" to "تراکنش\u200cها",
)

/** One row of the profile menu: icon and label, the whole row clickable. */
@Composable
fun ProfileMenuRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    // Colours come from the nearest LocalRadioColors value, so the row follows whichever radio
    // palette encloses it.
    val theme = LocalRadioColors.current
    // The modifier order matters here. clip comes before clickable, so the press ripple keeps the
    // rounded corners. padding comes after clickable, so the padded area is part of the touch
    // target.
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is no content description, because the label beside the icon already says what the
        // row does.
        Icon(icon, null, Modifier.size(20.dp), theme.accent)
        Spacer(Modifier.width(12.dp))
        Text(label, color = theme.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** The signed-out profile: the header with its back button and a prompt to log in. */
@Composable
fun GuestProfileContent(onLogin: () -> Unit, onBack: () -> Unit) {
    val theme = LocalRadioColors.current
    // The back action of the header is onBack itself, so leaving this page leaves the profile.
    Scaffold(
        topBar = { ScreenContentLambda3(2, theme, onBack)() },
        containerColor = theme.background
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner padding is applied first, so the centred prompt sits below the top bar
            // rather than under it.
            Text("برای دیدن پروفایل وارد حساب خود شوید", color = theme.textSecondary, fontSize = 14.sp)
            Spacer(Modifier.height(16.dp))
            Button(onClick = onLogin, colors = ButtonDefaults.buttonColors(containerColor = theme.accent)) {
                Text("ورود / ثبت\u200cنام", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * The hub's menu page (no section open): the user's card with the avatar actions and the days left of
 * the subscription, the sections and the log-out row (ProfileComposables' menu page).
 */
@Composable
fun BasicProfileContent(
    user: AuthUser,
    subscriptionDays: Int,
    avatarBusy: Boolean,
    onBack: () -> Unit,
    onAvatarClick: () -> Unit,
    onDeleteAvatar: () -> Unit,
    onMenuItemClick: (String) -> Unit,
    onLogout: () -> Unit,
) {
    val theme = LocalRadioColors.current
    Scaffold(
        topBar = { ScreenContentLambda3(2, theme, onBack)() },
        containerColor = theme.background
    ) { padding ->
        val userName = user.name ?: user.mobile ?: ""
        // The days are passed both raw and as a flag; for example, 0 days gives false and 12 days
        // gives true.
        ProfileComposables(
            theme, onLogout, userName, subscriptionDays > 0, avatarBusy, onAvatarClick, user, onDeleteAvatar,
            user.avatar, subscriptionDays, onMenuItemClick
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * An open section of the profile hub (state.tab), under a top bar whose back closes it: the account and password
 * forms, the sessions, the wallet, the transactions, the contributions' tabs, the playlists and the people followed.
 */
@Composable
fun ProfileContent(
    state: ProfileUiState,
    onCloseSection: () -> Unit,
    onUpdateProfile: (String, String) -> Unit,
    onChangePassword: (String, String) -> Unit,
    onRevokeSession: (String) -> Unit,
    onUnfollow: (String) -> Unit,
    onOpenPlaylist: (String) -> Unit,
    onWalletTopUp: (Long) -> Unit,
    onContributionTab: (String) -> Unit,
    onEditPlaylist: (String) -> Unit,
    onOpenPerson: (String) -> Unit,
    onLogout: () -> Unit,
    onTogglePlaylistShare: (String) -> Unit,
    onDeletePlaylist: (String) -> Unit,
    onNavigateHome: () -> Unit,
    contributionTab: String,
    onTransactionFilter: (String) -> Unit,
    onOpenPlaylists: () -> Unit,
) {
    val theme = LocalRadioColors.current
    val context = LocalContext.current
    // A wallet top-up's checkout opens in the browser, as a plan's does (ContextActionLambda).
    LaunchedEffect(state.checkoutUrl) { state.checkoutUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
    Scaffold(
        topBar = { ScreenContentLambda3(2, theme, onCloseSection)() },
        containerColor = theme.background
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The title is the label paired with the open tag, so a tab not in profileMenuItems
            // gets an empty title.
            Text(profileMenuItems.firstOrNull { it.first == state.tab }?.second ?: "", color = theme.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            // Every tag not matched below, for example "subscription" or "notifications", falls
            // through to the empty-list message.
            when (state.tab) {
                "account", "security" -> {
                    // The account form saves the first and last name; the security form sends the current and the new password.
                    val account = state.tab == "account"
                    // Keyed on the tab, the field text survives recomposition but resets on a
                    // switch between account and security. The account fields start from the
                    // user's names, and the password fields start empty.
                    val first = remember(state.tab) { mutableStateOf(if (account) state.user?.firstName ?: "" else "") }
                    val second = remember(state.tab) { mutableStateOf(if (account) state.user?.lastName ?: "" else "") }
                    // The same two fields serve both forms, and password masks them only on the
                    // security form.
                    ProfileField(if (account) "نام" else "رمز عبور فعلی", first.value, { first.value = it }, password = !account)
                    ProfileField(if (account) "نام خانوادگی" else "رمز عبور جدید", second.value, { second.value = it }, password = !account)
                    // The handler is chosen per form, and both receive the two field values in
                    // order. The button is disabled while state.busy is true, so a second submit
                    // cannot go out during a request.
                    Button(
                        onClick = { (if (account) onUpdateProfile else onChangePassword)(first.value, second.value) },
                        enabled = !state.busy
                    ) { Text(if (account) "ذخیره" else "تغییر رمز") }
                    if (!account) Text("تایید دو مرحله\u200cای: " + if (state.twoFactorEnabled) "فعال" else "غیرفعال", color = theme.textSecondary)
                    // This list appears only on the security form.
                    if (!account) (state.sessions as List<AuthSession>).forEach { session ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A session is labelled by its deviceName, then its clientLabel, then
                            // an empty string.
                            Text(session.deviceName ?: session.clientLabel ?: "", Modifier.weight(1f), color = theme.textPrimary)
                            // The current session gets no end button, so the session in use cannot
                            // be ended from this list.
                            if (!session.isCurrent) TextButton(onClick = { onRevokeSession(session.id) }) { Text("پایان نشست") }
                        }
                    }
                }
                "wallet" -> {
                    // The balance card, the top-up form and the ledger's entries (WalletListBuilder).
                    val amount = remember { mutableStateOf("") }
                    // weight(1f) gives the list the height left in the Column, which keeps the
                    // menu row and the log-out link visible beneath it. Text that is not a number,
                    // such as an empty field, is sent as 0. The three fixed amounts are handed to
                    // WalletListBuilder with the rest of the wallet state.
                    LazyColumn(Modifier.weight(1f), content = WalletListBuilder(
                        state.walletBalance, state.walletSummary, { onWalletTopUp(it.toLongOrNull() ?: 0L) }, theme, amount,
                        state.ledger, listOf(50_000L, 100_000L, 200_000L), state.busy
                    ))
                }
                "transactions" -> {
                    // The filter is the list's direction query: all, in (deposits) or out (spending).
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each button sends its tag as the filter, and the tag that matches
                        // state.transactionFilter is drawn in the accent colour.
                        listOf("all" to "همه", "in" to "واریز", "out" to "برداشت").forEach { (filter, label) ->
                            TextButton(onClick = { onTransactionFilter(filter) }) {
                                Text(label, color = if (filter == state.transactionFilter) theme.accent else theme.textSecondary)
                            }
                        }
                    }
                    // weight(1f) bounds the lazy list's height inside the Column and leaves room
                    // for the rows below it.
                    LazyColumn(Modifier.weight(1f)) {
                        // Items are built by index, and each entry is cast to TransactionItem.
                        items(state.transactions.size) { TransactionListItemContent(state.transactions[it] as TransactionItem, theme) }
                    }
                }
                "contributions" -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf("lyrics" to "متن\u200cها", "comments" to "نظرها").forEach { (tab, label) ->
                            TextButton(onClick = { onContributionTab(tab) }) {
                                // The highlight compares against the contributionTab parameter,
                                // not the state. The list below also uses that parameter, and any
                                // value other than "comments" shows the lyrics.
                                Text(label, color = if (tab == contributionTab) theme.accent else theme.textSecondary)
                            }
                        }
                    }
                    // The open tab's list: my lyrics (song and review status) or my comments.
                    if (contributionTab == "comments") (state.comments as List<MediaComment>).forEach { Text(it.text ?: "", color = theme.textPrimary) }
                    else (state.lyrics as List<LyricContribution>).forEach { Text((it.song ?: "") + " · " + (it.status ?: ""), color = theme.textPrimary) }
                }
                "playlists" -> {
                    // The playlist hub (the community's playlists and the creation of one), then the user's own.
                    TextButton(onClick = onOpenPlaylists) { Text("پلی\u200cلیست\u200cها") }
                    (state.playlists as List<PlaylistSummary>).forEach { playlist ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Opening and editing use the playlist's uid, while sharing and
                            // deleting use its playlistId.
                            Text(playlist.displayName, Modifier.weight(1f).clickable { onOpenPlaylist(playlist.uid) }, color = theme.textPrimary)
                            TextButton(onClick = { onEditPlaylist(playlist.uid) }) { Text("ویرایش") }
                            // Share and delete are both disabled while playlistActionId is set, so
                            // only one such action runs at a time.
                            TextButton(onClick = { onTogglePlaylistShare(playlist.playlistId) }, enabled = state.playlistActionId == null) { Text("اشتراک") }
                            TextButton(onClick = { onDeletePlaylist(playlist.playlistId) }, enabled = state.playlistActionId == null) { Text("حذف") }
                        }
                    }
                }
                "following" -> (state.following as List<EntryInfo>).forEach { person ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The name is clickable only when displayId is present, and it is passed
                        // on as text; for example, 42 becomes "42".
                        Text(person.name ?: "", Modifier.weight(1f).clickable { person.displayId?.let { onOpenPerson(it.toString()) } }, color = theme.textPrimary)
                        // Unfollowing goes by the person's id, not the displayId used for opening.
                        TextButton(onClick = { onUnfollow(person.id) }) { Text("لغو دنبال کردن") }
                    }
                }
                else -> Text("موردی برای نمایش نیست", color = theme.textSecondary)
            }
            // This row appears under every section, including the empty one, and runs
            // onNavigateHome.
            ProfileMenuRow(Icons.AutoMirrored.Filled.ArrowBack, "اشتراک", onNavigateHome)
            // Log-out sits last and is reachable from every section.
            TextButton(onClick = onLogout) { Text("خروج از حساب", color = theme.accent) }
        }
    }
}

/** A labelled text field of the profile forms; password hides its text. */
@Composable
fun ProfileField(label: String, value: String, onValueChange: (String) -> Unit, password: Boolean = false, enabled: Boolean = true) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None
    )
}

/** The transactions, newest first as the server sends them: title, amount and date. */
@Composable
fun TransactionsSection(items: List<TransactionItem>) {
    // Rows keep the list's own order because nothing is sorted here, and an empty list draws
    // nothing.
    items.forEach { LedgerRow(it) }
}

/** One transaction of the wallet ledger: title, amount (credits in the accent colour) and date. */
@Composable
fun LedgerRow(item: TransactionItem) {
    val theme = LocalRadioColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The title falls back from title to kind to an empty string.
        Text(item.title ?: item.kind ?: "", Modifier.weight(1f), color = theme.textPrimary, fontSize = 14.sp)
        // The amount takes the accent colour only when direction is "in", ignoring case; for
        // example, "IN" is accented while "out" or null is not.
        Text(formatPrice(item.amountToman), color = if ("in".equals(item.direction, ignoreCase = true)) theme.accent else theme.textSecondary, fontSize = 13.sp)
    }
    // The date sits outside the Row, so it draws as a second line beneath the title and amount, or
    // as an empty line when it is null.
    Text(item.createdAt ?: "", color = theme.textSecondary, fontSize = 11.sp)
}
