package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The end of a receiver effect (CallbackCase 15): unregisters receiver from the context it was registered with. */
class ReceiverDisposable(
    scope: DisposableEffectScope,
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}

/** Registers receiver for filter; exported, since the SMS Retriever's broadcast comes from Play services. */
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}
