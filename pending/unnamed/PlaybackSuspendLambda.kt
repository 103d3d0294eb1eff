/*
 * Runs a two-argument suspend lambda by hand as a state machine over label, in one of two variants
 * chosen by which constructor runs. invoke casts its arguments, asks create for a fresh instance
 * tied to the given continuation, and runs that instance's invokeSuspend once. label moves from 0
 * to 1 just before the suspending call, so a later resume only rethrows a failure and returns
 * Unit. Variant 0 passes the stored argument and collector to holder.transform. Variant 1 reads
 * the argument as a CoroutineScope and collects holder.flow through a ScopedFlowCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant 0 applies the holder's transform to one value for the collector;
 * variant 1 collects the holder's flow within the given scope.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackSuspendLambda : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means the suspending call was made; any other value reaches the
     * resume-before-invoke branch.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val holder: FlowHolder
    @JvmField val collector: FlowCollector<Any?>
    @JvmField var argument: Any? = null

    constructor(
        holder: FlowHolder,
        collector: FlowCollector<Any?>,
        argument: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 0
        this.holder = holder
        this.collector = collector
        this.argument = argument
    }

    constructor(
        holder: FlowHolder,
        collector: FlowCollector<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        this.holder = holder
        this.collector = collector
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (variant) {
            // Variant 0 keeps the argument fixed at construction and ignores value. Variant 1
            // stores value as its argument, which invoke supplies as the scope.
            0 -> return PlaybackSuspendLambda(holder, collector, argument, continuation) as Continuation<Unit>
            else -> {
                val lambda = PlaybackSuspendLambda(holder, collector, continuation)
                lambda.argument = value
                return lambda as Continuation<Unit>
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as CoroutineScope
        val continuation = p1 as Continuation<*>
        when (variant) {
            // Both branches are the same. A new instance per call leaves this object's label at 0,
            // so the same lambda can be invoked again.
            0 -> return (create(scope, continuation) as PlaybackSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as PlaybackSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // This is the resume after a suspension: a failed result is rethrown here,
                        // otherwise outcome stays Unit and the lambda completes.
                        result.throwOnFailure()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val transform = holder.transform
                    val value = argument
                    // label is set before the call so that a resume after COROUTINE_SUSPENDED
                    // takes the state-1 branch.
                    label = 1
                    // If the transform finishes without suspending, its return value is dropped
                    // and Unit is returned.
                    if (transform.invoke(collector, value, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // The argument holds the scope that create stored from invoke's first
                    // parameter.
                    val scope = argument as CoroutineScope
                    val ref = ResultHolder()
                    val flow = holder.flow
                    val scopedCollector = ScopedFlowCollector(ref, scope, holder, collector)
                    label = 1
                    // Collects with this lambda as the continuation.
                    val collect: suspend () -> Unit = { flow.collect(scopedCollector) }
                    // Collection starts without dispatch and resumes this lambda when it ends; a
                    // suspension is passed up to the caller as COROUTINE_SUSPENDED.
                    if (collect.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
