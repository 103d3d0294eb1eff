/*
 * Loads and holds the radio home screen's state as a view model, exposing the state and a set of
 * strings through state flows that FlowHolder wraps. Construction registers a stream resolver on
 * the playback manager and launches a first refresh, which runs a LoadStateCoroutine in
 * viewModelScope. fetchWithRetry fetches the home response, buildState merges it with the previous
 * state, and loadLists fills the secondary lists concurrently into a given state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PageLoader(
    val api: RadioRepository,
    val settings: RadioRepository2,
    val client: RadioRepository2,
    val config: PlaybackManager
) : ViewModelInstance() {

    val mutableState = StringUtils.stateFlowOf(RadioHomeState())
    val stateFlow = FlowHolder(mutableState)
    val mutableLoading = StringUtils.stateFlowOf(emptySet<String>())
    val loadingFlow = FlowHolder(mutableLoading)

    init {
        // The bound reference is cast unchecked to an untyped two-argument function, and it is set
        // before the first refresh starts.
        config.streamResolver = this::loadStreamValue as Function2<Any?, Any?, Any?>
        refresh()
    }

    fun refresh(forceReload: Boolean = false) {
        // launch returns at once, so refresh never suspends.
        viewModelScope.launch { LoadStateCoroutine(0, this@PageLoader, this, null, forceReload).run() }
    }

    /**
     * Attempts 2 and 3 always force a reload, and they wait 500 ms and 1000 ms before they run;
     * after a third failure the last error is thrown.
     */
    suspend fun fetchWithRetry(forceReload: Boolean): RadioHomeResponse {
        var lastError: Throwable? = null
        repeat(3) { attempt ->
            try {
                // repeat is inline, so this return leaves fetchWithRetry with the first successful
                // response.
                return api.loadHome(forceReload = forceReload || attempt > 0)
            } catch (error: Throwable) {
                Result.failure<RadioHomeResponse>(error).onFailure { lastError = it }
                if (attempt < 2) delay(500L * (attempt + 1))
            }
        }
        throw lastError ?: IllegalStateException("خطا در دریافت داده")
    }

    /**
     * The home's other lists (RadioListFetch's cases), each into the field that its home section reads: albums,
     * assemblies, breaking news (the news bar), campaigns, public playlists, news, occasion albums (their rail),
     * occasions and the story rings (the story groups' people). A list that fails to load stays empty.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLists(state: RadioHomeState, forceReload: Boolean): RadioHomeState = coroutineScope {
        // Each index runs as its own async RadioListFetch, and awaitAll keeps index order, so
        // lists[8] is the result for -1.
        val lists = listOf(0, 1, 2, 3, 4, 5, 6, 7, -1).map { async { RadioListFetch(this@PageLoader, forceReload, it)() } }.awaitAll()
        val stories = (lists[8] as? Result<List<StoryGroup>>)?.getOrNull() ?: emptyList()
        // A ring is labelled with its person's name from the home's people (else the person's id).
        val names = (state.maddahs + state.pirghalamMaddahs).filterIsInstance<EntryInfo>().associate { it.id to (it.name ?: it.id) }
        // Groups without an id are dropped, and the map runs from label to id: id "a" labelled "X"
        // gives "X" to "a". When two ids share a label, the later id is kept.
        val storyPeople = stories.mapNotNull { it.id }.associateBy { names[it] ?: it }
        state.copy(
            albums = lists[0] as List<Album>,
            assemblies = lists[1] as List<Assembly>,
            dailyValues = (lists[2] as List<BreakingNews>).mapNotNull { it.title },
            campaigns = lists[3] as List<RadioCampaign>,
            playlists = lists[4] as List<*>,
            articles = lists[5] as List<Article>,
            secondaryCardItems = lists[6] as List<*>,
            events = lists[7] as List<*>,
            storyPeople = storyPeople,
        )
    }

    /**
     * Returns null when there is no expiry, when the expiry fails to parse, or when less than one
     * whole day remains; toDays truncates, so 36 hours gives 1 and 20 hours gives null.
     */
    suspend fun daysUntilRadioDate(): Int? {
        val dateStr = client.api.getRadioMembership("radio").data?.expiresAt ?: return null
        return try {
            val target = Instant.parse(dateStr)
            val days = Duration.between(Instant.now(), target).toDays().toInt()
            if (days > 0) days else null
        } catch (e: Throwable) { null }
    }

    /**
     * Arguments not named in the constructor call below, such as articles, campaigns and
     * storyPeople, take the constructor's defaults rather than previous values; albums, playlists
     * and events carry over from previous.
     */
    fun buildState(fetched: RadioHomeResponse, previous: RadioHomeState): RadioHomeState {
        val empty = emptyList<Nothing>()
        val allItems = (fetched.audios?.items ?: empty) + (fetched.videos?.items ?: empty)
        val ratingStats = fetched.maddahRatingStats as? JsonObject
        val maddahRatings: Map<String, String> = if (ratingStats == null) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            // An entry whose value is not a JSON object is skipped, since jsonObject throws for
            // it.
            ratingStats.forEach { (slug, element) ->
                val obj = try {
                    element.jsonObject
                } catch (e: Throwable) {
                    return@forEach
                }
                val count = obj.get("count")?.let { it.jsonPrimitive.intOrNull } ?: 0
                val avg = obj.get("average")?.let { it.jsonPrimitive.content.toDoubleOrNull() } ?: 0.0
                // A rating needs both a positive count and a positive average; an average of 4.56
                // is formatted as "4.6" before its digits are converted.
                if (count > 0 && avg > 0) {
                    map[slug] = NumberFormatter.toPersianDigits(String.format("%.1f", avg))
                }
            }
            map
        }

        var homeStats = emptyMap<String, MaddahStats>()
        (fetched.maddahHomeStats as? JsonObject)?.let { batch ->
            val map = LinkedHashMap<String, MaddahStats>()
            batch.forEach { (slug, element) ->
                val obj = try {
                    element.jsonObject
                } catch (e: Throwable) {
                    return@forEach
                }
                // A missing or non-integer count becomes 0, so every object entry gets stats, even
                // when both counts are 0.
                val audioCount = obj.get("audioCount")?.let { it.jsonPrimitive.intOrNull } ?: 0
                val videoCount = obj.get("videoCount")?.let { it.jsonPrimitive.intOrNull } ?: 0
                map[slug] = MaddahStats(3, audioCount, videoCount, null)
            }
            homeStats = map
        }

        // Only maddahs marked hidden as true are removed; a null flag keeps them.
        val maddahs = (fetched.maddahs ?: empty).filter { it.hidden != true }
        val heroAudios = fetched.heroAudios?.items ?: empty
        val heroVideos = fetched.heroVideos?.items ?: empty
        val fresh = fetched.audios?.items ?: empty
        val freshVideos = fetched.videos?.items ?: empty
        val pirghalamMaddahs = fetched.pirghalamMaddahs ?: empty
        val audiobooks = fetched.audiobooksFeatured ?: empty
        val wallpapers = fetched.wallpapersFeatured ?: empty

        // Each item's tags add its priority (at least 1); secondary tags count at 95%.
        val weights = LinkedHashMap<String, Double>()
        for (item in allItems.sortedWith(ComparatorCreator(2))) {
            // A null or zero priority counts as 1; a priority of 3 adds 3 to each primary tag and
            // 2.85 to each secondary tag.
            val weight = maxOf(1, item.priority ?: 0).toDouble()
            for (tag in item.primaryTags ?: empty) {
                WeightMaps.addWeight(weights, tag, weight)
            }
            for (tag in item.secondaryTags ?: empty) {
                WeightMaps.addWeight(weights, tag, 0.95 * weight)
            }
        }
        // At most 16 keywords remain, in the order that ComparatorCreator(3) gives.
        val keywords = weights.entries
            .map { (key, value) -> KeywordWeight(key, value) }
            .sortedWith(ComparatorCreator(3))
            .take(16)

        var categories = previous.categories
        // Categories are rebuilt only while previous has none, as the first 20 videos sorted by
        // ComparatorCreator(12); otherwise the previous ones carry over.
        if (categories.isEmpty()) {
            categories = (fetched.videos?.items ?: empty).sortedWith(ComparatorCreator(12)).take(20)
        }

        return RadioHomeState(
            heroAudios = heroAudios,
            heroVideos = heroVideos,
            fresh = fresh,
            freshVideos = freshVideos,
            categories = categories,
            maddahs = maddahs,
            pirghalamMaddahs = pirghalamMaddahs,
            maddahRatings = maddahRatings,
            maddahHomeStats = homeStats,
            pinned = previous.pinned,
            badges = previous.badges,
            sections = previous.sections,
            audiobooksFeatured = audiobooks,
            wallpapersFeatured = wallpapers,
            topics = previous.topics,
            programs = previous.programs,
            series = previous.series,
            speakers = previous.speakers,
            albums = previous.albums,
            playlists = previous.playlists,
            events = previous.events,
            notes = previous.notes,
            tags = previous.tags,
            keywordWeights = keywords,
            dayCount = previous.dayCount,
        )
    }
}
