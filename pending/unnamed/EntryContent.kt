@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider

/** Runs content with the entry's lifecycle, view model store and saved state as the composition's owners. */
@Composable
fun ProvideEntryOwners(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any) =
    entry.LocalOwnersProvider(holder, content as @Composable () -> Unit)

/** A back stack entry's screen: its destination's content in the transition's scope. */
class EntryContentLambda(private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn<Unit>(composer) {
        (entry.destination as ComposeNavigator.Destination).content(scope, entry)
    }
}
