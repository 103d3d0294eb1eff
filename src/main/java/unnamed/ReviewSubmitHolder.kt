package unnamed

import androidx.lifecycle.viewModelScope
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
