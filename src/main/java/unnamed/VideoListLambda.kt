/*
 * Loads the reels feed for the given now, loadMore and sort values as a resumable coroutine body,
 * and falls back to a "VIDEO" fetch when the feed fails. invoke starts a fresh copy made by
 * create. invokeSuspend wraps the feed outcome in a Result and returns its items on success. On
 * failure it returns an empty list if loadMore is nonzero, and otherwise requests the fallback
 * under label 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

internal final class VideoListLambda(val repository: RadioRepository, val now: Int, val loadMore: Int, val sort: String?, completion: Continuation<Any?>?) : ArityLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * 0 before the feed request, 1 while waiting for the feed, 2 while waiting for the fallback
     * fetch.
     */
    var label: Int = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as VideoListLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return VideoListLambda(this.repository, this.now, this.loadMore, this.sort, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val fetched: Result<Any?>
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // The try turns both a thrown request failure and a failed ReelsPage cast into a
                // failed Result, so either one reaches the fallback logic below.
                fetched = try {
                    this.label = 1
                    val response = CoroutineHelpers.call(this) { this.repository.api.getReelsFeed(this.now, this.loadMore, this.sort, "no-cache", "radio") }
                    if (response == suspended) {
                        return suspended
                    }
                    Result.success((response as ReelsPage).items)
                } catch (th: Throwable) {
                    Result.failure(th)
                }
            }
            1 ->
                fetched = try {
                    // On a resume, a failure arrives inside result; getOrThrow rethrows it into
                    // this catch so it follows the same fallback path.
                    Result.success((result.getOrThrow() as ReelsPage).items)
                } catch (th: Throwable) {
                    Result.failure(th)
                }
            2 -> return result.getOrThrow() as List<*>?
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A success may still hold null items, and those are returned as they are.
        if (fetched.exceptionOrNull() == null) {
            return fetched.getOrNull()
        }
        // On failure, fall back to the playlist unless loadMore is set.
        if (this.loadMore != 0) {
            return emptyList<Any?>()
        }
        // label 2 is set first so that a suspended fallback resumes in state 2 and returns the
        // fetched list instead of retrying the feed.
        this.label = 2
        val playlist = CoroutineHelpers.call(this) { this.repository.fetchByType("VIDEO", this.now, true) }
        if (playlist == suspended) {
            return suspended
        }
        return playlist as List<*>?
    }
}
