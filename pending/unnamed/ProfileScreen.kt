package unnamed

import androidx.compose.foundation.clickable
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
) {
    AppTheme(ScreenRoute.Radio) {
        val content = remember(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded) {
            ComposeScreenLambda3(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded)
        }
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
    val theme = LocalRadioColors.current
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(20.dp), theme.accent)
        Spacer(Modifier.width(12.dp))
        Text(label, color = theme.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** The signed-out profile: the header with its back button and a prompt to log in. */
@Composable
fun GuestProfileContent(onLogin: () -> Unit, onBack: () -> Unit) {
    val theme = LocalRadioColors.current
    Scaffold(
        topBar = { ScreenContentLambda3(2, theme, onBack)() },
        containerColor = theme.background
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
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
        ProfileComposables(
            theme, onLogout, userName, subscriptionDays > 0, avatarBusy, onAvatarClick, user, onDeleteAvatar,
            user.avatar, subscriptionDays, onMenuItemClick
        ).invoke(padding, currentComposer, 0)
    }
}
