/*
 * Wraps a DeferredStories node as a job node: child cancellation is delegated to getJob(), it
 * always reports needing completion, and invoke passes getJob() to the node's parentCancelled.
 */
package unnamed;

public final class ContinuationJobHandle extends JobNodeBase implements JobNode {

    public final DeferredStories node;

    public ContinuationJobHandle(DeferredStories node) {

        this.node = node;

    }

    @Override
    public final boolean childCancelled(Throwable cause) {

        return getJob().childCancelled(cause);

    }

    @Override
    public final boolean needsCompletion() {

        return true;

    }

    @Override
    public final void invoke(Throwable t) {

        node.parentCancelled(getJob());

    }
}
