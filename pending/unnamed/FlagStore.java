/*
 * Builds, once at class load, the shared flag configuration and factory that other flag classes
 * use, plus a string flag defaulting to the empty string, whose value getServerToken returns.
 */
package unnamed;

public abstract class FlagStore {
    public static final FlagFactory flagFactory;
    public static final StringFlag serverTokenFlag;
    /**
     * Starts null here; getServerToken reads the flag, not this field.
     */
    public static volatile String cachedServerToken;

    static {
        FlagOrigin origin = FlagOrigin.DEFAULT_ORIGIN;
        int marker = LoadMarker.VALUE;
        FlagMapper mapper = FlagMapper.SHARED;
        FlagSource source = new FlagSource(origin, true, mapper);
        FlagConfig config = new FlagConfig();
        config.source = source;
        flagFactory = new FlagFactory(config, 23);
        serverTokenFlag = new StringFlag("__phenotype_server_token", config, "");
        cachedServerToken = null;
    }

    public static String getServerToken() {
        return (String) serverTokenFlag.get();
    }
}
