/*
 * Emits lazy-layout content from observed state, chosen by kind. Kind 0 casts the receiver to
 * LazyGridScope and adds one cell per ListingState item; any other kind casts it to LazyListScope
 * and adds two runs of rows from TvSearchState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

public class LazyScopeContentBuilder(
  public val kind: Int,
  public val content: Function2<Any, Item, Unit>,
  public val state: State<Any>,
) : Function1<Any, Unit> {
  public override operator fun invoke(p1: Any) {
    when(kind) {
      0-> run {
        var gridScope: LazyGridScope = (p1 as LazyGridScope)
        // state.value is read on each invoke, so the count matches the state at that moment; a
        // value of another type fails the cast with ClassCastException.
        var items: List<Item> = (state.value as ListingState).items
        var count: Int = items.size
        var keySelector = (SizeLambda(12))
        var indexKey = (IndexKeyLambda(keySelector, items, 5))
        gridScope.items(count, indexKey, null, KeyLambda(items
                , 27), ItemContentLambda(items, 2, content))
      }

      else-> {
        var listScope: LazyListScope = (p1 as LazyListScope)
        // Movie rows are emitted before series rows, both read from the same TvSearchState;
        // a null key makes the list key items by position.
        listScope.items(count = (state.value as TvSearchState).movies.size, key
                = null, itemContent = SearchSectionContent(0, content,
                state))
        listScope.items(count = (state.value as TvSearchState).series.size, key
                = null, itemContent = SearchSectionContent(1, content,
                state))
      }
    }
  }
}
