package unnamed

import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/** Helpers the image loader shares: read-only list copies and the job of a coroutine context. */
object SharedUtils {
    /** A read-only copy of the list; later changes to the source don't show in it. */
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    /** The Job of the context (throws if the context has none). */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}
