/*
 * Deferred action that, when invoked, passes the NowPlaying holder's current value to the callback
 * and returns Unit. Every opcode, unknown ones included, runs the same call, so opcode has no
 * effect on the result. The value is read at invoke time, not at construction, so the callback
 * sees whatever the holder holds at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredCallbackAction implements Function0 {

    public final int opcode;
    public final Function1 callback;
    public final NowPlaying holder;

    public DeferredCallbackAction(Function1 callback, NowPlaying holder, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        NowPlaying holder = this.holder;
        Function1 callback = this.callback;
        switch (opcode) {
            case 0:
                callback.invoke(holder.value);
                return unit;
            case 1:
                callback.invoke(holder.value);
                return unit;
            case 2:
                callback.invoke(holder.value);
                return unit;
            default:
                callback.invoke(holder.value);
                return unit;
        }
    }
}
