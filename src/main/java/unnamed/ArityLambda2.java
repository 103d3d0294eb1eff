package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A lambda of fixed arity: Kotlin's Lambda, which Kotlin code can't extend itself (it is internal to the stdlib).
 */
public abstract class ArityLambda2<R> extends Lambda<R> {
    public ArityLambda2(int arity) {
        super(arity);
    }
}
