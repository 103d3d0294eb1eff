/*
 * Runs ApiErrorInterceptor inside a real OkHttp client against a fresh MockWebServer. Each test
 * passes its own mode value through call() and checks one behaviour: an error body turned into
 * HttpStatusException, a retried GET, or rewritten cache headers on a reply.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The API client's error, retry and cache-header interceptors on a mock server. */
class ApiErrorInterceptorTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a new client for each call with only this interceptor, so no other interceptor or
     * cache touches the result; post sends an empty JSON object.
     */
    private fun call(mode: Int, path: String, post: Boolean = false) = OkHttpClient.Builder()
        .addInterceptor(ApiErrorInterceptor(mode)).build()
        .newCall(Request.Builder().url(server.url(path)).apply { if (post) post("{}".toRequestBody()) }.build())
        .execute()

    @Test
    fun errorBodyMessageBecomesHttpStatusException() {
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":" ","message":"email taken"}"""))
        try {
            // The body's message field, not its blank error field, is expected to become the
            // exception text.
            call(0, "/api/auth/register", post = true)
            fail()
        } catch (e: HttpStatusException) {
            assertEquals(409, e.statusCode)
            assertEquals("email taken", e.message)
        }
    }

    @Test
    fun getIsRetriedOnceAfterServerErrorButPostIsNot() {
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody("ok"))
        assertEquals("ok", call(1, "/api/media").body!!.string())
        server.enqueue(MockResponse().setResponseCode(503))
        assertEquals(503, call(1, "/api/auth/login", post = true).code)
        // Three requests in all: the failed GET, its single retry, and the POST that is not
        // repeated.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun homeRadioGetsTheAppsCacheControl() {
        server.enqueue(MockResponse().setBody("{}").setHeader("Cache-Control", "no-cache").setHeader("Pragma", "no-cache"))
        val response = call(2, "/api/public/home-radio")
        assertEquals("public, max-age=180, stale-while-revalidate=120, stale-if-error=7200", response.header("Cache-Control"))
        assertEquals(null, response.header("Pragma"))
    }
}
