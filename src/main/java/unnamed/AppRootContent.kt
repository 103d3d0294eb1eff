package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** MainActivity's Compose root: the app's theme (no route yet) around the navigation shell. */
class AppRootContent(private val container: AppContainer, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AppTheme.ElbevexTheme(null) { ElbevexNav(container) } }
        // A composable lambda compiles to (Composer, Int) -> Unit; run it with the root's composer.
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
