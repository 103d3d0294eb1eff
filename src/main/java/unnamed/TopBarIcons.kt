package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The back arrow in the navigation buttons of the screens' top bars (TopBarIconLambda). */
private val backArrow: ComposableLambda = composableLambdaInstance(-1852416187, false,
    @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت") })

object AssemblyDetailIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
}

/** The live broadcast screen's (TopBarIconLambda 2, ScreenContentLambda3 0). */
object BackIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow

    val Title: @Composable () -> Unit = { Text("پخش زنده") }
}

object CampaignDetailIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
}

/** The playlist edit screen's (TopBarIconLambda 5, ScreenContentLambda3 1). */
object EditActionIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow

    val Title: @Composable () -> Unit = { Text("ویرایش پلی‌لیست") }
}

object MagazineIcons {
    @JvmField
    val listTopBarIcon: ComposableLambda = backArrow

    @JvmField
    val articleTopBarIcon: ComposableLambda = backArrow
}

object PlaylistHubIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
}

/** The subscription screen's. */
object TabLabels {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
}

object WallpaperDetailIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
}
