/*
 * Looks up an Owner for the current composition and returns null when no source has one. A
 * composition local is tried first, then tags on the current view and its ancestors, then the
 * context chain. The whole lookup runs on each call, with no caching between calls.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * A default of null means that, where nothing provides this local, resolveOwner falls through to
 * the view and context searches.
 */
val OwnerLocal: ProvidableCompositionLocal<Owner?> = compositionLocalOf { null }

// Resolves the owner from the composition local, then the view hierarchy, then the context chain.
@Composable
fun resolveOwner(): Owner? {
    // The view walk stops at the first parent that is not a View, so the nearest tagged view wins
    // over its ancestors.
    val owner = OwnerLocal.current
        ?: generateSequence(LocalView.current) { it.parent as? View }
            .mapNotNull { it.tag as? Owner }
            .firstOrNull()
    if (owner != null) {
        return owner
    }
    var context: Context? = LocalContext.current
    while (true) {
        // The context walk ends with null at the first context that is not a ContextWrapper.
        if (context !is ContextWrapper) {
            context = null
            break
        }
        // A context that is an Owner is kept in the variable, so the cast on return yields it.
        if (context is Owner) {
            break
        }
        context = context.baseContext
    }
    return context as Owner?
}
