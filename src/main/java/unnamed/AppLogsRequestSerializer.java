/*
 * Maps AppLogsRequest to a single element, entries, through the shared RecordSerializer base, and
 * writes it as a list of log entries.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of AppLogsRequest (RecordSerializer, from the data models).
 */
public final class AppLogsRequestSerializer extends RecordSerializer {
    public static final AppLogsRequestSerializer INSTANCE = new AppLogsRequestSerializer();

    private AppLogsRequestSerializer() {
        super("AppLogsRequest", 1, "entries");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(AppLogEntrySerializer.instance)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[0] is entries because that is the first name passed to super; the presence mask is not
        // used here.
        return new AppLogsRequest((List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((AppLogsRequest) model).entries};
    }
}
