/*
 * Runs one of three suspend branches picked by caseIndex, and casts arg to the type that branch
 * expects: branch 0 loads a result, branch 1 reads a status value together with a count, and any
 * other index submits ad feedback through the radio controller.
 */
package unnamed

class SubscriptionSuspendLambda(
    private val caseIndex: Int,
    private val arg: Any?,
    private val id: Int,
    private val flag: Boolean,
    private val radio: RadioVideoController?,
) {
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        0 -> {
            val repository = arg as SubscriptionRepository
            val zy: Result2 = try {
                repository.loadResult(flag)
            } catch (e: Throwable) {
                // On failure the code is re-read from the repository only when the flag is set
                val code = if (flag) repository.mutex().getCount() else id
                FailureResult(e, code)
            }
            // Both the loaded result and the failure result are wrapped with the same flag, so
            // callers get a FilterOption whether or not loading threw.
            FilterOption(zy, flag)
        }

        1 -> {
            val repository = arg as SubscriptionRepository
            val value = repository.statusFlow.value.collect(ResultContinuation2(3, null))
            val count = if (flag) repository.mutex().getCount() else id
            // A null value puts hash 0 in the second slot.
            CountedValue(value, value?.hashCode() ?: 0, count)
        }

        else -> {
            // This branch needs a non-null radio, or the !! throws, and arg must be an AdItem.
            val repository = radio!!.repository
            val planId = (arg as AdItem).id
            val radioId = radio.radioId
            val s = if (flag) "skip" else "complete"
            repository.submitFeedback(planId, radioId, id, s)
            Unit
        }
    }
}
