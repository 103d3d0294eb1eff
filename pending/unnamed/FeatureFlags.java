/*
 * Creates three flag definitions in the static initializer, each with its own numeric string id,
 * the same source read from FlagStore.flagFactory, and an empty string.
 */
package unnamed;

public final class FeatureFlags {
    public static final FlagDefinition flagAlpha;
    public static final FlagDefinition flagBeta;
    public static final FlagDefinition flagGamma;

    static {
        FlagSource source = (FlagSource) FlagStore.flagFactory.source;
        flagAlpha = new FlagDefinition("45761323", source, "");
        flagBeta = new FlagDefinition("45762029", source, "");
        flagGamma = new FlagDefinition("45762030", source, "");
    }
}
