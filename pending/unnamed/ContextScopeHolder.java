package unnamed;

public final class ContextScopeHolder implements AutoCloseable, CoroutineContextOwner {

    public final ThreadContextHolder context;

    public ContextScopeHolder(ThreadContextHolder context) {

        this.context = context;
    }

    @Override
    public final ThreadContextHolder getCoroutineContext() {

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
