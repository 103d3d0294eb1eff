package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch

/** A person's media list: the person (source), the listed tracks and the list's title. */
data class MediaListUiState(
    val loading: Boolean = false,
    val source: EntryInfo? = null,
    @JvmField val items: List<Track> = emptyList(),
    val title: String? = null,
    val error: String? = null,
)

/**
 * The view model of a person's audios or videos (kind) in one sort order (route
 * radio/person/{displayId}/media/{kind}/{mode}); the list loads on creation.
 */
class MediaListViewModel(
    @JvmField val repository: RadioRepository,
    @JvmField val personId: Int,
    @JvmField val kind: String,
    @JvmField val sort: String,
) : ViewModel() {
    @JvmField
    val state = StateHolder(MediaListUiState())

    init {
        viewModelScope.launch { loadMedia() }
    }
}

/**
 * The list's title: what is listed (videos, or a speaker's lectures or anyone else's eulogies), whose, and in which
 * order; for example "مداحی‌های علی (جدید)".
 */
fun buildListTitle(kind: String, sort: String, name: String, isSokhanran: Boolean): String {
    val what = when {
        kind.equals("videos", ignoreCase = true) -> "ویدیوهای"
        isSokhanran -> "سخنرانی‌های"
        else -> "مداحی‌های"
    }
    val order = when (sort.lowercase(Locale.ROOT)) {
        "popular" -> "محبوب"
        "recommended" -> "پیشنهادی"
        else -> "جدید"
    }
    return "$what $name ($order)"
}
