/*
 * Holds one composable lambda, built once when the class loads and wrapping
 * ComposableHolderContent.INSTANCE under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(127448943, false, ComposableHolderContent.INSTANCE);
}
