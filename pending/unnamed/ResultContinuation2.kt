/*
 * Forwards to a subscription repository's sync and to a given status source's load.
 */
package unnamed

class ResultContinuation2(
    private val subscriptions: SubscriptionRepository,
) {
    suspend fun run() {
        subscriptions.sync()
    }

    suspend fun runFlag(d: StatusSource) = d.load()
}
