package unnamed

import java.io.IOException

/** A failed API response (ApiErrorInterceptor mode 0): its HTTP status and the server's or a fallback message. */
class HttpStatusException(val code: Int, message: String) : IOException(message) {
    val statusCode: Int get() = code
}
