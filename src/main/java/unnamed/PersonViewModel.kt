package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The person page's view model (maddah or speaker, route radio/person/{displayId}): the person and their lists in
 * state, loaded on creation and again by load (retry); follow, notify and rating go through radioRepository.
 */
class PersonViewModel(
    @JvmField val personId: Int,
    @JvmField val radioRepository: RadioRepository,
    @JvmField val authClient: AuthClient,
) : ViewModel() {
    @JvmField
    val state = StateHolder(PersonUiState(null, null, null, null, false, false, null, null, null, null, null, null, null, 32764))

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { loadPersonState(this@PersonViewModel) }
    }

    /**
     * One part of the person's page (loadHomeContent): 0 the albums that name them, 1 their assemblies, 2 their
     * featured media, 3 their rating stats, else their follower and media counts.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getPeople(id: String, kind: Int): T {
        val api = radioRepository.api
        return when (kind) {
            0 -> api.getAlbums(50, "radio").filter { album ->
                album.maddahs.orEmpty().any { ((it as? JsonObject)?.get("maddah") as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull == id }
            }
            1 -> api.getAssemblies(id, null, null, "radio")
            2 -> api.getFeaturedMedia(id, 10, null, "radio")
            3 -> api.getMaddahRatingStats(id, "radio")
            else -> api.getMaddahStats(id, "radio").let { HeaderData(it.followerCount ?: 0, videoCount = it.videoCount ?: 0, audioCount = it.audioCount ?: 0) }
        } as T
    }

    /**
     * Kinds 0 and 4: the person's audios and videos, newest first, as a speaker when flag is set, else as a maddah.
     * Kinds 1, 3 and 2: whether the user follows them, has their notifications on, and the user's rating of them;
     * read only when flag (signed in) is set, else not following, off and no rating.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetchCharacters(id: String, flag: Boolean, kind: Int): T {
        val api = radioRepository.api
        return when (kind) {
            0, 4 -> {
                val type = if (kind == 0) "AUDIO" else "VIDEO"
                if (flag) radioRepository.getSpeakerMedia(id, type, 20, "createdAt", "desc")
                else radioRepository.getPersonMedia(id, type, 20, "createdAt", "desc")
            }
            1 -> flag && api.getMyFollow(id, "radio").following
            3 -> flag && api.getMyMaddahNotify(id, "radio").enabled
            else -> if (flag) api.getMyMaddahRating(id, "radio").score else null
        } as T
    }
}
