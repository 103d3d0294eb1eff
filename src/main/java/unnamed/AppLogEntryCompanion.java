package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppLogEntryCompanion {
    public final KSerializer serializer() {
        return AppLogEntrySerializer.instance;
    }
}
