/*
 * Adds a mutable active flag to a base built from a context key.
 */
package unnamed;

public final class FlagHolder extends FlagBase {
    public static final DefaultLayer defaultLayer = new DefaultLayer(2);

    public boolean active;

    public FlagHolder(ContextKey context) {
        super(context);
    }
}
