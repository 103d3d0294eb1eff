/*
 * Base for Kotlin suspend lambdas that report a fixed parameter count through getArity. toString
 * renders the lambda's signature via Reflection when there is no completion continuation, and
 * otherwise uses the inherited continuation description.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public ArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String result;
        Object completion = getCompletion();
        if (completion != null) {
            result = super.toString();
        } else {
            result = Reflection.renderLambdaToString(this);
        }
        return result;
    }
}
