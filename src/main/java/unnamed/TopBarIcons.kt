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

object CampaignDetailIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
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

/** The live broadcast screen's. */
object BackIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}

/** The playlist edit screen's. */
object EditActionIcons {
    @JvmField
    val topBarIcon: @Composable () -> Unit = backArrow
}
