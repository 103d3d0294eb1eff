package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a side drawer: its label, icon, an optional badge text and what a click opens. */
class DrawerItem(val title: String, val icon: ImageVector, val badge: String?, @JvmField val onClick: () -> Unit)
