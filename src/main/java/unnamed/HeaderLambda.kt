package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Radio
import androidx.compose.runtime.Composer

/** The stations list's header item; its action runs [onClick]. kind tells the call sites apart. */
class HeaderLambda(private val kind: Int, private val onClick: () -> Unit) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        sectionHeader("\u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627", null, Icons.Default.Radio, "\u0647\u0645\u0647", onClick)
    }
}
