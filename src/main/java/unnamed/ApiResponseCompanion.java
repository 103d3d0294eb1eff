/*
 * Returns the single shared ApiResponse serializer to any caller that asks for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiResponseCompanion {
    public final KSerializer serializer() {
        return ApiResponseSerializer.INSTANCE;
    }
}
