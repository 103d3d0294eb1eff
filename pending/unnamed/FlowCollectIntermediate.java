package unnamed;

/**
 * Channel-flow operator that collects the upstream flow directly into the collector. When fused,
 * create rebuilds it with the new context, capacity and overflow policy.
 */
public final class FlowCollectIntermediate extends ChannelFlowOperator {


    @Override
    public final ChannelFlow create(ThreadContextHolder context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowCollectIntermediate(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    @Override
    public final Object collectTo(FlowCollector collector, Continuation continuation) {
        Object result = this.flow.collect(collector, continuation);
        // The suspension marker must go up unchanged so the caller suspends. Any completed result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public FlowCollectIntermediate(Flow flow, ThreadContextHolder context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
