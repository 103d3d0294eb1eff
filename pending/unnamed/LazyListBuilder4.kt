/*
 * Builds the items of a lazy list from one of a favorite's item lists, chosen by kind, and draws
 * each item through a single FavoriteItemContent that all item lambdas share.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyListBuilder4(
    favorite: Favorite,
    callback: (Any?, Any?) -> Unit,
    kind: Int,
) : (LazyListScope) -> Unit {
    val kind: Int
    val favorite: Favorite
    val callback: (Any?, Any?) -> Unit

    init {
        this.kind = kind
        this.favorite = favorite
        this.callback = callback
    }

    /**
     * Kind 0 uses secondaryItems with content variant 1, kind 1 uses primaryItems with variant 0,
     * and kind 2 uses tertiaryItems with variant 2; any other value falls back to extraItems with
     * variant 3.
     */
    override fun invoke(scope: LazyListScope) {
        when (this.kind) {
            0 -> {
                val content = FavoriteItemContent(this.favorite, this.callback, 1)
                scope.items(this.favorite.secondaryItems.size) { index -> content(this, index) }
            }

            1 -> {
                val content = FavoriteItemContent(this.favorite, this.callback, 0)
                scope.items(this.favorite.primaryItems.size) { index -> content(this, index) }
            }

            2 -> {
                val content = FavoriteItemContent(this.favorite, this.callback, 2)
                scope.items(this.favorite.tertiaryItems.size) { index -> content(this, index) }
            }

            else -> {
                val content = FavoriteItemContent(this.favorite, this.callback, 3)
                scope.items(this.favorite.extraItems.size) { index -> content(this, index) }
            }
        }
    }
}
