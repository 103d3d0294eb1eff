package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The login screen's main button: runs the current step (AuthActionCoroutine) in the screen's scope. */
class SubmitAuthAction(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val loading: MutableState<Boolean>,
    private val errorText: MutableState<String?>,
    private val successText: MutableState<String?>,
    private val pendingCode: MutableState<String?>,
    private val codeInput: MutableState<String>,
    private val onFinish: () -> Unit,
    private val step: MutableState<String>,
    private val phoneInput: MutableState<String>,
    private val onReadSms: () -> Unit,
    private val countdown: MutableIntState,
    private val resetToken: MutableState<String?>,
    private val newPassword: MutableState<String>,
    private val repeatPassword: MutableState<String>,
    private val loginPassword: MutableState<String>,
    private val loginInput: MutableState<String>,
    private val name: MutableState<String>,
    private val familyName: MutableState<String>,
    private val email: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            AuthActionCoroutine(container, loading, errorText, successText, pendingCode, codeInput, onFinish, step, phoneInput, onReadSms, countdown,
                resetToken, newPassword, repeatPassword, loginPassword, loginInput, name, familyName, email)(this)
        }
    }
}

/** Sends the recovery code again to the entered mobile and restarts the 90 s countdown. */
class ResendCodeAction(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val loading: MutableState<Boolean>,
    private val errorText: MutableState<String?>,
    private val phoneInput: MutableState<String>,
    private val onReadSms: () -> Unit,
    private val successText: MutableState<String?>,
    private val countdown: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            loading.value = true
            errorText.value = null
            successText.value = null
            try {
                container.authClient.requestOtp(phoneInput.value)
                    .onSuccess {
                        countdown.intValue = 90
                        successText.value = "کد به موبایل شما ارسال شد"
                        onReadSms()
                    }
                    .onFailure { errorText.value = it.message ?: "ارسال کد ناموفق بود" }
            } finally {
                loading.value = false
            }
        }
    }
}
