/*
 * Holds four composable lambdas, created once when the class loads and shared by every use. Each
 * pairs a fixed integer key with a lambda object chosen by its index, and each is created with
 * tracking turned off by the false argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
   public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1666874882, false, new ListItemLambdas(28));
   public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
           -1777967602, false, new ListItemLambdas(29));
   public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
           876188404, false, new ContentLambdas(0));
   public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
           -295222819, false, new ContentLambdas(1));
}
