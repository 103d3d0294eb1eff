package unnamed;

/**
 * Keeps a fixed arity. toString uses the lambda rendering only when there is no completion;
 * otherwise it uses the continuation's text.
 */
public abstract class ArityLambda extends BaseContinuation implements ArityFunction {
    private final int arity;

    public ArityLambda(int arity, ContinuationHandle completion) {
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
            result = LambdaRenderer.render(this);
        }
        return result;
    }
}
