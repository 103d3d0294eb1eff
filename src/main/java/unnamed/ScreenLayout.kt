package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

object ScreenLayout {
    /** A nav destination's content gets the scope and entry it draws in; its changed flags pass through. */
    fun readIndex(changed: Int, scope: AnimatedContentScope, entry: NavBackStackEntry): Int = changed
}
