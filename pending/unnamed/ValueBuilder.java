/*
 * A builder that passes the given message straight to MessageBuilder.
 */
package unnamed;

public final class ValueBuilder extends MessageBuilder {
    public ValueBuilder(GeneratedMessage message) {
        super(message);
    }
}
