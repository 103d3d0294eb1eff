/*
 * Drives an authentication form one step per run: it reads Compose state holders, makes one call
 * on session.authClient for the chosen action, and writes the outcome back into the same state.
 * The currentStep string and pendingInput together act as a small state machine. Password reset
 * moves forgot_phone to forgot_code to forgot_new to login. A login that returns a challenge
 * stores a token, and that token sends the next run to code confirmation. Loading and both message
 * fields are reset at the start, so each run shows only its own result.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the current auth step. A pending login is confirmed with the entered code first;
 * otherwise [currentStep] selects the password-reset step, login or registration.
 */
class AuthActionCoroutine(
    val session: AppContainer,
    val loading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val infoMessage: MutableState<String?>,
    val pendingInput: MutableState<String?>,
    val codeInput: MutableState<String>,
    val onSuccess: () -> Unit,
    val currentStep: MutableState<String>,
    val phone: MutableState<String>,
    val onCodeSent: () -> Unit,
    val resendTimer: MutableIntState,
    val resetToken: MutableState<String?>,
    val newPassword: MutableState<String>,
    val confirmPassword: MutableState<String>,
    val password: MutableState<String>,
    val loginInput: MutableState<String>,
    val name: MutableState<String>,
    val familyName: MutableState<String>,
    val email: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. Each branch makes at most one authClient call and suspends
     * the caller until it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        setBooleanValue(loading, true)
        // Both messages are cleared before the call, so a notice or error from the previous step
        // is not shown beside the new result.
        errorMessage.value = null
        infoMessage.value = null
        try {
            val pending = pendingInput.value
            // A non-null pending token takes priority over currentStep. While it is set, every run
            // sends codeInput with it, whatever step is selected.
            if (pending != null) {
                val raw = codeInput.value
                session.authClient.recoverPassword(pending, raw, "radio")
                    .onSuccess {
                        onSuccess()
                    }
                    .onFailure {
                        // The failure's message may be null, so a fixed fallback string is shown
                        // instead. The same pattern is used for every failure below.
                        errorMessage.value = it.message
                            ?: "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a"
                    }
            } else {
                if (currentStep.value == "forgot_phone") {
                    session.authClient.requestOtp(phone.value)
                        .onSuccess {
                            // Moving to forgot_code and clearing codeInput makes the next run
                            // verify a freshly typed code rather than the old one. resendTimer
                            // restarts at 90 before onCodeSent is called.
                            currentStep.value = "forgot_code"
                            codeInput.value = ""
                            resendTimer.intValue = 90
                            infoMessage.value =
                                "\u06a9\u062f \u0628\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"
                            onCodeSent()
                        }
                        .onFailure {
                            errorMessage.value = it.message
                                ?: "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
                        }
                } else if (currentStep.value == "forgot_code") {
                    // The returned token is kept in resetToken. forgot_new cannot set a password
                    // without it, so this step must succeed first.
                    session.authClient.verifyResetCode(phone.value, codeInput.value)
                        .onSuccess { token ->
                            resetToken.value = token
                            currentStep.value = "forgot_new"
                            infoMessage.value =
                                "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f. \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        }
                        .onFailure {
                            errorMessage.value = it.message
                                ?: "\u06a9\u062f \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a"
                        }
                } else if (currentStep.value == "forgot_new") {
                    // Mismatched passwords fail locally with no network call. A null or blank
                    // token also stops here, for example when forgot_new is reached without a
                    // verified code.
                    if (newPassword.value == confirmPassword.value) {
                        val token = resetToken.value
                        if (token != null && !token.isBlank()) {
                            session.authClient.resetPassword(token, newPassword.value)
                                .onSuccess {
                                    infoMessage.value =
                                        "\u0631\u0645\u0632 \u0639\u0648\u0636 \u0634\u062f. \u0627\u06a9\u0646\u0648\u0646 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"
                                    // Prefilling password with the new password and loginInput
                                    // with the phone lets the next run, now in the login branch,
                                    // sign in with the credentials just set.
                                    currentStep.value = "login"
                                    password.value = newPassword.value
                                    loginInput.value = phone.value
                                }
                                .onFailure {
                                    errorMessage.value = it.message
                                        ?: "\u062b\u0628\u062a \u0631\u0645\u0632 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
                                }
                        } else {
                            errorMessage.value =
                                "\u0646\u0634\u0633\u062a \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a"
                        }
                    } else {
                        errorMessage.value =
                            "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0628\u0627 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a"
                    }
                } else if (currentStep.value == "login") {
                    // After a challenge, the step stays at login and onSuccess is not called.
                    // Storing the token in pendingInput is what sends the next run to the
                    // confirmation branch.
                    session.authClient.loginByEmailOrPhone(loginInput.value, password.value, "radio")
                        .onSuccess { result ->
                            // A token result still needs the confirmation code; a finished login goes straight on.
                            when (result) {
                                is TwoFactorChallenge -> pendingInput.value = result.token
                                is AuthSuccess -> onSuccess()
                            }
                        }
                        .onFailure {
                            errorMessage.value = it.message
                                ?: "\u062e\u0637\u0627 \u062f\u0631 \u0648\u0631\u0648\u062f"
                        }
                } else {
                    // Every step value not matched above, including an unexpected one, falls
                    // through to registration. It sends all the form fields and the current
                    // password.
                    session.authClient.registerUser(
                        name.value, familyName.value, email.value, phone.value, password.value, "radio"
                    )
                        .onSuccess {
                            onSuccess()
                        }
                        .onFailure {
                            errorMessage.value = it.message
                                ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a\u200c\u0646\u0627\u0645"
                        }
                }
            }
        } catch (e: Throwable) {
            // Anything thrown, rather than returned as a failed Result, lands here and gets its
            // own fallback message.
            errorMessage.value = e.message
                ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"
        } finally {
            // Placed in finally, so the loading flag is cleared on success, on a failed Result and
            // on a thrown exception alike.
            setBooleanValue(loading, false)
        }
    }
}
