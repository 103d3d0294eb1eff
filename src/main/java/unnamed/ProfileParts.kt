package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A round action button of the hero row. */
@Composable
fun roundAction(icon: ImageVector, onClick: () -> Unit) = roundIconBtn(icon, true, onClick)

/** A round icon button, filled with the accent while active. */
@Composable
fun roundIconBtn(icon: ImageVector, active: Boolean, onClick: () -> Unit) {
    val theme = LocalRadioColors.current
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = if (active) theme.accent else theme.surface,
            contentColor = if (active) theme.background else theme.textPrimary
        )
    ) { Icon(icon, null) }
}

/** The tier popup: the days left of the subscription and the way to the subscription page. */
@Composable
fun PersonMobileLoggedInPanelCompact(daysLeft: Int, theme: ThemeColors, onAction: (String) -> Unit) {
    Column(Modifier.background(theme.surface, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text("${NumberFormatter.formatInt(daysLeft)} روز از اشتراک باقی است", color = theme.textPrimary, fontSize = 13.sp)
        TextButton(onClick = { onAction("subscription") }) { Text("اشتراک", color = theme.accent) }
    }
}

/** The profile's refresh: with a signed-in session the view model loads the profile again. */
fun SuspendStateLambda(
    viewModel: AccountSettingsViewModel, session: State<*>, profile: State<ProfileUiState>, kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (session.value != null && !profile.value.loading) viewModel.loadInitialData()
}

/** Uploads the picked avatar at path as the profile image; the path is cleared when the upload starts. */
fun AvatarUploadLambda(viewModel: AccountSettingsViewModel, context: Context, path: String): suspend CoroutineScope.() -> Unit = {
    viewModel.uiState.update { it.copy(avatarPath = null) }
    val file = prepareAvatarFile(context, Uri.fromFile(File(path)))
    RadioRequestCoroutine2(viewModel, file.bytes, file.mimeType, file.fileName, null).invoke(this)
}

/** The avatar's click: opens the image picker. */
fun LauncherAction(launcher: ManagedActivityResultLauncher<String, Uri?>, kind: Int): () -> Unit = { launcher.launch("image/*") }

/** Log-out: the session ends, then onDone runs. */
fun ViewModelNavigateAction(viewModel: AccountSettingsViewModel, onDone: () -> Unit, kind: Int): () -> Unit = {
    viewModel.viewModelScope.launch {
        viewModel.repository.logout()
        onDone()
    }
}

/** Log-out from an open section: the session ends and onHome runs (the profile's sixth callback, the subscription page). */
fun ViewModelCallbackLambda(viewModel: AccountSettingsViewModel, onHome: () -> Unit, onOpenPerson: (String) -> Unit, kind: Int): () -> Unit =
    ViewModelNavigateAction(viewModel, onHome, kind)

/**
 * A section row's route: 0 the playlist edit page by uid, 1 the person page by display id (its route takes an Int);
 * without a signed-in profile onHome (the profile's sixth callback, the subscription page) runs instead.
 */
fun StateCallbackLambda(onHome: () -> Unit, onRoute: (String) -> Unit, profile: State<ProfileUiState>, kind: Int): (String) -> Unit = { id ->
    if (profile.value.user == null) onHome()
    else if (kind == 0) onRoute(id)
    else (onRoute as (Any?) -> Unit)(id.toInt())
}
