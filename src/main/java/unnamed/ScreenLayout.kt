package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

object ScreenLayout {
    /** A nav destination's content gets the scope and entry it draws in; its changed flags pass through. */
    fun readIndex(changed: Int, scope: AnimatedContentScope, entry: NavBackStackEntry): Int = changed
}

/** The nav content's changed flags under the name it calls (ScreenLayout.readIndex). */
object ChangedFlags {
    @JvmStatic
    fun of(changed: Int, scope: AnimatedContentScope, entry: NavBackStackEntry): Int = ScreenLayout.readIndex(changed, scope, entry)
}
