package unnamed;

/**
 * A named, typed key of log-site metadata; a repeated key may hold several values.
 */
public class MetadataKey {
    public final String label;
    public final Class type;
    public final boolean repeated;
    public final boolean custom;

    public MetadataKey(String label, Class type, boolean repeated, boolean custom) {
        this.label = label;
        this.type = type;
        this.repeated = repeated;
        this.custom = custom;
    }
}
