/*
 * Runs one radio request for maddahId through the repository's cache as a suspendable lambda.
 * caseIndex chooses the cache key, its lifetime and the RepositoryFetchLambda index passed as the
 * fetcher. invoke builds a fresh copy through create and starts it with a Unit result.
 * invokeSuspend is then a two-state machine: label 0 starts the cache call and label 1 returns the
 * value it resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// caseIndex selects which cached radio request this coroutine performs
class RadioFetchSuspendLambda(val repository: PersonViewModel, val maddahId: String, completion: Continuation<Any?>?, val caseIndex: Int) : ArityLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * State of invokeSuspend. It is 0 before the cache call starts and 1 after, and any other
     * value makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Every branch builds the same copy with a new completion, and caseIndex values outside 0 to 3
     * become 4. For example, 9 is copied as 4, which also takes the else branch. The value
     * argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { return when (caseIndex) { 0 -> RadioFetchSuspendLambda(repository, maddahId, completion as Continuation<Any?>, 0); 1 -> RadioFetchSuspendLambda(repository, maddahId, completion as Continuation<Any?>, 1); 2 -> RadioFetchSuspendLambda(repository, maddahId, completion as Continuation<Any?>, 2); 3 -> RadioFetchSuspendLambda(repository, maddahId, completion as Continuation<Any?>, 3); else -> RadioFetchSuspendLambda(repository, maddahId, completion as Continuation<Any?>, 4); } }
    /**
     * Runs a fresh instance rather than this one, so each call starts with its own label at 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return when (caseIndex) { 0 -> (create(p1, p2) as RadioFetchSuspendLambda).invokeSuspend(Result.success(Unit)); 1 -> (create(p1, p2) as RadioFetchSuspendLambda).invokeSuspend(Result.success(Unit)); 2 -> (create(p1, p2) as RadioFetchSuspendLambda).invokeSuspend(Result.success(Unit)); 3 -> (create(p1, p2) as RadioFetchSuspendLambda).invokeSuspend(Result.success(Unit)); else -> (create(p1, p2) as RadioFetchSuspendLambda).invokeSuspend(Result.success(Unit)); } }
    /**
     * On label 0, getOrThrow rethrows a failure passed in. label is set to 1 before starting, so a
     * later resume with this as continuation lands in branch 1. That branch unwraps the result or
     * rethrows its failure. When the cache call finishes without suspending, its value is returned
     * directly.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (caseIndex) {
            // Builds the key from maddahId: for example, "7" gives "radio:albumsByMaddah:7:24",
            // cached for 300000 ms, with fetch index 0.
            0 -> when (label) { 0 -> { `$result`.getOrThrow(); val radioRepository = repository.radioRepository; label = 1; return (suspend { radioRepository.cache.getOrFetch("radio:albumsByMaddah:" + maddahId + ":24", 300000L, false, RepositoryFetchLambda(0, null, radioRepository, maddahId)) }).startCoroutineUninterceptedOrReturn(this) }; 1 -> { return `$result`.getOrThrow() }; else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
            // Assemblies use fetch index 1 and a key without a suffix.
            1 -> when (label) { 0 -> { `$result`.getOrThrow(); val radioRepository = repository.radioRepository; label = 1; return (suspend { radioRepository.cache.getOrFetch("radio:assembliesByMaddah:" + maddahId, 300000L, false, RepositoryFetchLambda(1, null, radioRepository, maddahId)) }).startCoroutineUninterceptedOrReturn(this) }; 1 -> { return `$result`.getOrThrow() }; else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
            // Featured items use fetch index 2 with the same 300000 ms lifetime.
            2 -> when (label) { 0 -> { `$result`.getOrThrow(); val radioRepository = repository.radioRepository; label = 1; return (suspend { radioRepository.cache.getOrFetch("radio:featured:" + maddahId, 300000L, false, RepositoryFetchLambda(2, null, radioRepository, maddahId)) }).startCoroutineUninterceptedOrReturn(this) }; 1 -> { return `$result`.getOrThrow() }; else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
            // Rating uses a 60000 ms (1 minute) lifetime, while the other cases use 300000 ms (5
            // minutes). Cases 3 and 4 pass request indexes 5 and 6, so caseIndex and the
            // RepositoryFetchLambda index are not the same number.
            3 -> when (label) { 0 -> { `$result`.getOrThrow(); val radioRepository = repository.radioRepository; label = 1; return (suspend { radioRepository.cache.getOrFetch("radio:personRating:" + maddahId, 60000L, false, RepositoryFetchLambda(5, null, radioRepository, maddahId)) }).startCoroutineUninterceptedOrReturn(this) }; 1 -> { return `$result`.getOrThrow() }; else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
            else -> when (label) { 0 -> { `$result`.getOrThrow(); val radioRepository = repository.radioRepository; label = 1; return (suspend { radioRepository.cache.getOrFetch("radio:personStats:" + maddahId, 300000L, false, RepositoryFetchLambda(6, null, radioRepository, maddahId)) }).startCoroutineUninterceptedOrReturn(this) }; 1 -> { return `$result`.getOrThrow() }; else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
        }
    }
}
