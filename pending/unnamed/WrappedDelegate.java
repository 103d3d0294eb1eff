/*
 * Adds nothing to DelegatingWrapper and only passes the target to its constructor.
 */
package unnamed;

public final class WrappedDelegate extends DelegatingWrapper {
    public WrappedDelegate(WrapperTarget target) {
        super(target);
    }
}
