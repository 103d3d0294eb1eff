package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The back arrow in the navigation buttons of the screens' top bars (TopBarIconLambda). */
private val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت") }

object AssemblyDetailIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}

/** The live broadcast screen's (TopBarIconLambda 2, ScreenContentLambda3 0). */
object BackIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow

    val Title: @Composable () -> Unit = { Text("پخش زنده") }
}

object CampaignDetailIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}

/** The playlist edit screen's (TopBarIconLambda 5, ScreenContentLambda3 1). */
object EditActionIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow

    val Title: @Composable () -> Unit = { Text("ویرایش پلی‌لیست") }
}

object MagazineIcons {
    @JvmField
    val listTopBarIcon: @Composable () -> Unit = backArrow

    @JvmField
    val articleTopBarIcon: @Composable () -> Unit = backArrow
}

object PlaylistHubIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}

/** The subscription screen's; first and second label its free and paid tabs. */
object TabLabels {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow

    @JvmField
    val first: @Composable () -> Unit = { Text("رایگان") }

    @JvmField
    val second: @Composable () -> Unit = { Text("ویژه") }
}

object WallpaperDetailIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}

