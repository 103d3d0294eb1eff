/*
 * Converts HTTP responses in one of three ways, chosen by the integer mode given at construction.
 * Mode 0 turns any unsuccessful response into an HttpStatusException whose message comes from the
 * JSON error body or from a per-status fallback. Mode 1 retries failed GET requests once after a
 * short sleep. Any other mode rewrites Cache-Control on GET responses whose path NetworkModule
 * accepts as cacheable.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Mode 0 turns failed responses into [HttpStatusException], mode 1 retries failed requests,
 * any other mode rewrites the cache headers of cacheable GET responses.
 */
class ApiErrorInterceptor(
    val mode: Int
) : Interceptor {

    /**
     * Always selects mode 2, so instances built this way only run the cache-header branch.
     */
    constructor(networkModule: NetworkModule) : this(2)

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val response = chain.proceed(chain.request())
                if (response.isSuccessful) response
                else {
                    val body = runCatching { response.peekBody(8192).string() }.getOrNull()
                    val code = response.code
                    response.close()
                    val readableBody = body?.trim().orEmpty()
                    // Only bodies that start with a brace are parsed, so
                    // {"message":"","error":"bad token"} gives "bad token" because the blank
                    // message is skipped.
                    val message = (if (readableBody.isEmpty() || !readableBody.startsWith("{")) {
                        null
                    } else {
                        val json = runCatching { ApiJson.json.parseToJsonElement(readableBody).jsonObject }.getOrNull()
                        listOf("message", "error", "detail")
                            .asSequence()
                            .mapNotNull { key -> json?.get(key)?.let { runCatching { it.jsonPrimitive.content }.getOrNull() } }
                            .firstOrNull { it.isNotBlank() }
                    }) ?: fallbackHttpMessage(code)
                    throw HttpStatusException(code, message)
                }
            }
            1 -> {
                val request = chain.request()
                val isGet = request.method == "GET"
                // GET gets two attempts, and every other method gets exactly one.
                val maxAttempts = if (isGet) 2 else 1
                var lastError: IOException? = null
                repeat(maxAttempts) { attempt ->
                    try {
                        val response = chain.proceed(request)
                        if (response.isSuccessful) return response
                        // Client errors come back at once without a retry, and on the final
                        // attempt any response is returned unchanged.
                        if (response.code in 400..499) return response
                        if (attempt == maxAttempts - 1) return response
                        // The discarded response is closed before the next proceed so its
                        // connection is released.
                        response.close()
                    } catch (error: IOException) {
                        lastError = error
                        if (attempt == maxAttempts - 1) throw error
                    }
                    runCatching {
                        // Backoff grows with the attempt index: attempt 0 waits 120 ms, attempt 1
                        // would wait 240 ms, and the 280 ms cap bounds anything later.
                        Thread.sleep(minOf(120L * (attempt + 1), 280L))
                    }.onFailure {
                        // If the sleep is interrupted, the interrupt flag is set again so code
                        // further up the thread still sees it.
                        Thread.currentThread().interrupt()
                    }
                }
                throw lastError ?: IOException("retry failed")
            }
            else -> {
                val request = chain.request()
                val response = chain.proceed(request)
                if (request.method != "GET") return response
                // Paths that NetworkModule.isCacheablePath rejects, and responses already marked
                // no-store, keep their original headers.
                if (!NetworkModule.isCacheablePath(request.url.encodedPath)) return response
                val existingCacheControl = response.header("Cache-Control")
                if (existingCacheControl?.contains("no-store", ignoreCase = true) == true) return response

                val path = request.url.encodedPath
                // The first matching substring wins; for example, /breaking-news gets max-age=60
                // and stale-if-error=86400, and /tv/public/x gets 180 and 7200.
                val freshSeconds = when {
                    path.contains("/home-radio") -> 180
                    path.contains("/public/home") -> 180
                    path.contains("/breaking-news") -> 60
                    path.contains("/tv/public/") -> 180
                    else -> 300
                }
                val staleSeconds = when {
                    path.contains("/home-radio") -> 7_200
                    path.contains("/public/home") -> 7_200
                    path.contains("/tv/public/") -> 7_200
                    else -> 86_400
                }

                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=$freshSeconds, stale-while-revalidate=120, stale-if-error=$staleSeconds")
                    .build()
            }
        }
    }

    /**
     * Status codes 408 and 504 share one message, every other 5xx shares a generic server message,
     * and any remaining code gets the default.
     */
    private fun fallbackHttpMessage(code: Int): String = when (code) {
        400 -> "اطلاعات ارسالی نامعتبر است"
        401 -> "اطلاعات ورود صحیح نیست یا نشست منقضی شده"
        403 -> "دسترسی این بخش برای شما فعال نیست"
        404 -> "موردی یافت نشد"
        408, 504 -> "پاسخی از سرور دریافت نشد، دوباره تلاش کنید"
        429 -> "تعداد درخواست\u200cها زیاد است، کمی بعد تلاش کنید"
        in 500..599 -> "خطای سرور، لطفاً بعداً تلاش کنید"
        else -> "خطا در ارتباط با سرور"
    }
}
