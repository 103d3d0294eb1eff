package unnamed;

/**
 * A marker object; signals are told apart by identity.
 */
public final class SignalToken {
}
