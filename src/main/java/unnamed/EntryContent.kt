package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** Runs content with the entry's lifecycle, view model store and saved state as the composition's owners. */
@Composable
fun ProvideEntryOwners(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any) =
    entry.LocalOwnersProvider(holder, content as @Composable () -> Unit)
