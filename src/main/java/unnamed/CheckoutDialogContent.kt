/*
 * Renders the body of a checkout dialog from values the caller has already computed. While
 * isLoading is true it shows only a progress text. Otherwise it shows the quote held in walletInfo
 * and the total price; when the wallet holds a positive balance, it also shows that balance and a
 * checkbox bound to useWalletState. That checkbox is the only state this function writes.
 * usedAmount and onlineCharge arrive as parameters and are never derived here, so ticking the box
 * changes which lines appear but not the amounts. errorMessage is shown last, whether or not
 * loading is underway.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CheckoutDialogContent(
    palette: ThemeColors,
    showReel: Boolean,
    walletBalance: Long,
    usedAmount: Long,
    onlineCharge: Long,
    needsActivation: Boolean,
    isLoading: MutableState<Boolean>,
    walletInfo: MutableState<CheckoutQuote?>,
    price: Long,
    useWalletState: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the whole quote block is skipped, so an older walletInfo is not shown
        // next to the progress text.
        if (isLoading.value) {
            Text("در حال محاسبه مبلغ…", color = palette.textSecondary, fontSize = 13.sp)
        } else {
            // A null quote renders no plan or price lines, leaving at most the error message.
            walletInfo.value?.let { info ->
                if (showReel) {
                    Text(
                        "از پلن ${info.fromPlanName ?: "—"} به ${info.toPlanName ?: "—"}",
                        color = palette.textPrimary,
                        fontSize = 14.sp
                    )
                } else {
                    Text(
                        "پلن: ${info.planName ?: "—"}",
                        color = palette.textPrimary,
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("مبلغ کل", color = palette.textSecondary, fontSize = 13.sp)
                    // The total comes from the price parameter, not from the quote object.
                    Text(formatPrice(price), color = palette.textPrimary, fontSize = 13.sp)
                }
                // A zero or negative balance hides both the balance row and the checkbox, so
                // useWalletState cannot be changed here and keeps whatever value the caller gave
                // it.
                if (walletBalance > 0) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text("موجودی کیف پول", color = palette.textSecondary, fontSize = 13.sp)
                        Text(formatPrice(walletBalance), color = palette.accent, fontSize = 13.sp)
                    }
                }
                if (walletBalance > 0) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .roundedClip(12f)
                            .background(palette.accent.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Checkbox(
                            checked = useWalletState.value,
                            onCheckedChange = {
                                useWalletState.value = it
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = palette.accent,
                                uncheckedColor = palette.textSecondary
                            )
                        )
                        Column(modifier = Modifier.padding(start = 4.dp)) {
                            Text("استفاده از کیف پول", color = palette.textPrimary, fontSize = 13.sp)
                            Text(
                                if (useWalletState.value) {
                                    if (usedAmount > 0) {
                                        "${formatPrice(usedAmount)} از کیف پول کسر می‌شود"
                                    } else {
                                        "موجودی کیف پول برای این پلن کافی نیست"
                                    }
                                } else {
                                    "فقط از درگاه آنلاین پرداخت می‌شود"
                                },
                                color = palette.textSecondary,
                                fontSize = 11.sp
                            )
                        }
                    }
                }
                // The breakdown needs both the tick and a positive usedAmount. For example,
                // usedAmount 50 with onlineCharge 0 shows only the deduction line, because the
                // online-payment line also requires onlineCharge above zero.
                if (useWalletState.value && usedAmount > 0) {
                    Text(
                        "کسر از کیف پول: −${formatPrice(usedAmount)}",
                        color = palette.textSecondary,
                        fontSize = 12.sp
                    )
                    if (onlineCharge > 0) {
                        Text(
                            "پرداخت آنلاین: ${formatPrice(onlineCharge)}",
                            color = palette.accent,
                            fontSize = 13.sp
                        )
                    }
                }
                // This notice depends only on needsActivation, not on the balance checks or the
                // toggle.
                if (needsActivation) {
                    Text(
                        "موجودی کیف پول برای فعال‌سازی کافی است.",
                        color = Color(0xFF81C784),
                        fontSize = 12.sp
                    )
                }
            }
        }
        // Sits outside the loading branch, so an error stays visible during recalculation.
        errorMessage.value?.let {
            Text(it, color = Color(0xFFFF8A80), fontSize = 12.sp)
        }
    }
}
