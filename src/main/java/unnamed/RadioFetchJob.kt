/*
 * Loads one part of a radio track's player data in a coroutine and writes it into the view model's
 * shared uiState. The kind selects the load: media details, wave list, comments, rating and count,
 * waveform, or the matched video for any other kind. Each branch re-reads uiState just before
 * writing and applies its result only while its requestId still equals the view model's
 * requestCounter and the track still matches the current query, so a job from an older request
 * drops its result. Failures are caught and become empty, null or skipped updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Both secondary constructors pass null for scope and drop the continuation.
 */
class RadioFetchJob(private val kind: Int, private val requestId: Int, private val viewModel: PlayerViewModel, private val item: Track, private val scope: CoroutineScope?) : suspend (CoroutineScope) -> Unit {
    /** The launch sites' order for kinds 0 and 3; the continuation slot is unused (null). */
    constructor(viewModel: PlayerViewModel, item: Track, requestId: Int, continuation: Continuation<*>?, kind: Int) : this(kind, requestId, viewModel, item, null)

    /** The launch sites' order for kinds 1, 2, 4 and 5. */
    constructor(requestId: Int, viewModel: PlayerViewModel, item: Track, continuation: Continuation<*>?, kind: Int) : this(kind, requestId, viewModel, item, null)

    /** Launched as a coroutine body: runs the kind's load in the launch scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            // The fetched item's own id is compared with lastQuery, so a response for an id other
            // than the one now queried is discarded.
            0 -> kotlin.runCatching { this.viewModel.source.fetchMediaById(this.item.id, "AUDIO") }.onSuccess {
                // Results are applied only while this request is still the latest one
                if (this.viewModel.lastQuery == it.id && this.requestId == this.viewModel.requestCounter) {
                    val current = this.viewModel.uiState.value
                    // A null or empty related list keeps the wave tracks already shown, e.g. an
                    // empty result with three tracks on screen leaves those three.
                    val related = (it.related ?: emptyList()).ifEmpty { this.viewModel.uiState.value.waveTracks }
                    this.viewModel.uiState.value = PlayerUiState.copyWith(current, null, it, related, null, null, null, null, null, null, null, null, 0, it.extra ?: this.viewModel.uiState.value.detailText, false, false, false, false, null, 516080)
                    // Details load only after the new state is written, with the fetched item
                    // rather than the requested one.
                    this.viewModel.loadDetails(this.requestId, it)
                }
            }.onFailure {
                if (this.viewModel.lastQuery == this.item.id && this.requestId == this.viewModel.requestCounter) {
                    // On failure the original item still gets its details loaded, so the detail
                    // step runs whether or not the fetch worked.
                    this.viewModel.loadDetails(this.requestId, this.item)
                }
            }
            1 -> {
                val list = kotlin.runCatching {
                    val source = this.viewModel.source
                    val aWithSource = this.item.id
                    // A failed load, or a result that is not a List, throws inside runCatching and
                    // gives an empty list that still replaces the shown wave.
                    source.cache.getOrLoad("radio:wave:" + aWithSource, 240_000L, false, RepositoryFetchLambda(10, null, source, aWithSource)) as List<Track>
                }.getOrDefault(emptyList<Track>())
                if (this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                    this.viewModel.uiState.value = PlayerUiState.copyWith(this.viewModel.uiState.value, null, null, list, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, null, 524279)
                }
            }
            2 -> {
                // Comments whose category starts with REELS in any letter case are removed; a
                // failed call yields an empty list that still clears the shown comments.
                val list2 = kotlin.runCatching { this.viewModel.source.api.getMediaComments(this.item.id, "radio") }.getOrElse { emptyList<CommentItem>() }.filterNot { it.category.startsWith("REELS", true) }
                if (this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                    this.viewModel.uiState.value = PlayerUiState.copyWith(this.viewModel.uiState.value, null, null, null, list2, null, null, null, null, null, null, null, 0, null, false, false, false, false, null, 524271)
                }
            }
            3 -> {
                val pairResultRating = kotlin.runCatching {
                    val source = this.viewModel.source
                    val str = this.item.id
                    source.cache.getOrLoad("radio:rating:" + str, 60_000L, false, RepositoryFetchLambda(7, null, source, str)) as Pair<*, *>
                }.getOrNull()
                // A failed rating load gives null and leaves the current rating untouched, unlike
                // kinds 1 and 2.
                if (pairResultRating != null && this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                    this.viewModel.uiState.value = PlayerUiState.copyWith(this.viewModel.uiState.value, null, null, null, null, null, null, null, null, null, pairResultRating.first, pairResultRating.second, 0, null, false, false, false, false, null, 521215)
                }
                // The count is only loaded when the check succeeds
                if (this.viewModel.authClient.hasStoredToken()) {
                    // Request and query are checked again after this fetch, because the view model
                    // may have moved on while it ran.
                    val intOrNull = kotlin.runCatching { this.viewModel.source.fetchCount(this.item.id) }.getOrNull()
                    if (intOrNull != null && this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                        this.viewModel.uiState.value = PlayerUiState.copyWith(this.viewModel.uiState.value, null, null, null, null, null, null, null, null, null, null, null, intOrNull, null, false, false, false, false, null, 520191)
                    }
                }
            }
            // The track's waveform, drawn by the player; a failure leaves it empty.
            5 -> {
                val samples = kotlin.runCatching { this.viewModel.source.api.getWaveform(this.item.id, "radio") }.getOrDefault(emptyList())
                if (this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                    this.viewModel.uiState.value = this.viewModel.uiState.value.copy(waveform = samples)
                }
            }
            else -> {
                val aVar = kotlin.runCatching {
                    val source = this.viewModel.source
                    val str = this.item.id
                    // Reached by kind 4 and any other unlisted kind; the cached value is passed
                    // uncast, and a failure writes null over the shown match.
                    source.cache.getOrLoad("radio:matchVideo:" + str, 240_000L, false, RepositoryFetchLambda(4, null, source, str))
                }.getOrNull()
                if (this.requestId == this.viewModel.requestCounter && this.viewModel.isCurrentQuery(this.item.id)) {
                    this.viewModel.uiState.value = PlayerUiState.copyWith(this.viewModel.uiState.value, null, null, null, null, null, null, aVar, null, null, null, null, 0, null, false, false, false, false, null, 524159)
                }
            }
        }
    }
}
