package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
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

object CampaignDetailIcons {
    @JvmField
    val topBarIcon: ComposableLambda = backArrow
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
