/*
 * Holds singleton composable lambdas, each built once at class load from a fixed key, an untracked
 * flag and content from ComposableLambdaSwitchKt.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(1249336255, false, ComposableLambdaSwitchKt.getProfileDeleteLabel());
    // second (ComposableContentSwitch case 20, a class no file declares; nothing reads second): moved to ComposableLambdas.left.txt
    public static final ComposableLambda third = ComposableLambdaKt.composableLambdaInstance(1155962914, false, ComposableLambdaSwitchKt.getProfileUnfollowLabel());
    /**
     * Keys must stay distinct and unchanged, since Compose uses them to tell each lambda's group
     * apart.
     */
    public static final ComposableLambda fourth = ComposableLambdaKt.composableLambdaInstance(1563138796, false, ComposableLambdaSwitchKt.getProfileCloseLabel());
}
