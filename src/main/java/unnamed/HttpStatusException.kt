package unnamed

import java.io.IOException

/**
 * An HTTP error answer of the API (ApiErrorInterceptor mode 0): its status code and the message to show.
 * An IOException, so OkHttp and Retrofit hand it to the caller like any failed call.
 */
class HttpStatusException(val code: Int, message: String) : IOException(message) {
    val statusCode: Int get() = code
}
