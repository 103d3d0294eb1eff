package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's retrieved-message broadcast (registered by CallbackCase 15). The code in a message
 * delivered with the broadcast goes to onMessage; a consent intent is launched through launcher, whose
 * result callback reads the message.
 */
class SmsOtpReceiver(
    private val onMessage: UnaryFunction,
    private val launcher: ActivityResultLauncher<Intent>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (message != null) {
            CloseableHelper.extractCode(message)?.let { onMessage.invoke(it) }
            return
        }
        val consent = extras.get(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent ?: return
        launcher.launch(consent)
    }
}
