/*
 * Renders one sign-in screen whose form switches among login, registration, entry of a
 * verification code and a three-step password recovery. LoginScreen remembers every piece of form
 * state and passes the same MutableState holders down to LoginContent. LoginContent picks the form
 * by checking pendingCode first and then the step string. The submit button and the resend link
 * hand those holders to SubmitAuthAction and ResendCodeAction, so those actions can change step,
 * messages, loading and countdown, and the screen redraws from the new values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbevex.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one themed single-line input. Password fields always get the Password keyboard, whatever
 * keyboardType is passed, and a trailing eye icon. Every field asks the keyboard for a Next
 * action.
 */
@Composable
internal fun AuthField(label: String, value: String, onValueChange: (String) -> Unit, isPassword: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text) {
    val colors = LocalThemeColors.current
    // Remembered per call site, so each password field toggles its own masking and starts hidden.
    var visible by remember { mutableStateOf(false) }
    // Text is masked only while the field is a password and visible is false. Non-password fields
    // get no trailing icon and no transformation.
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), label = { Text(label, color = colors.secondary) }, trailingIcon = if (isPassword) ({ IconButton(onClick = { visible = !visible }) { Icon(Icons.Default.Visibility, null, tint = colors.primary) } }) else null, visualTransformation = if (isPassword && !visible) PasswordVisualTransformation() else VisualTransformation.None, keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else keyboardType, imeAction = ImeAction.Next), singleLine = true, shape = RoundedCornerShape(8.dp), colors = OutlinedTextFieldDefaults.colors(focusedTextColor = colors.primary, unfocusedTextColor = colors.primary, focusedContainerColor = colors.surface, unfocusedContainerColor = colors.surface, cursorColor = colors.accent, focusedBorderColor = colors.accent, unfocusedBorderColor = colors.outline))
}

@Composable
internal fun LoginScreen(container: AppContainer, onBack: () -> Unit, onFinish: () -> Unit) {
    // Every holder below comes from remember, not rememberSaveable. Values persist across
    // recompositions but are lost when the activity is recreated.
    AppTheme(ScreenRoute.Radio) {
        val colors = LocalThemeColors.current
        val scope = rememberCoroutineScope()
        // A non-null pendingCode puts the screen in code-entry mode, which takes precedence over
        // step everywhere in LoginContent.
        val pendingCode = remember { mutableStateOf<String?>(null) }
        val codeInput = remember { mutableStateOf("") }
        // Step is one of "login", "register", "forgot_phone", "forgot_code" or "forgot_new".
        // LoginContent draws the registration form for any value that matches none of the others.
        val step = remember { mutableStateOf("login") }
        val errorText = remember { mutableStateOf<String?>(null) }
        val successText = remember { mutableStateOf<String?>(null) }
        val phoneInput = remember { mutableStateOf("") }
        // Seconds left before the recovery code may be resent. A value of 0 or less enables the
        // resend link.
        val countdown = remember { mutableIntStateOf(0) }
        val loading = remember { mutableStateOf(false) }
        val newPassword = remember { mutableStateOf("") }
        val repeatPassword = remember { mutableStateOf("") }
        val loginInput = remember { mutableStateOf("") }
        val loginPassword = remember { mutableStateOf("") }
        val name = remember { mutableStateOf("") }
        val familyName = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val resetToken = remember { mutableStateOf<String?>(null) }
        val onReadSms: () -> Unit = {}
        Scaffold(containerColor = colors.background) { padding ->
            LoginContent(colors, onBack, pendingCode, codeInput, step, errorText, successText, scope, container, onFinish, onReadSms, phoneInput, countdown, loading, newPassword, repeatPassword, loginInput, loginPassword, name, familyName, email, resetToken, padding)
        }
    }
}

/**
 * These accessors only read a holder's current value. Calling them inside a composable therefore
 * still subscribes that composable to the state.
 */
internal fun getCurrentStep(state: MutableState<String>): String = state.value
internal fun getName(state: MutableState<String>): String = state.value
internal fun getFamilyName(state: MutableState<String>): String = state.value
internal fun getEmail(state: MutableState<String>): String = state.value
internal fun getNewPassword(state: MutableState<String>): String = state.value
internal fun getRepeatPassword(state: MutableState<String>): String = state.value
/**
 * Writes a Boolean holder in place. Anything reading it recomposes.
 */
internal fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun getLoginInput(state: MutableState<String>): String = state.value

@Composable
internal fun LoginContent(colors: ThemeColors, onBack: () -> Unit, pendingCode: MutableState<String?>, codeInput: MutableState<String>, step: MutableState<String>, errorText: MutableState<String?>, successText: MutableState<String?>, scope: CoroutineScope, container: AppContainer, onFinish: () -> Unit, onReadSms: () -> Unit, phoneInput: MutableState<String>, countdown: MutableIntState, loading: MutableState<Boolean>, newPassword: MutableState<String>, repeatPassword: MutableState<String>, loginInput: MutableState<String>, loginPassword: MutableState<String>, name: MutableState<String>, familyName: MutableState<String>, email: MutableState<String>, resetToken: MutableState<String?>, padding: PaddingValues) {
    // Padding is applied twice: first the Scaffold insets, then a fixed 20dp margin inside the
    // scrollable area. This keeps tall forms reachable on short screens.
    Column(modifier = Modifier.fillMaxSize().padding(padding).background(colors.background).verticalScroll(rememberScrollState()).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Back leaves the code or recovery step first, then the screen itself
            Icon(Icons.AutoMirrored.Filled.ArrowForward, "بازگشت", modifier = Modifier.size(22.dp).clickable { errorText.value = null; successText.value = null; when { pendingCode.value != null -> { pendingCode.value = null; codeInput.value = "" }; getCurrentStep(step).startsWith("forgot") -> step.value = "login"; else -> onBack() } }, tint = colors.primary)
        }
        Spacer(Modifier.height(16.dp))
        Image(painterResource(R.drawable.neynava_logo), "اپ نمونه", modifier = Modifier.height(64.dp), contentScale = ContentScale.Fit)
        Spacer(Modifier.height(20.dp))
        Column(modifier = Modifier.widthIn(max = 448.dp).fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // The login/register tabs are hidden during code entry and during every recovery step.
            // There the back arrow is the only way out.
            if (pendingCode.value == null && !(getCurrentStep(step).startsWith("forgot"))) {
                Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surface).border(1.dp, colors.outline, RoundedCornerShape(12.dp)).padding(4.dp), horizontalArrangement = Arrangement.Start) {
                    listOf(TaggedItem("login", "ورود"), TaggedItem("register", "ثبت‌نام")).forEach { item ->
                        val selected = getCurrentStep(step) == item.first
                        // Switching tabs changes only step and clears both messages. Typed values
                        // stay, so the password and phone carry over between login and register.
                        Box(modifier = Modifier.weight(1f).clip(RoundedCornerShape(10.dp)).background(if (selected) colors.accent else Color.Transparent).clickable { step.value = item.first; errorText.value = null; successText.value = null }.padding(vertical = 10.dp), contentAlignment = Alignment.Center) { Text(item.second, color = if (selected) Color.Black else colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
                    }
                }
                Spacer(Modifier.height(20.dp))
            }
            // Branch order matters. pendingCode is tested before step, so a pending code shows the
            // code form even when step is "forgot_code". Both forms write the same codeInput.
            if (pendingCode.value != null) {
                Text("تایید دو مرحله‌ای", color = colors.primary, fontSize = 20.sp, fontWeight = FontWeight.Black); Text("کد ۶ رقمی ارسال‌شده را وارد کنید", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); AuthField("کد تایید", codeInput.value, { codeInput.value = it }, false, KeyboardType.NumberPassword)
            } else if (getCurrentStep(step) == "forgot_phone") {
                Text("فراموشی رمز عبور", color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Black); Text("شماره موبایل ثبت‌شده را وارد کنید تا کد بازیابی پیامک شود", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); AuthField("موبایل", phoneInput.value, { phoneInput.value = it }, false, KeyboardType.Phone)
            } else if (getCurrentStep(step) == "forgot_code") {
                Text("کد بازیابی", color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Black); Text("کد ۵ رقمی پیامک‌شده را وارد کنید. می‌توانید پیامک را خودکار بخوانید.", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); AuthField("کد پیامک", codeInput.value, { codeInput.value = it }, false, KeyboardType.NumberPassword); Spacer(Modifier.height(10.dp))
                // Keyed only on scope, container and onReadSms. The state holders it captures come
                // from LoginScreen's remember, so the same objects persist across recompositions.
                val onResend = remember(scope, container, onReadSms) { ResendCodeAction(scope, container, loading, errorText, phoneInput, onReadSms, successText, countdown) }
                // For example, with countdown at 30 the label shows the formatted 30 in the
                // secondary color and taps are ignored. At 0, and while nothing is loading, it
                // turns accent-colored and calls onResend.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) { Text(if (countdown.intValue > 0) "ارسال مجدد تا ${NumberFormatter.formatInt(countdown.intValue)} ث" else "ارسال مجدد کد", modifier = Modifier.clickable(enabled = countdown.intValue <= 0 && !loading.value, onClick = onResend), color = if (countdown.intValue > 0) colors.secondary else colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold); Text("خواندن پیامک", modifier = Modifier.clickable { onReadSms() }, color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold) }
            } else if (getCurrentStep(step) == "forgot_new") {
                // Both new-password fields are masked independently. Comparing them and checking
                // their length is left to SubmitAuthAction.
                Text("رمز جدید", color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Black); Text("رمز عبور جدید را وارد و تکرار کنید (حداقل ۶ نویسه)", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); AuthField("رمز جدید", getNewPassword(newPassword), { newPassword.value = it }, true, KeyboardType.Text); Spacer(Modifier.height(12.dp)); AuthField("تکرار رمز", getRepeatPassword(repeatPassword), { repeatPassword.value = it }, true, KeyboardType.Text)
            } else if (getCurrentStep(step) == "login") {
                // The forgot link jumps to "forgot_phone" and copies the login identifier into
                // phoneInput. A mobile number typed here is then prefilled on the recovery step.
                Text("ورود به حساب", color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Black); Text("با موبایل یا ایمیل و رمز عبور وارد شوید", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); AuthField("موبایل یا ایمیل", getLoginInput(loginInput), { loginInput.value = it }, false, KeyboardType.Text); Spacer(Modifier.height(12.dp)); AuthField("رمز عبور", loginPassword.value, { loginPassword.value = it }, true, KeyboardType.Text); Text("رمز را فراموش کرده‌اید؟", modifier = Modifier.padding(top = 10.dp).clickable { step.value = "forgot_phone"; errorText.value = null; successText.value = null; phoneInput.value = getLoginInput(loginInput) }, color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            } else {
                // Catch-all branch, so "register" and any unrecognized step both show the
                // registration form. It reuses phoneInput and loginPassword, so values entered on
                // the login or recovery forms appear here too.
                Text("ثبت‌نام", color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Black); Text("با پر کردن فرم زیر ثبت‌نام کنید", modifier = Modifier.padding(top = 4.dp, bottom = 14.dp), color = colors.secondary, fontSize = 12.sp); Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) { Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) { AuthField("نام", getName(name), { name.value = it }, false, KeyboardType.Text) }; Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) { AuthField("نام خانوادگی", getFamilyName(familyName), { familyName.value = it }, false, KeyboardType.Text) } }; Spacer(Modifier.height(12.dp)); AuthField("ایمیل", getEmail(email), { email.value = it }, false, KeyboardType.Email); Spacer(Modifier.height(12.dp)); AuthField("موبایل", phoneInput.value, { phoneInput.value = it }, false, KeyboardType.Phone); Spacer(Modifier.height(12.dp)); AuthField("رمز عبور", loginPassword.value, { loginPassword.value = it }, true, KeyboardType.Text)
            }
            // Success and error messages can both be visible at once, with the success line drawn
            // above the error line.
            successText.value?.let { Text(it, modifier = Modifier.padding(top = 12.dp), color = Color(0xFF34D399), fontSize = 12.sp) }
            errorText.value?.let { Text(it, modifier = Modifier.padding(top = 12.dp), color = Color(0xFFF87171), fontSize = 12.sp) }
            Spacer(Modifier.height(18.dp))
            // Mirrors the form branches in the same priority, except that loading is checked
            // first. While a request runs, the label changes to a wait message whatever form is
            // showing.
            val buttonText = when { loading.value -> "لطفاً صبر کنید…"; pendingCode.value != null -> "تایید و ورود"; getCurrentStep(step) == "forgot_phone" -> "ارسال کد"; getCurrentStep(step) == "forgot_code" -> "تایید کد"; getCurrentStep(step) == "forgot_new" -> "ثبت رمز جدید"; getCurrentStep(step) == "login" -> "ورود"; else -> "ثبت‌نام" }
            // Every holder is passed in, so a submit can move to any step, set pendingCode, start
            // the countdown or call onFinish. The keys cover only the non-state arguments.
            val onSubmit = remember(scope, container, onFinish, onReadSms) { SubmitAuthAction(scope, container, loading, errorText, successText, pendingCode, codeInput, onFinish, step, phoneInput, onReadSms, countdown, resetToken, newPassword, repeatPassword, loginPassword, loginInput, name, familyName, email) }
            // Disabled while loading is true, which blocks a second submit until the running one
            // clears the flag.
            GoldButtonHelper.goldButton(buttonText, Modifier.fillMaxWidth(), null, !loading.value, onSubmit)
            // The footer link flips between "login" and "register" and clears both messages. Like
            // the tab row, it is shown only outside code entry and recovery.
            if (!getCurrentStep(step).startsWith("forgot") && pendingCode.value == null) { Spacer(Modifier.height(14.dp)); Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) { Text(if (getCurrentStep(step) == "login") "حساب کاربری ندارید؟ " else "قبلاً ثبت‌نام کرده‌اید؟ ", color = colors.secondary, fontSize = 12.sp); Text(if (getCurrentStep(step) == "login") "ثبت‌نام" else "ورود", modifier = Modifier.clickable { step.value = if (getCurrentStep(step) == "login") "register" else "login"; errorText.value = null; successText.value = null }, color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold) } }
        }
    }
}
