package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json of the API client: unknown keys are skipped, lenient input is read, nulls are left out and
 * defaults are written.
 */
object ApiJson {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        encodeDefaults = true
    }
}
