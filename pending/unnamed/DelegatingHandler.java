/*
 * A final MessageBuilder subclass that adds nothing beyond passing its LiteMessage to the parent
 * constructor.
 */
package unnamed;

public final class DelegatingHandler extends MessageBuilder {
  public DelegatingHandler(LiteMessage message) {
    super(message);
  }
}
