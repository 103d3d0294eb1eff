/*
 * Renders one of two profile-related Compose UIs from a single holder whose constructor-chosen
 * variant selects which content lambda runs. The two public constructors pack different arguments
 * into the same generic fields, so a field like nameOrStarAction holds a user name in the menu
 * variant and a tier-opening callback in the hero variant. Each content lambda casts those fields
 * back to the types its constructor stored. invoke is the only entry point: Compose calls it with
 * a receiver, Composer and change flags, and it forwards them unchanged to the selected lambda.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

/**
 * Shared composable content holder.
 * Variant 0 renders the hero action buttons of the person screen (FlowRow content),
 * variant 1 renders the profile menu page (Scaffold content with padding values).
 */
class ProfileComposables private constructor(
    val variant: Int,
    val theme: ThemeColors,
    val primaryAction: () -> Unit,
    val nameOrStarAction: Any?,
    val isSubscribed: Boolean,
    val showOverlay: Boolean,
    val secondaryAction: () -> Unit,
    val profileOrDismiss: Any?,
    val tertiaryAction: () -> Unit,
    val imageUrlOrTier: Any?,
    val daysLeft: Int,
    val onItemAction: (String) -> Unit
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Builds the menu variant (variant 1): onLogout becomes primaryAction, userName becomes
     * nameOrStarAction, isUploadingAvatar becomes showOverlay, onAvatarClick becomes
     * secondaryAction, profile becomes profileOrDismiss, onDeleteAvatar becomes tertiaryAction and
     * avatarImageUrl becomes imageUrlOrTier.
     */
    constructor(
        theme: ThemeColors,
        onLogout: () -> Unit,
        userName: String,
        isSubscribed: Boolean,
        isUploadingAvatar: Boolean,
        onAvatarClick: () -> Unit,
        profile: AuthUser,
        onDeleteAvatar: () -> Unit,
        avatarImageUrl: String?,
        daysLeft: Int,
        onMenuItemClick: (String) -> Unit
    ) : this(1, theme, onLogout, userName, isSubscribed, isUploadingAvatar, onAvatarClick, profile, onDeleteAvatar, avatarImageUrl, daysLeft, onMenuItemClick)

    /**
     * Builds the hero variant (variant 0): onPlay becomes primaryAction, onOpenTier becomes
     * nameOrStarAction, showTierPopup becomes showOverlay, onToggleNotifications becomes
     * secondaryAction, onDismissTierPopup becomes profileOrDismiss, onShare becomes tertiaryAction
     * and subTier becomes imageUrlOrTier.
     */
    constructor(
        onPlay: () -> Unit,
        isSubscribed: Boolean,
        onToggleNotifications: () -> Unit,
        onShare: () -> Unit,
        subTier: Int?,
        onOpenTier: () -> Unit,
        showTierPopup: Boolean,
        onDismissTierPopup: () -> Unit,
        daysLeft: Int,
        theme: ThemeColors,
        onTierAction: (String) -> Unit
    ) : this(0, theme, onPlay, onOpenTier, isSubscribed, showTierPopup, onToggleNotifications, onDismissTierPopup, onShare, subTier, daysLeft, onTierAction)

    /**
     * Emits four round buttons in order: play, notifications, star and share. The unchecked casts
     * are correct only when the instance came from the hero constructor, since the menu
     * constructor stores a String and an AuthUser in those same fields.
     */
    @Suppress("UNCHECKED_CAST")
    private val heroActions: @Composable FlowRowScope.() -> Unit = {
        roundAction(Icons.Default.PlayArrow, onClick = primaryAction)
        roundIconBtn(if (isSubscribed) Icons.Default.NotificationsActive else Icons.Default.Notifications, isSubscribed, onClick = secondaryAction)
        Box(contentAlignment = Alignment.TopStart) {
            // The star is highlighted only for a positive tier; a null tier counts as 0, so null
            // or 0 gives false and a tier of 2 gives true.
            roundIconBtn(Icons.Default.Star, ((imageUrlOrTier as Int?) ?: 0) > 0, onClick = nameOrStarAction as () -> Unit)
            // The star sits inside a TopStart Box so the popup is anchored to the star button
            // rather than to the whole row.
            if (showOverlay) {
                // IntOffset is in pixels, so the popup is shifted 8 pixels upward from its
                // top-center alignment; tapping outside calls the dismiss callback stored in
                // profileOrDismiss.
                Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, -8), onDismissRequest = profileOrDismiss as () -> Unit) {
                    // The compact panel receives daysLeft and the theme, and reports each chosen
                    // action through onItemAction, which holds onTierAction here.
                    PersonMobileLoggedInPanelCompact(daysLeft, theme, onAction = onItemAction)
                }
            }
        }
        roundIconBtn(Icons.Default.Share, false, onClick = tertiaryAction)
    }

    /**
     * Unpacks the generic fields into the menu constructor's meanings before layout; in this
     * variant showOverlay means an avatar upload is in progress.
     */
    private val menuContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val userName = nameOrStarAction as String
        val profile = profileOrDismiss as AuthUser
        val avatarImageUrl = imageUrlOrTier as String?
        val isUploadingAvatar = showOverlay
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Header card holding the avatar, the user name, the subscription label and the
            // days-left badge.
            Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(Color(0xFF1A1A1A)).border(1.dp, theme.border, RoundedCornerShape(24.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                    // Tapping the avatar calls onAvatarClick, but clicks are disabled while an
                    // upload runs so a second pick cannot start.
                    Box(modifier = Modifier.size(88.dp).clip(CircleShape).border(3.dp, theme.accent.copy(alpha=0.35f), CircleShape).background(Color(0xFF2A2627)).clickable(enabled = !isUploadingAvatar, onClick = secondaryAction), contentAlignment = Alignment.Center) {
                        // With no image URL, a tinted account icon fills the circle as a
                        // placeholder.
                        if (avatarImageUrl != null) RemoteImage(avatarImageUrl, userName, Modifier.fillMaxSize(), ContentScale.Crop)
                        else Icon(Icons.Default.AccountCircle, null, Modifier.size(64.dp), theme.accent.copy(alpha=0.4f))
                        // Drawn after the image inside the same Box, so the dimming layer and
                        // spinner sit on top of it during an upload.
                        if (isUploadingAvatar) Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha=0.45f)), contentAlignment = Alignment.Center) { CircularProgressIndicator(modifier = Modifier.size(28.dp), color = theme.accent, strokeWidth = 2.dp) }
                    }
                    // The camera badge gives a second way to call onAvatarClick and is hidden
                    // during an upload, matching the disabled circle.
                    if (!isUploadingAvatar) Box(modifier = Modifier.align(Alignment.BottomEnd).size(28.dp).clip(CircleShape).background(theme.accent).clickable(onClick = secondaryAction), contentAlignment = Alignment.Center) { Icon(Icons.Default.AddAPhoto, null, Modifier.size(14.dp), Color.Black) }
                    // The delete button depends on profile.avatar being non-blank, not on
                    // avatarImageUrl, so an image shown from the URL alone gets no delete control;
                    // it is also hidden during an upload and calls onDeleteAvatar.
                    if (!profile.avatar.isNullOrBlank() && !isUploadingAvatar) { Box(modifier = Modifier.align(Alignment.TopEnd).size(26.dp).clip(CircleShape).background(Color.Black.copy(alpha=0.6f)).clickable(onClick = tertiaryAction), contentAlignment = Alignment.Center) { Icon(Icons.Default.Close, "حذف تصویر", Modifier.size(14.dp), Color(0xFFF87171)) } }
                }
                // The label under the name picks one of two fixed texts based solely on
                // isSubscribed.
                Spacer(Modifier.height(12.dp)); Text(userName, color = theme.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Black); Text(if (isSubscribed) "اشتراک فعال رادیو" else "کاربر بدون اشتراک", modifier = Modifier.padding(top = 4.dp), color = theme.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Bold); Spacer(Modifier.height(10.dp))
                // The badge's fill and border colors switch together on isSubscribed, so both
                // states keep a consistent outline.
                Box(modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (isSubscribed) Color(0xFF10B981).copy(alpha=0.12f) else Color.White.copy(alpha=0.05f)).border(1.dp, if (isSubscribed) Color(0xFF10B981).copy(alpha=0.35f) else Color.White.copy(alpha=0.2f), RoundedCornerShape(16.dp)).padding(horizontal = 14.dp, vertical = 8.dp), contentAlignment = Alignment.TopStart) {
                    // Only subscribed users see daysLeft, formatted through
                    // NumberFormatter.formatInt; unsubscribed users get a fixed message and
                    // daysLeft is ignored.
                    Text(text = if (isSubscribed) "${NumberFormatter.formatInt(daysLeft)} روز مانده از اشتراک" else "در حال حاضر فقط پخش آنلاین برای شما فعال است", color = if (isSubscribed) Color(0xFFA7F3D0) else theme.textSecondary, fontSize = 10.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
                }
            }
            Spacer(Modifier.height(16.dp))
            // Each entry of profileMenuItems is a pair: first is the tag passed back to
            // onItemAction and also picks the icon, and second is the text shown in the row.
            profileMenuItems.forEach { item ->
                val tag = item.first
                // Any tag not listed here falls back to the account icon, so a new menu entry
                // still renders before an icon is chosen for it.
                val icon: ImageVector = when (tag) {
                    "playlists" -> Icons.Default.MusicNote
                    "account" -> Icons.Default.AccountCircle
                    "wallet" -> Icons.Default.AccountBalanceWallet
                    "contributions" -> Icons.Default.Edit
                    "subscription" -> Icons.Default.CreditCard
                    "following" -> Icons.Default.Favorite
                    "security" -> Icons.Default.Shield
                    "notifications" -> Icons.Default.NotificationsActive
                    "transactions" -> Icons.AutoMirrored.Filled.Article
                    else -> Icons.Default.AccountCircle
                }
                // Keyed on both the callback and the tag, so each row keeps the same click lambda
                // across recompositions and gets a new one only when either key changes.
                val onClick = remember(onItemAction, tag) { { onItemAction(tag) } }
                ProfileMenuRow(icon, item.second, onClick)
                Spacer(Modifier.height(6.dp))
            }
            Spacer(Modifier.height(12.dp)); Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.White.copy(alpha=0.1f))); Spacer(Modifier.height(12.dp))
            // The logout row calls primaryAction, which holds onLogout in this variant, and sits
            // below a divider apart from the menu list.
            Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = primaryAction).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(Icons.AutoMirrored.Filled.Logout, null, Modifier.size(20.dp), theme.textSecondary); Spacer(Modifier.width(12.dp)); Text("خروج از حساب", color = theme.textSecondary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Picks the lambda by variant, where 0 means hero actions and any other value means the menu,
     * and forwards the receiver, composer and change flags as given, so the receiver must match
     * what that lambda expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // Composable lambdas compile to functions taking (receiver, Composer, changed flags)
        val content: Any = if (variant == 0) heroActions else menuContent
        (content as ComposableLambda).invoke(receiver, composer, changed)
    }
}
