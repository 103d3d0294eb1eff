package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's connectivity as a flow (MultiCaseSuspendLambda case 4): whether the active network has internet
 * access now, then again at each network change; the network callback is released when the collector goes.
 */
class NetworkMonitor(context: Context) {
    val connectivityManager: Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)

    @Suppress("UNCHECKED_CAST")
    val status: Flow<Any?> = callbackFlow(MultiCaseSuspendLambda(this, null, 4) as suspend ProducerScope<Any?>.() -> Unit)

    fun currentStatus(): Boolean {
        val manager = connectivityManager as? ConnectivityManager ?: return false
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}

/** Sends the monitor's status into the flow whenever a network comes, goes or changes. */
class StatusCallback(private val monitor: NetworkMonitor, private val scope: ProducerScope<Any?>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        scope.trySend(monitor.currentStatus())
    }

    override fun onLost(network: Network) {
        scope.trySend(monitor.currentStatus())
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        scope.trySend(monitor.currentStatus())
    }
}

/** Run by awaitClose when the flow ends: unregisters the callback (one that is not registered is ignored). */
class CallbackRemover(
    private val scope: ProducerScope<Any?>,
    private val monitor: NetworkMonitor,
    private val callback: StatusCallback,
) : () -> Unit {
    override fun invoke() {
        try {
            (monitor.connectivityManager as ConnectivityManager).unregisterNetworkCallback(callback)
        } catch (e: Throwable) {
        }
    }
}
