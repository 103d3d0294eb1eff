/*
 * Draws one of several small composable pieces, picked by caseIndex, and reads or writes the
 * shared MutableState valueState, with colours from AppColors. The class implements @Composable ()
 * -> Unit, so an instance can go wherever a composable lambda slot is expected. Cases 0 and 1
 * treat the state as a Boolean, 2 and 5 as a String, 3 and 4 set it to true, and the fallback
 * reads it as a nullable String. Writes to the MutableState cause its readers to recompose.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Small composable content blocks shared by several screens; [caseIndex] selects
 * which block is drawn, [valueState] holds its state and [colors] its palette.
 */
class ComposeSwitchLambda(
    
    private val valueState: MutableState<Any?>,
        private val colors: AppColors,
        private val caseIndex: Int
) : ComposableFunctionBridge(), @Composable () -> Unit {

    /**
     * Takes colors first and delegates to the primary constructor, so both argument orders build
     * the same object.
     */
    constructor(colors: AppColors, valueState: MutableState<Any?>, caseIndex: Int) : this(valueState, colors, caseIndex)

    /**
     * The state's runtime type must match the branch, or the cast throws ClassCastException.
     */
    @Composable
    override fun invoke() {
        // caseIndex is fixed at construction, so an instance draws the same branch on every
        // recomposition.
        when (caseIndex) {
            // Only reads the state and toggles nothing itself: true shows Pause, false shows
            // PlayArrow, both 28dp and accent-tinted.
            0 -> Icon(imageVector = if (valueState.value as Boolean) Icons.Default.Pause else Icons.Default.PlayArrow, contentDescription = if (valueState.value as Boolean) "توقف" else "پخش", modifier = Modifier.size(28.dp), tint = colors.accent)
            // A click negates the Boolean, for example false becomes true, which swaps Visibility
            // for VisibilityOff on the next recomposition.
            1 -> Icon(imageVector = if (valueState.value as Boolean) Icons.Default.VisibilityOff else Icons.Default.Visibility, contentDescription = if (valueState.value as Boolean) "پنهان کردن رمز" else "نمایش رمز", modifier = Modifier.size(20.dp).clickable { valueState.value = !(valueState.value as Boolean) }, tint = colors.secondary)
            // Each keystroke writes the whole new text into the state. ImeAction.Done only sets
            // the keyboard's action key, because no action handler is given.
            2 -> BasicTextField(value = valueState.value as String, onValueChange = { valueState.value = it }, modifier = Modifier.width(96.dp).clip(RoundedCornerShape(8.dp)).background(Color.White.copy(alpha = 0.05f)).border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 8.dp), textStyle = TextStyle(color = Color.White, fontSize = 12.sp), keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), singleLine = true, cursorBrush = SolidColor(colors.accent))
            // Sets the flag to true and never back to false, so repeated clicks leave it true.
            3 -> TextButton(onClick = { valueState.value = true }) { Text(text = "راهنمای زمان‌بندی", color = colors.accent, fontSize = 12.sp) }
            // Same one-way true flag as the branch above, with a different label.
            4 -> TextButton(onClick = { valueState.value = true }) { Text(text = "یادداشت پایانی", color = colors.accent, fontSize = 12.sp) }
            5 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Fixed hint text drawn above the field in the secondary colour.
                        Text(text = "پخش قطع نمی‌شود. نظر شما در همین ثانیه ثبت می‌شود و پس از تأیید زیر نوار پخش دیده می‌شود. حداقل ۳ کلمه بنویسید.", color = colors.secondary, fontSize = 12.sp, lineHeight = 18.sp)
                        // Puts a 12dp gap between the hint and the input field.
                        Spacer(modifier = Modifier.height(12.dp))
                        // Full width with a minimum height of 96dp, so it grows as text is added.
                        // The state must hold a String.
                        OutlinedTextField(value = valueState.value as String, onValueChange = { valueState.value = it }, modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp), placeholder = { Text(text = "مثلاً این بخش برایم جالب تمام شد، ادامه می‌دهم", color = colors.secondary) }, colors = OutlinedTextFieldDefaults.colors(focusedTextColor = colors.text, unfocusedTextColor = colors.text, cursorColor = colors.accent, focusedBorderColor = colors.accent, unfocusedBorderColor = colors.outline))
                    }
            else -> Text(text = "خاموش", color = if ((valueState.value as String?) == null) colors.accent else Color.White)
        }
    }
}
