/*
 * Abstract base with one dispatch hook and two shared SignalToken constants.
 */
package unnamed;

public abstract class SignalBase {
    public static final SignalToken SIGNAL_ONE = new SignalToken();
    public static final SignalToken SIGNAL_TWO = new SignalToken();

    public abstract void dispatch();
}
