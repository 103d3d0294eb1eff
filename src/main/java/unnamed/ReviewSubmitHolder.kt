package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/** A TV title's holder (type "series" or a movie, by display id): its details, similar titles, comments and problem reports. */
class ReviewSubmitHolder(
    @JvmField val repository: AnimeRepository,
    @JvmField val type: String,
    @JvmField val id: Int,
) : ViewModelInstance() {
    @JvmField
    val state = StateHolder(ReviewSubmitState())

    init {
        viewModelScope.launch { loadSimilar(this@ReviewSubmitHolder) }
    }
}

/** The title's holder in the screen's view-model store: one per type and id, shared by the page's tabs and dialogs. */
@Composable
fun reviewSubmitHolder(repository: AnimeRepository, type: String, id: Int): ReviewSubmitHolder =
    viewModel(key = "review-$type-$id") { ReviewSubmitHolder(repository, type, id) }

/** The title's comments (LayoutInfo) in the screen's view-model store: one per type and id. */
@Composable
fun titleComments(repository: AnimeRepository, type: String, id: Int): LayoutInfo =
    viewModel(key = "comments-$type-$id") { LayoutInfo(repository, type, id) }
