package unnamed;

import kotlinx.serialization.KSerializer;

public final class AuthUserCompanion {
    public final KSerializer serializer() {
        return AuthUserSerializer.INSTANCE;
    }
}
