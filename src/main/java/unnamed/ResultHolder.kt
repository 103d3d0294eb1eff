package unnamed

import kotlinx.coroutines.Job

/**
 * Holds the job of the latest child a scoped flow collector started; the result type is the
 * child's.
 */
class ResultHolder<T> {
    var job: Job? = null
}
