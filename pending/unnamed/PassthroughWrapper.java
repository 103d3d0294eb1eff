/*
 * Hands the given BaseMessage straight to the MessageBuilder2 constructor and adds nothing.
 */
package unnamed;

public final class PassthroughWrapper extends MessageBuilder2 {
    public PassthroughWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
