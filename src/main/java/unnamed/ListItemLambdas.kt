package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The TV listing filters' field labels (ComposableSingletons): 28 genre, 29 search. */
class ListItemLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Text(if (kind == 28) "\u0698\u0627\u0646\u0631" else "\u062c\u0633\u062a\u062c\u0648")
    }
}

/** The TV listing filters' field labels (ComposableSingletons): 0 country, 1 year. */
class ContentLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Text(if (kind == 0) "\u06a9\u0634\u0648\u0631" else "\u0633\u0627\u0644")
    }
}
