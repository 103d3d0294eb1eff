/*
 * Zero-argument callback that launches a RadioTask in the given coroutine scope. It hands the task
 * the AppContainer, the success and failure callbacks and a loading MutableState, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final AppContainer source;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    /**
     * This is passed through to the task. The class itself never reads or writes it.
     */
    public final MutableState isLoading;

    public CoroutineLaunchAction(CoroutineScope coroutineScope, AppContainer fetcherHolder, Function0 function0, Function0 function02, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.source = fetcherHolder;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.isLoading = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        // Both branches run identical code. Kind 0 and every other value launch the same RadioTask
        // with constant 10 and pass null and 3 to the launcher, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, new RadioTask(this.source, this.onSuccess, this.onFailure, this.isLoading, null, 10), 3);
                obj = Unit.INSTANCE;
                return obj;
            default:
                CoroutineLauncher.launch(this.scope, null, new RadioTask(this.source, this.onSuccess, this.onFailure, this.isLoading, null, 10), 3);
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}
