/*
 * Draws a padded column with an optional tab row and, below it, either a loading box, an error box
 * with retry, or a lazy list for the chosen tab. The inputs are state holders, so reading them
 * inside invoke subscribes the composition and any change recomposes it. Tab 0 reads the free list
 * and its RetryInfo; any other index reads the paid ones. The list body is remembered per set of
 * inputs and receives the remaining state holders, so its rows can write selections back.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Several fields, from onFreeSelected through onClose, are never read here; they only pass through
 * to LazyListBuilder3.
 */
class SubscriptionContent(
    val compact: Boolean,
    val plan: ThemeColors,
    val filter: ScreenScope,
    val onBack: AppContainer,
    val onRetry: () -> Unit,
    val selectedTab: MutableIntState,
    val isLoading: MutableState<Boolean>,
    val errorText: MutableState<String?>,
    val retryCount: MutableIntState,
    val freeItems: MutableState<List<AddressInput>>,
    val paidItems: MutableState<List<AddressInput>>,
    val freeTabState: MutableState<RetryInfo?>,
    val paidTabState: MutableState<RetryInfo?>,
    val onFreeSelected: MutableState<String?>,
    val onPaidSelected: MutableState<String?>,
    val onPurchase: MutableState<String?>,
    val onRestore: MutableState<AddressUiState?>,
    val onClose: MutableState<AddressResponse?>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier.padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab row shows only when compact is false. Its tabs come from DispatchLambda over
            // selectedTab, called with the current composer and changed flags 0.
            if (!compact) {
                TabRow(
                    selectedTabIndex = selectedTab.intValue,
                    containerColor = plan.containerColor,
                    contentColor = plan.contentColor,
                    tabs = { DispatchLambda(selectedTab, 7).invoke(currentComposer, 0) }
                )
            }
            when {
                // Loading takes precedence, so an errorText that is set stays hidden while
                // isLoading is true.
                isLoading.value -> LoadingBox(Modifier.fillMaxSize())
                errorText.value != null -> {
                    val errMsg = errorText.value!!
                    // Without keys, remember keeps the first handler. It holds the retryCount
                    // state object itself, so later increments still reach the live state.
                    val onRetryLambda = remember { ClickHandler2(retryCount, 9) }
                    errorBox(errMsg, Modifier, onRetryLambda)
                }

                else -> {
                    // For example, with selectedTab 1 and compact true, the paid list is filtered
                    // down to the entries for which canShowAds returns true.
                    var value: List<AddressInput> =
                        if (selectedTab.intValue == 0) freeItems.value else paidItems.value
                    if (compact) {
                        value = value.filter { NumberFormatter.canShowAds(it) }
                    }
                    val value1: RetryInfo? =
                        if (selectedTab.intValue == 0) freeTabState.value else paidTabState.value
                    val z = selectedTab.intValue == 0
                    val values1 = PaddingValues(16.dp)
                    val vertical = Arrangement.spacedBy(12.dp)
                    // The filtered list and the tab's RetryInfo are keys, so a new list instance
                    // or a tab switch rebuilds the builder. The state holders passed in are the
                    // same objects each time, so they need no key.
                    val content =
                        remember(compact, value, plan, value1, z, filter, onBack, onRetry) {
                            LazyListBuilder3(
                                compact,
                                value,
                                plan,
                                value1,
                                z,
                                onFreeSelected,
                                onPaidSelected,
                                filter,
                                onBack,
                                onRetry,
                                onPurchase,
                                onRestore,
                                onClose
                            )
                        }
                    // The list gets 16 dp padding on every side and 12 dp between items. Its
                    // content hands the LazyListScope to the remembered builder.
                    LazyColumn(
                        contentPadding = values1,
                        reverseLayout = false,
                        verticalArrangement = vertical,
                        content = { content(this) }
                    )
                }
            }
        }
    }
}
