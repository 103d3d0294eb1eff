package unnamed;

/**
 * A value holder that a callback reads when it runs (DeferredCallbackAction), so later writes are seen.
 */
public final class NowPlaying {
    public Object value;
}
