package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The base of the Kotlin classes that implement a composable function type ({@code @Composable () -> Unit},
 * {@code @Composable (LazyItemScope) -> Unit}, {@code @Composable (LazyItemScope, Int) -> Unit}). The Compose compiler
 * gives such a class its invoke with the composer and the changed flags, but not the erased
 * {@code FunctionN.invoke(Object...)} through which a caller of the function type calls it; these are that call,
 * handing on to the class's own invoke.
 */
public abstract class ComposableFunctionBridge {
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Integer) changed).intValue());
    }

    public Object invoke(Object p1, Object composer, Object changed) {
        return invoke(p1, (Composer) composer, ((Integer) changed).intValue());
    }

    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, (Composer) composer, ((Integer) changed).intValue());
    }

    /** Overridden by the Compose compiler's invoke of each class, of the arity that the class has. */
    public Object invoke(Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }

    public Object invoke(Object p1, Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }

    public Object invoke(Object p1, Object p2, Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }
}
