package unnamed;

public abstract interface ThreadContextElement extends CoroutineContextElement {
    public abstract void restoreThreadContext(ThreadContextHolder threadContextHolder, Object obj);

    public abstract Object updateThreadContext(ThreadContextHolder threadContextHolder);
}
