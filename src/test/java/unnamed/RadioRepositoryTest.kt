package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit

/** The radio repository's memory cache (JOBS §5) through ApiService against the backend stand-in. */
class RadioRepositoryTest {
    private val server = BackendStandIn.start(0)
    private val cache = RequestCache()
    private val repository = RadioRepository(
        Retrofit.Builder().baseUrl(server.url())
            .addConverterFactory(JsonConverterFactory("application/json".toMediaType(), LazyFormatLambda(LazyFactory.create(ProviderLambda(9)), 13)))
            .build().create(ApiService::class.java),
        cache,
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun peopleOfAKindAreFetchedOnceUntilARefresh() = runBlocking {
        val first = repository.fetchPeople(type = "SOKHANRAN")
        assertSame(first, repository.fetchPeople(type = "SOKHANRAN"))
        assertNotSame(first, repository.fetchPeople(type = "SOKHANRAN", forceRefresh = true))
    }

    @Test
    fun droppingAKeyDropsTheKeysThatGoOnFromIt() = runBlocking {
        cache.getOrFetch("playlist:public:20", 300_000L) { 1 }
        cache.invalidate("playlist:public")
        assertEquals(2, cache.getOrFetch("playlist:public:20", 300_000L) { 2 })
    }
}
