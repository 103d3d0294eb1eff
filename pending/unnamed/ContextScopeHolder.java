package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScopeHolder implements AutoCloseable, CoroutineContextOwner {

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

        // Closing cancels the context's job if it has one; without a job, close does nothing.
        CancellableJob job = (CancellableJob) this.context.get(JobKey.INSTANCE);
        if (job != null) {

            job.cancel(null);

        }

    }
}
