package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The radio list's search box: the typed text becomes the search once typing pauses, and a new
 * search starts again from the first page.
 */
suspend fun FilterSearchEffect(input: String, query: String?, setQuery: (String?) -> Unit, setPage: (Int) -> Unit) {
    delay(400L)
    val text = input.trim()
    if (text != query) {
        setQuery(text)
        setPage(1)
    }
}

object RadioListSearchParts {
    val placeholder: @Composable () -> Unit = { Text("جستجو...") }
}

/** The search field's leading icon, tinted with the list's secondary text color. */
class ThemedIconContent(val colors: ThemeColors, val caseId: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null, tint = colors.textSecondary) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** A filter chip's choice (people: 0, audios: 1): the filter takes the chip's value and the list goes back to page 1. */
class FilterSelectAction(val filter: MutableState<String>, val page: MutableIntState, val caseId: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        filter.value = value
        page.intValue = 1
    }
}

/** The list's retry after a failed load: from page 1 again, with a new reload key. */
class PageRetryAction(val page: MutableIntState, val reload: MutableIntState, val caseId: Int) : () -> Unit {
    override fun invoke() {
        page.intValue = 1
        reload.intValue = reload.intValue + 1
    }
}

/** The radio home's retry after a failed load (case 10). */
class ViewModelAction(val viewModel: PageLoader, val caseId: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}

/** The radio home's pull to refresh (case 7): a forced reload, with the indicator on until it ends. */
class RefreshAction(val container: AppContainer, val viewModel: PageLoader, val isRefreshing: MutableState<Boolean>, val caseId: Int) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        viewModel.viewModelScope.launch { LoadStateCoroutine(0, viewModel, this, { isRefreshing.value = false }, true).run() }
    }
}

/** Remembers the box height measured while the keyboard is closed, so the content keeps it while the keyboard is open. */
fun ImeHeightEffect(isImeVisible: Boolean, scope: BoxWithConstraintsScope, savedHeight: MutableState<Dp>): suspend CoroutineScope.() -> Unit = {
    if (!isImeVisible) savedHeight.value = scope.maxHeight
}

/** A live plan's request (case 1): hands a request for the plan by title to the app the user picks to send it. */
class PlanPurchaseLambda(val plan: PricePlan, val context: android.content.Context, val caseId: Int) : () -> Unit {
    override fun invoke() {
        val send = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, "درخواست پلن " + plan.title)
        context.startActivity(android.content.Intent.createChooser(send, plan.title))
    }
}
