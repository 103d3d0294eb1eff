/*
 * Coroutine scope over a fixed context that can be used with try-with-resources: close looks up
 * the context's Job and cancels it, and does nothing when the context has no Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ContextScopeHolder implements AutoCloseable, CoroutineScope {

    public final CoroutineContext context;

    public ContextScopeHolder(CoroutineContext context) {

        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {

        return this.context;

    }

    @Override
    public final void close() {

        Job job = (Job) this.context.get(Job.Key);
        if (job != null) {

            job.cancel(null);

        }

    }
}
