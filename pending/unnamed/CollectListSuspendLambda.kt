/*
 * Reads the repository's current data into a shared holder, then passes one scope to each pending
 * task in list order. That scope carries the mutex, the initialized flag and the holder.
 * Afterwards the task list is cleared and the flag is set under the mutex. The result pairs the
 * final held data with its hash code and the version provider's current version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the pending init tasks against the current data, then marks initialization as done.
class CollectListSuspendLambda(
    val repository: SubscriptionRepository,
    val context: Context
) : suspend () -> VersionedData {

    override suspend fun invoke(): VersionedData {
        val mutex = Mutex()
        val initialized = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = repository.readData(true).value
        val scope = InitScope(mutex, initialized, current, repository)
        val tasks = context.tasks as List<*>?
        if (tasks != null) {
            for (task in tasks) {
                @Suppress("UNCHECKED_CAST")
                (task as suspend (InitScope) -> Any?).invoke(scope)
            }
        }
        // Clearing the list makes a later invoke on the same context skip the loop.
        context.tasks = null
        mutex.withLock {
            initialized.element = true
        }
        val data = current.element
        // Null data gets hash 0 instead of a hashCode call.
        val hash = data?.hashCode() ?: 0
        return VersionedData(data, hash, repository.versionProvider().currentVersion())
    }
}
