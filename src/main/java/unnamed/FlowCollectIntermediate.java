/*
 * Channel-flow operator that wraps an upstream Flow and collects it straight into the downstream
 * collector, with no extra channel stage. create() rebuilds it with new context, capacity and
 * overflow settings when flows are fused. dropChannelOperators() returns the bare upstream.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FlowCollectIntermediate extends ChannelFlowOperator {


    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The upstream stays the same, so a rebuild changes only the context and buffering
        // settings.
        return new FlowCollectIntermediate(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        Object result = this.flow.collect(collector, continuation);
        // A suspended collect passes COROUTINE_SUSPENDED up unchanged; any completed result is
        // replaced by UnitValue.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public FlowCollectIntermediate(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
