/*
 * A MessageBuilder that only hands its generated message to the superclass.
 */
package unnamed;

public final class DelegatingWrapper extends MessageBuilder {
    public DelegatingWrapper(GeneratedProtoMessage generatedMessage) {
        super(generatedMessage);
    }
}
