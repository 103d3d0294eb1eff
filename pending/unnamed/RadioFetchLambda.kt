/*
 * Runs one of eight radio API request paths as a resumable coroutine body, picking the path by
 * caseIndex and passing categoryId with the "radio" tag to each request. invoke starts a fresh
 * copy built by create with a Unit result, and invokeSuspend moves label forward so that a resumed
 * call returns the request's outcome rather than issuing the request again. Case 6 makes a count
 * request, ignores any failure from it, and then makes a page request. The default case unpacks a
 * WallpaperPage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

/** One coroutine body shared by several radio API requests; [caseIndex] selects the request. */
internal final class RadioFetchLambda(val repository: RadioRepository, val categoryId: Int, completion: Continuation<Any?>?, val caseIndex: Int) : ArityLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Progress of this instance: 0 before any request, 1 after the first request is issued, and 2
     * only in case 6 after the page request is issued; any other value reaches the
     * IllegalStateException branch.
     */
    var label: Int = 0

    /**
     * Builds a new instance that carries the same repository, categoryId and caseIndex but is
     * bound to completion, so every run starts at label 0 with its own state.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return RadioFetchLambda(repository, categoryId, completion as Continuation<Any?>, caseIndex)
    }

    /**
     * Runs a fresh copy rather than this instance; the Unit success is checked only by getOrThrow
     * in state 0.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as RadioFetchLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns either COROUTINE_SUSPENDED or the finished value; on a resume, result holds the
     * request's outcome, and getOrThrow rethrows a failure to the caller.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set before the call so that a suspension resumes in state 1 and
                        // returns the response, with no second API call.
                        this.label = 1
                        // The helper's value is returned unchanged whether it is the response or
                        // the suspension marker, so cases 0 to 5 need no check of their own.
                        return CoroutineHelpers.call(this) { this.repository.api.getAlbums(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            1 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        return CoroutineHelpers.call(this) { this.repository.api.getAssemblies(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            2 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        return CoroutineHelpers.call(this) { this.repository.api.getSpeakers(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            3 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        return CoroutineHelpers.call(this) { this.repository.api.getCategories(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            4 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        return CoroutineHelpers.call(this) { this.repository.api.getFeatured(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            5 ->
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        return CoroutineHelpers.call(this) { this.repository.api.getPersonAlbums(categoryId, "radio") }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            // Example with both calls suspending: the first resume enters state 1, drops the
            // count, falls through to set label 2 and request the page; the second resume returns
            // the page from state 2.
            6 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            this.label = 1
                            // If the count comes back without suspending, its value is dropped and
                            // control leaves the when to request the page.
                            if (CoroutineHelpers.call(this) { this.repository.api.getVideoCount(categoryId, "radio") } == suspended) {
                                return suspended
                            }
                        } catch (ignored: Throwable) {
                            // a failed count request does not stop the page request
                        }
                    }
                    1 ->
                        try {
                            result.getOrThrow()
                        } catch (ignored: Throwable) {
                            // a failed count request does not stop the page request
                        }
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from state 0 or state 1 whether the count succeeded or failed; state 2
                // returns before this point.
                this.label = 2
                return CoroutineHelpers.call(this) { this.repository.api.getVideoPage(categoryId, "radio") }
            }
            else -> {
                val value: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // Asks for 20 items with a null argument; unlike cases 0 to 5, this result
                        // is checked for suspension because it must be unpacked below.
                        value = CoroutineHelpers.call(this) { this.repository.api.getLatest(categoryId, 20, null, "radio") }
                        if (value == suspended) {
                            return suspended
                        }
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val wallpaperPage = value as WallpaperPage
                val items = wallpaperPage.items
                // For example, a page with zero items yields its alternate value, while a page
                // with three items yields those three items.
                return if (items.isEmpty()) wallpaperPage.alternate else items
            }
        }
    }
}
