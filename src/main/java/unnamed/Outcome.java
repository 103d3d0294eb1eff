/*
 * Abstract serializable result exposing a success flag, a value and an error.
 */
package unnamed;

import java.io.Serializable;

public abstract class Outcome
implements Serializable {
    public abstract Object getError();

    public abstract boolean isSuccess();

    public abstract Object getValue();
}
