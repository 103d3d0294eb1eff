package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the device has a network with internet access (AppContainer.preferences, read by the radio video screen):
 * null until the first refresh.
 */
class ConnectionMonitor(private val context: Context) {
    val connectionState = MutableStateFlow<Boolean?>(null)

    /** connectionState for the offline banner: online until a refresh finds no internet access. */
    val isOnline = MutableStateFlow(true)

    fun refresh() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        connectionState.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        isOnline.value = connectionState.value == true
    }
}
