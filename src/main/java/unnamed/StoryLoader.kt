/*
 * Drives the story and playlist screens by running repository calls and writing their outcomes
 * into Compose state holders supplied by the caller, which observes results only through those
 * holders. The loading functions set their loading and error state first and clear loading on each
 * branch of the main request. Saving a track checks plan access through the feed, resolves a
 * playlist, then adds the track. Story selection resolves a media URL through PreloadCache, then
 * prefetches neighbouring stories under the same "story:" key so later selections can reuse the
 * cached result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object StoryLoader {

    suspend fun saveTrack(
        container: AppContainer,
        track: Track,
        savedPlaylistId: MutableState<String?>,
        savedItemIds: MutableState<Set<String>>,
        isSaved: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        savingItemId: MutableState<String?>
    ) {
        try {
            val home = container.radioRepository.fetchFeed()
            val meta = home.meta
            // A missing meta counts the same as no plan feature, and both are raised as a 402 so
            // the catch below maps them to the subscription message.
            if (meta == null || !meta.hasPlanFeature) {
                throw HttpStatusException(402, "PLAN_FEATURE_REQUIRED")
            }
            // The previously saved playlist id is passed in and the returned id is stored, so
            // later saves start from it.
            val playlistId = container.playlistRepository.findPlayableItem(savedPlaylistId.value)
            savedPlaylistId.value = playlistId
            container.playlistRepository.api
                .addVideoToPlaylist(playlistId, PlaylistVideoRequest(track.id), "radio")
            // Set union, so saving the same track twice leaves a single entry.
            savedItemIds.value = savedItemIds.value + track.id
            isSaved.value = true
        } catch (error: Throwable) {
            // A 402, or a message containing PLAN_FEATURE or SUBSCRIPTION (case-sensitive), all
            // yield the same subscription message; any other error shows its own message or a
            // generic fallback when it has none.
            errorMessage.value = if (error is HttpStatusException && error.code == 402) {
                "برای ذخیره ویدیو، اشتراک با قابلیت ساخت لیست پخش لازم است"
            } else {
                val msg = error.message.orEmpty()
                if (msg.contains("PLAN_FEATURE", ignoreCase = false) || msg.contains("SUBSCRIPTION", ignoreCase = false) || msg == "PLAN_FEATURE_REQUIRED") {
                    "برای ذخیره ویدیو، اشتراک با قابلیت ساخت لیست پخش لازم است"
                } else {
                    error.message ?: "ذخیره ناموفق بود"
                }
            }
        } finally {
            // Runs after success and failure alike, so the saving indicator is always cleared.
            savingItemId.value = null
        }
    }

    suspend fun loadPlaylist(
        container: AppContainer,
        playlistId: String,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        detail: MutableState<PlaylistDetail?>,
        engagement: MutableState<EngagementStats?>,
        likes: MutableIntState,
        currentRating: MutableState<Int?>,
        views: MutableIntState,
        likeStatus: MutableState<Boolean?>
    ) {
        loading.value = true
        errorMessage.value = null
        runCatching {
            container.playlistRepository.api.getPlaylistByUid(playlistId, "radio")
        }.onSuccess {
            detail.value = it
            loading.value = false
        }.onFailure {
            errorMessage.value = it.message
            loading.value = false
        }
        // Engagement is requested even when the detail call failed; its failure is swallowed and
        // leaves the previous counters in place.
        runCatching {
            container.playlistRepository.api.getPlaylistEngagement(playlistId, "radio")
        }.onSuccess {
            engagement.value = it
            // Missing counts fall back to 0.
            likes.intValue = it.likeCount ?: 0
            currentRating.value = it.summary
            views.intValue = it.viewCount ?: 0
            likeStatus.value = it.status
        }
    }

    suspend fun loadStories(
        container: AppContainer,
        initialStoryId: String?,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        groups: MutableState<List<StoryGroup>>,
        groupIndex: MutableIntState,
        itemIndex: MutableIntState,
        user: State<AuthUser?>,
        hasPlanFeature: MutableState<Boolean>
    ) {
        loading.value = true
        errorMessage.value = null
        container.radioRepository.fetchStories()
            .onSuccess { loaded ->
                groups.value = loaded.filter { it.items.isNotEmpty() }
                // A null, blank or unknown id falls back to group 0; for example id "b" in
                // filtered groups [a, b] gives 1, while "z" gives -1, which becomes 0.
                val resolved = initialStoryId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { id -> groups.value.indexOfFirst { it.id == id } }
                    ?.takeIf { it >= 0 } ?: 0

                groupIndex.intValue = resolved
                itemIndex.intValue = 0
                if (groups.value.isEmpty()) errorMessage.value = "استوری یافت نشد"
                loading.value = false
            }
            .onFailure {
                errorMessage.value = it.message ?: "خطا در دریافت استوری"
                loading.value = false
            }
        // Plan access is refreshed only for a signed-in user, and a feed failure leaves the flag
        // unchanged.
        if (user.value != null) {
            runCatching { container.radioRepository.fetchFeed() }.onSuccess { hasPlanFeature.value = it.meta?.hasAccess == true }
        }
    }

    suspend fun selectStory(
        item: StoryClip?,
        context: Context,
        stationList: List<StoryClip>,
        loading: MutableState<Boolean>,
        progress: MutableFloatState,
        mediaUrl: MutableState<String?>,
        itemIndex: MutableIntState,
        container: AppContainer,
        groups: State<List<StoryGroup>>,
        groupIndex: MutableIntState
    ) {
        if (item == null) return
        loading.value = true
        progress.floatValue = 0f
        // Uses the same key as prefetchStory, so a URL prefetched earlier can be served here.
        mediaUrl.value = PreloadCache.load("story:${item.id}") {
            container.radioRepository.resolveStoryUrl(item)
        }
        loading.value = false
        container.radioRepository.sendPing(item.id)
        // Neighbours are taken relative to itemIndex as it stands now, not the clicked item's own
        // position: the next two, then the previous one.
        prefetchStory(context, container, stationList.getOrNull(itemIndex.intValue + 1))
        prefetchStory(context, container, stationList.getOrNull(itemIndex.intValue + 2))
        // Near the end of this group, warm up the first two stories of the next group
        if (itemIndex.intValue >= (stationList.size - 2).coerceAtLeast(0)) {
            groups.value.getOrNull(groupIndex.intValue + 1)?.items?.firstOrNull()?.let { prefetchStory(context, container, it) }
            groups.value.getOrNull(groupIndex.intValue + 1)?.items?.getOrNull(1)?.let { prefetchStory(context, container, it) }
        }
        prefetchStory(context, container, stationList.getOrNull(itemIndex.intValue - 1))
    }

    fun prefetchStory(context: Context, container: AppContainer, item: StoryClip?) {
        if (item == null) return
        // The URL is resolved only inside the lambda handed to PreloadCache, under the shared
        // "story:" key.
        PreloadCache.preload(
            context,
            "story:${item.id}",
            2_200_000L
        ) {
            container.radioRepository.resolveStoryUrl(item)
        }
    }
}
