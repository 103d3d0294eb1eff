/*
 * Draws one membership plan card for a lazy list, picking the plan by index and showing its title,
 * optional ad-free note, price line, pre-discount price and feature bullets. A button at the
 * bottom gets its label and enabled state from the selected status and the shared currentId
 * holder. Clicks go to an ItemClickHandler that receives the same MutableState holders the caller
 * passed in. A value written through those holders is therefore seen by both this card and the
 * caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PurchaseItemContent(
    private val items: List<MembershipPlan>,
    private val selectedItem: MembershipStatus?,
    private val colors: ThemeColors,
    private val canUpgrade: Boolean,
    private val onPurchase: PurchasePurchase,
    private val account: AppContainer,
    private val onAction: () -> Unit,
    private val currentId: MutableState<String?>,
    private val priceState: MutableState<String?>,
    private val clickState: MutableState<String?>,
    private val loadingState: MutableState<Quote?>,
    private val ownedState: MutableState<UpgradeQuote?>,
) : ComposableFunctionBridge(), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list supplies the index, and it must lie within items or the lookup throws.
        val item = items[index]
        Column(
            ModifierHelper.rounded(
                Modifier.fillMaxWidth(),
                14f,
            ).background(colors.background).padding(14.dp),
            Arrangement.Top,
            Alignment.Start,
        ) {
            Text(item.title ?: "", color = colors.text, fontSize = 17.sp)
            // The ad-free note appears only when NumberFormatter.canShowAds accepts this plan.
            if (NumberFormatter.canShowAds(item)) {
                Text(
                    "بدون تبلیغ صوتی و ویدیویی",
                    Modifier.padding(top = 4.dp),
                    colors.secondary,
                    fontSize = 12.sp
                )
            }
            // A null price field shows an em dash, and priceValue is always formatted after it.
            Text(
                "${item.price ?: "—"} روز · ${formatPrice(item.priceValue)}",
                Modifier.padding(top = 6.dp),
                colors.secondary,
                fontSize = 14.sp,
            )
            // A null hasDiscount counts as no discount. Even when it is true, the old price line
            // needs a non-null oldPrice.
            if (item.hasDiscount == true) {
                val oldPrice = item.oldPrice
                if (oldPrice != null) {
                    Text(
                        "قیمت قبل: ${formatPrice(oldPrice)}",
                        color = colors.accent, fontSize = 12.sp
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // Compares the selected status's plan id with this card's id, so at most the matching
            // card is marked as owned.
            val isPurchased = selectedItem?.plan?.id == item.id
            val features = item.features.map {
                // Uppercasing and turning hyphens into underscores lets "download-audio" match
                // DOWNLOAD_AUDIO. Unrecognised codes are shown unchanged.
                when (it.uppercase().replace('-', '_')) {
                    "RINGTONE_ACTIVATION" -> "فعال‌سازی پیشواز"
                    "DOWNLOAD_VIDEO" -> "دانلود ویدیو"
                    "TV_ACCESS" -> "دسترسی تی‌وی تابان"
                    "DOWNLOAD_AUDIO" -> "دانلود صوت"
                    "EDIT_LYRICS" -> "ویرایش متن"
                    "DOWNLOAD_STORY" -> "دانلود استوری"
                    "DOWNLOAD_WALLPAPER" -> "دانلود والپیپر"
                    "SHOW_ADS" -> "نمایش تبلیغات در حین پخش"
                    "POST_COMMENT" -> "ثبت نظر"
                    "SHARE_PLAYLIST" -> "اشتراک‌گذاری پلی‌لیست"
                    "COPY_LYRICS" -> "کپی متن شعر"
                    "CREATE_PLAYLIST" -> "ساخت پلی‌لیست"
                    else -> it
                }
            }
            features.forEach {
                Text(
                    "• $it",
                    color = colors.accent, fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(12.dp))
            // Branch order sets priority. An owned plan wins over an in-progress purchase of the
            // same id, which shows an ellipsis. The upgrade label needs both canUpgrade and an
            // existing selection, and otherwise the buy label is used.
            val text = when {
                isPurchased -> "اشتراک فعال شما"
                currentId.value == item.id -> "…"
                canUpgrade && selectedItem != null -> "ارتقای پلن"
                else -> "خرید اشتراک"
            }
            // Any non-null currentId disables every card, not only the one being bought, until the
            // holder is cleared.
            goldButton(
                text,
                Modifier.fillMaxWidth(),
                enabled = !(isPurchased || currentId.value != null),
                onClick = remember(
                    item,
                    canUpgrade,
                    isPurchased,
                    onPurchase,
                    account,
                    onAction,
                ) {
                    // The remember keys leave out the state holders, so the handler is rebuilt
                    // only when the plan, flags or callbacks change.
                    ItemClickHandler(
                        item = item,
                        canUpgrade = canUpgrade,
                        isPurchased = isPurchased,
                        onPurchase = onPurchase,
                        account = account,
                        onAction = onAction,
                        priceState = priceState,
                        clickState = clickState,
                        currentId = currentId,
                        loadingState = loadingState,
                        ownedState = ownedState,
                    )
                },
            )
        }
    }
}
