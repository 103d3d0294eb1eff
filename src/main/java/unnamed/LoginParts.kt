package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The resend countdown: a second later it goes down by one, until zero (the effect restarts on each value). */
fun CollectionIdModifier(kind: Int, countdown: MutableIntState): suspend CoroutineScope.() -> Unit = {
    if (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue -= 1
    }
}

/** The login screen's body in its Scaffold: LoginContent over the screen's state holders. */
@Suppress("UNCHECKED_CAST")
class CardContentLambda3(
    private val colors: ThemeColors, private val onBack: Function0<*>, private val pendingCode: MutableState<*>,
    private val codeInput: MutableState<String>, private val step: MutableState<String>, private val errorText: MutableState<*>,
    private val successText: MutableState<*>, private val scope: CoroutineScope, private val container: AppContainer,
    private val onFinish: Function0<*>, private val onReadSms: Function0<*>, private val phoneInput: MutableState<String>,
    private val countdown: MutableIntState, private val loading: MutableState<Boolean>, private val newPassword: MutableState<String>,
    private val repeatPassword: MutableState<String>, private val loginInput: MutableState<String>,
    private val loginPassword: MutableState<String>, private val name: MutableState<String>,
    private val familyName: MutableState<String>, private val email: MutableState<String>, private val resetToken: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeIn(composer) {
        LoginContent(
            colors, onBack as () -> Unit, pendingCode as MutableState<String?>, codeInput, step, errorText as MutableState<String?>,
            successText as MutableState<String?>, scope, container, onFinish as () -> Unit, onReadSms as () -> Unit, phoneInput, countdown, loading,
            newPassword, repeatPassword, loginInput, loginPassword, name, familyName, email, resetToken as MutableState<String?>, padding
        )
    }
}

/** The TV collections search: the field takes the query the state holds whenever that query changes. */
fun SearchHeader(uiState: State<*>, query: MutableState<String>, kind: Int): suspend CoroutineScope.() -> Unit = {
    query.value = (uiState.value as SearchUiState).query
}
