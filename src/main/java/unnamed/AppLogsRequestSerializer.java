package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of AppLogsRequest.
 */
public final class AppLogsRequestSerializer extends RecordSerializer {
    public static final AppLogsRequestSerializer INSTANCE = new AppLogsRequestSerializer();

    private AppLogsRequestSerializer() {
        super("AppLogsRequest", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new AppLogsRequest();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
