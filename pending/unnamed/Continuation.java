package unnamed;

/**
 * getContext supplies the context, and resumeWith delivers the outcome.
 */
public interface Continuation<T> {
    ThreadContextHolder getContext();

    void resumeWith(Object result);
}
