package unnamed

import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch

class TvExpiryViewModel constructor(
    @JvmField val repository: AnimeRepository,
    @JvmField val apiService: RadioRepository2,
    @JvmField val settingsStore: SessionManager
) : ViewModelInstance() {

    @JvmField
    val stateFlow: StateHolder<TvHomeUiState>

    @JvmField
    val uiState: FlowHolder<TvHomeUiState>

    init {
        // Mask 1023 leaves every field of the state at its default
        val tvHomeUiState = TvHomeUiState(false, null, null, null, null, null, null, null, null, null, 1023)
        // refresh is called only after both flows are assigned, since the coroutine it launches
        // receives this view model.
        this.stateFlow = StateHolder(tvHomeUiState)
        this.uiState = FlowHolder(this.stateFlow)
        this.refresh()
        val scope = ValueEquality.scopeOf(this)
        scope.launch { collectExpiry(this@TvExpiryViewModel) }
        // loggedIn follows the session, so a log-in made from the TV home shows when the user comes back to it. It reads
        // the stored session as the home's load does (a refreshed session may carry no user).
        scope.launch {
            settingsStore.sessionFlow.collect {
                val loggedIn = !settingsStore.getSessionName().isNullOrBlank()
                val s = stateFlow.value
                stateFlow.value = TvHomeUiState(s.loading, s.error, s.hero, s.popular, s.movies, s.series, s.collections, s.genreRows, s.continueWatching, s.subscriptionDays, loggedIn)
            }
        }
    }

    fun refresh(forceRefresh: Boolean = false) {
        val scope = ValueEquality.scopeOf(this)
        scope.launch { LoadStateCoroutine(1, this@TvExpiryViewModel, this, null, forceRefresh).run() }
    }

    /**
     * Returns whole days left on the tv plan, or null when there is no plan, no expiry, an
     * unparsable date, or under one full day left. Errors from fetchPlan propagate.
     */
    suspend fun getRemainingDays(): Int? {
        val response = apiService.api.getTvMembership("tv")
        val plan = response.data
        val expiresAt = plan?.expiresAt
        if (expiresAt != null) {
            // An unparsable date counts as no expiry
            val instant = runCatching { Instant.parse(expiresAt) }.getOrNull()
            if (instant != null) {
                val now = Instant.now()
                // toDays truncates, so 36 hours left gives 1 and 20 hours gives 0, which returns
                // null.
                val days = Duration.between(now, instant).toDays().toInt()
                if (days > 0) return days
            }
        }
        return null
    }

    /** The plan's expiry as the repository emits it: the whole days left (counted as getRemainingDays counts them) go into the state. */
    fun handleExpiry(expiresAt: String?) {
        val instant = expiresAt?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val days = instant?.let { Duration.between(Instant.now(), it).toDays().toInt() }?.takeIf { it > 0 }
        val s = stateFlow.value
        stateFlow.value = TvHomeUiState(s.loading, s.error, s.hero, s.popular, s.movies, s.series, s.collections, s.genreRows, s.continueWatching, days, s.loggedIn)
    }

    /** The first page of movies, or of series when list is "series"; forceRefresh skips the cache. */
    suspend fun items(list: String, forceRefresh: Boolean): List<TvTitle> =
        if (list == "series") repository.fetchSeries(page = 1, forceRefresh = forceRefresh).items
        else repository.fetchMovies(page = 1, forceRefresh = forceRefresh).items

    /** The collections shown on the TV home. */
    suspend fun homePreviewSections(forceRefresh: Boolean): List<TvCollection> =
        repository.fetchTvCollections(8, forceRefresh)
}
