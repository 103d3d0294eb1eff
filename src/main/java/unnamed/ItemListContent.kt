package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Rail items: kind 4 the radio home's shelf (a click hands the track to onSelect); kind 6 the player's primary items
 * (a click selects the track in the view model, then hands the view model to onAction); kind 7 one chip per entry of
 * the state's list, the entry whose id is selectedId marked, a click handing the entry and selectedId to itemContent.
 */
class ItemListContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val target: Any?,
    private val onAction: Any?,
) : (LazyListScope) -> Unit {
    constructor(favorites: RadioHomeState, onSelect: (Any?) -> Unit, onMore: () -> Unit, kind: Int) : this(kind, favorites, onMore, onSelect)
    constructor(state: State<*>, viewModel: PlayerViewModel, onAction: (Any?) -> Unit, kind: Int) : this(kind, state, viewModel, onAction)
    constructor(state: State<*>, itemContent: (Any?, Any?) -> Unit, selectedId: String) : this(7, state, selectedId, itemContent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            4 -> {
                val list = (state as RadioHomeState).shelfItems
                scope.items(list.size) { i ->
                    val track = list[i] as Track
                    ComponentsKt.AudioCard(track) { (onAction as (Any?) -> Unit)(track) }
                }
            }
            6 -> {
                val list = ((state as State<*>).value as PlayerUiState).primaryItems
                val viewModel = target as PlayerViewModel
                scope.items(list.size) { i ->
                    val track = list[i]
                    ComponentsKt.AudioCard(track) {
                        viewModel.selectSuggestion(track)
                        (onAction as (Any?) -> Unit)(viewModel)
                    }
                }
            }
            else -> {
                val list = (state as State<*>).value as List<*>
                val selectedId = target as String
                scope.items(list.size) { i ->
                    val entry = list[i]
                    val selected = (entry as? Track)?.id == selectedId
                    Text(
                        (entry as? Track)?.title ?: entry.toString(),
                        Modifier.clip(CircleShape).background(if (selected) Color.White.copy(0.2f) else Color.White.copy(0.05f))
                            .clickable { (onAction as (Any?, Any?) -> Unit)(entry, selectedId) }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        Color.White,
                    )
                }
            }
        }
    }
}

/** The TV home's collections row: one cover card per collection; a click hands its display id to onAction. */
class RowItemsContent(private val state: TvHomeUiState, private val onAction: (Any?) -> Unit, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = state.collections
        scope.items(list.size) { i ->
            val collection = list[i]
            TvPersonCard(collection.faName ?: collection.enName ?: "", collection.coverImage) { onAction(collection.displayId) }
        }
    }
}

/** A row header's "see all": kind 3 opens the collections list. */
class HeaderClickAction(private val onSeeAll: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onSeeAll("collections")
    }
}
