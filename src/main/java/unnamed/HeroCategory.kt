package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A category chip above the hero cards: the key that selects the cards, its label and icon. */
data class HeroCategory(@JvmField val key: String, val label: String, val icon: ImageVector)
