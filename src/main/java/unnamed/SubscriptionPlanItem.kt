/*
 * Renders one header item of a lazy list as a composable that receives a LazyItemScope and never
 * uses it. Each call draws up to four sections in a fixed order: an ad-free notice when subscribed
 * is true, a status card when subscription is non-null, otherwise a purchase prompt, and then the
 * success and error messages. Both messages are read from MutableState during composition, so
 * changing either value recomposes this item. Being subscribed with a null subscription shows only
 * the notice and any messages.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Header item of the subscription list.
 * Shows the ad-free notice, the active subscription status and success/error messages.
 */
class SubscriptionPlanItem(
    @JvmField val subscribed: Boolean,
    @JvmField val colors: ThemeColors,
    @JvmField val subscription: MembershipStatus?,
    @JvmField val canUpgrade: Boolean,
    @JvmField val successMessage: MutableState<String?>,
    @JvmField val errorMessage: MutableState<String?>
) : ComposableFunctionBridge(), @Composable (LazyItemScope) -> Unit {

    /**
     * The first two sections are independent checks, so both boxes appear together when subscribed
     * is true and subscription is non-null.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Info box about ad-free subscription
        if (subscribed) {
            // The full-width modifier is clipped to a 14-radius shape and given a 12% alpha
            // background before roundedBorder adds a 1dp border at 35% alpha; the padding is
            // applied last, so the content sits 14dp inside that border.
            Column(
                modifier = roundedBorder(
                    14f,
                    roundedClip(Modifier.fillMaxWidth(), 14f)
                        .background(colors.textPrimary.copy(alpha = 0.12f)),
                    1.dp,
                    colors.textPrimary.copy(alpha = 0.35f)
                ).padding(14.dp)
            ) {
                // The title uses the primary color at 15sp, while the explanation below it is
                // smaller and uses the secondary color.
                Text(
                    text = "حذف تبلیغات با خرید اشتراک",
                    color = colors.textPrimary,
                    fontSize = 15.sp
                )
                Text(
                    text = "برای حذف تبلیغات هنگام پخش، فقط پلن‌هایی که «بدون تبلیغ» هستند قابل خریدند. با اشتراک فعال می‌توانید پلن را ارتقا دهید.",
                    modifier = Modifier.padding(top = 6.dp),
                    color = colors.textSecondary,
                    fontSize = 12.sp
                )
            }
            // Adds a 4dp gap that keeps the notice apart from the status card when both are shown.
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Status box
        if (subscription != null) {
            // Built the same way as the notice box, but with the card background and a stronger
            // 40% alpha border.
            Column(
                modifier = roundedBorder(
                    14f,
                    roundedClip(Modifier.fillMaxWidth(), 14f)
                        .background(colors.cardBackground),
                    1.dp,
                    colors.textPrimary.copy(alpha = 0.4f)
                ).padding(14.dp)
            ) {
                Text(
                    text = "اشتراک فعال",
                    color = colors.textPrimary,
                    fontSize = 13.sp
                )
                // Falls back to a dash when either the plan or its price is null.
                Text(
                    text = subscription.plan?.priceValue?.let { formatPrice(it) } ?: "—",
                    color = colors.accent,
                    fontSize = 18.sp
                )
                // A null expiresAt shows a dash; otherwise it is passed through StringUtils.truncate
                // with 10.
                Text(
                    text = "تا " + (subscription.expiresAt?.let { StringUtils.truncate(10, it) } ?: "—"),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colors.textSecondary,
                    fontSize = 12.sp
                )
                // The plan-change hint appears only inside the status card, so it needs both a
                // non-null subscription and canUpgrade.
                if (canUpgrade) {
                    Text(
                        text = "برای تغییر پلن، پلن دیگری را انتخاب کنید تا ماهه‌التفاوت محاسبه شود.",
                        modifier = Modifier.padding(top = 8.dp),
                        color = colors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
        } else if (!subscribed) {
            // Reached only when subscription is null and subscribed is false; canUpgrade picks
            // between the radio wording and the TV wording.
            Text(
                text = if (canUpgrade) "برای امکانات پیشرفته رادیو اشتراک تهیه کنید." else "برای تماشای کامل تی‌وی اشتراک تهیه کنید.",
                color = colors.textSecondary,
                fontSize = 13.sp
            )
        }

        // Success message
        successMessage.value?.let { msg ->
            Text(
                text = msg,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFF81C784)
            )
        }

        // Error message
        errorMessage.value?.let { msg ->
            Text(
                text = msg,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFFFF8A80)
            )
        }
    }
}
