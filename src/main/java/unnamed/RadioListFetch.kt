/*
 * Loads one radio list chosen by caseIndex, mostly via a keyed cache call, and returns an empty
 * list when loading throws.
 */
package unnamed

internal class RadioListFetch(
	private val source: PageLoader,
	private val forceReload: Boolean,
	private val caseIndex: Int,
) {
	// Any failure while loading yields an empty list.
	suspend operator fun invoke(): Any = with(source) {
		// runCatching also catches coroutine cancellation, so that too turns into the empty list.
		runCatching {
			// Values outside 0..9, for example -1 or 12, fall to the stories branch.
			when (caseIndex) {
				0 -> api.cache.getOrFetch("radio:albums:20", 300000L, forceReload) { api.fetchAlbums(20) }
				1 -> api.cache.getOrFetch("radio:assemblies:20", 300000L, forceReload) { api.fetchAssemblies(20) }
				// Breaking news passes 60000L, a fifth of the 300000L most other keys pass.
				2 -> api.cache.getOrFetch("radio:breaking", 60000L, forceReload) { api.fetchBreakingNews() }
				3 -> api.cache.getOrFetch("radio:campaigns", 300000L, forceReload) { api.fetchCampaigns() }
				// Case 4 goes through settings.analytics instead of api.cache, under a playlist
				// key.
				4 -> settings.analytics.getOrFetch("playlist:public:20", 300000L, forceReload) { settings.fetchPublicPlaylists() }
				5 -> api.cache.getOrFetch("radio:news", 300000L, forceReload) { api.fetchNews() }
				6 -> api.cache.getOrFetch("radio:albums:occasion", 300000L, forceReload) { api.fetchOccasionAlbums() }
				7 -> api.cache.getOrFetch("radio:occasions", 300000L, forceReload) { api.fetchOccasions() }
				// Cases 8 and 9 pass forceReload to the callee instead of going through getOrFetch
				// here.
				8 -> api.fetchPeople(type = "SOKHANRAN", forceRefresh = forceReload)
				9 -> api.fetchList(16, forceReload)
				else -> api.cache.getOrFetch("radio:stories", 60000L, forceReload) { api.fetchStories() }
			}
		}.getOrDefault(emptyList<Any?>())
	}
}
