/*
 * Message builder whose selectItem calls ensureMutable before it sets the value on the wrapped
 * SelectionStepperMessage.
 */
package unnamed;

public final class SelectionStepper extends MessageBuilder {
    public final void selectItem(int value) {
        ensureMutable();
        SelectionStepperMessage message = (SelectionStepperMessage) instance;
        message.setValue(value);
    }

    public SelectionStepper(LiteMessage message) {
        super(message);
    }
}
