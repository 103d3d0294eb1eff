/*
 * Message builder that adds no operations beyond those of MessageBuilder.
 */
package unnamed;

public final class SelectionStepperSimple extends MessageBuilder {
    public SelectionStepperSimple(LiteMessage message) {
        super(message);
    }
}
