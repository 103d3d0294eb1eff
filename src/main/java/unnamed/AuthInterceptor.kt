package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The API client's session interceptors (NetworkModule builds one of each mode). Mode 2, added first, names the
 * client on requests that carry no X-Neynava-Client header; mode 0 sends the stored access token as a bearer
 * token; mode 1, the innermost, answers a 401 by renewing the tokens through POST /api/auth/refresh and sending
 * the request once more with the new access token. A refresh token the server rejects ends the stored session, and
 * the request goes once more without a token.
 */
class AuthInterceptor(val module: NetworkModule, val mode: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (mode) {
            0 -> {
                val token = runBlocking { module.store.getSessionName() }
                if (token.isNullOrBlank() || isRefresh(request)) chain.proceed(request)
                else chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
            }
            1 -> {
                val response = chain.proceed(request)
                if (response.code != 401 || isRefresh(request)) return response
                val refreshToken = runBlocking { module.store.getSessionKey() }
                if (refreshToken.isNullOrBlank()) return response
                val renewed = try {
                    runBlocking { module.api.refreshToken(request.header(CLIENT_HEADER) ?: "android", RefreshTokenRequest(refreshToken)) }
                } catch (e: HttpStatusException) {
                    // The session is over: the request goes once more as a guest's (a log-in must not fail on it).
                    runBlocking { module.store.resetSession() }
                    response.close()
                    return chain.proceed(request.newBuilder().removeHeader("Authorization").build())
                }
                val accessToken = renewed.accessToken ?: return response
                runBlocking { module.store.saveSession(accessToken, renewed.refreshToken ?: refreshToken, renewed.user ?: module.store.session) }
                response.close()
                chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
            }
            else -> if (request.header(CLIENT_HEADER) != null) chain.proceed(request)
            else chain.proceed(request.newBuilder().header(CLIENT_HEADER, "android").build())
        }
    }

    /** The refresh call itself goes without the stale access token and is never refreshed. */
    private fun isRefresh(request: Request) = request.url.encodedPath.endsWith("/api/auth/refresh")

    companion object {
        const val CLIENT_HEADER = "X-Neynava-Client"
    }
}
