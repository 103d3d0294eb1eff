/*
 * Exposes one Compose composition local of any value type through the companion of an abstract
 * holder.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

abstract class CompositionLocalHolder {
    companion object {
        /**
         * Reads with no provider above them get the default factory's value; a changed provided
         * value recomposes only the readers.
         */
        val LocalValue: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = w3.n)
    }
}
