/*
 * Loads collections from an AnimeRepository and filters them locally by name. The constructor
 * seeds state with a SearchUiState built with mask 31 and starts the same MultiCaseSuspendLambda
 * job that load launches again. results wraps the same state flow. search rebuilds the filtered
 * items from the stored allItems and writes them, together with the raw query, into a copy of the
 * current state.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends ViewModelInstance {
    public final AnimeRepository source;
    public final MutableStateFlow<SearchUiState> state;
    public final FlowHolder results;

    public SearchViewModel(AnimeRepository source) {
        source.getClass();
        this.source = source;
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(new SearchUiState(null, null, null, 31));
        this.state = MutableStateFlow;
        this.results = new FlowHolder(MutableStateFlow);
        CoroutineLauncher.launch$default(ValueEquality.getViewModelScope(this), null, new MultiCaseSuspendLambda(this, null, 17), 3);
    }

    public final void search(String query) {
        query.getClass();
        // Matching uses the trimmed q, but the untrimmed query is what gets stored.
        String q = StringsKt.trim((CharSequence) query).toString();
        MutableStateFlow mutableStateFlow = this.state;
        // Filtering always starts from allItems, not from the last filtered list, so deleting
        // characters widens the results again.
        List items = ((SearchUiState) mutableStateFlow.getValue()).allItems;
        SearchUiState searchUiState = (SearchUiState) mutableStateFlow.getValue();
        // When q is blank, no filtering happens and items stays the current results
        // list.
        if (!StringsKt.isBlank(q)) {
            ArrayList arrayList = new ArrayList();
            Iterator it = items.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                Object obj = "";
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                TvCollection tvCollection = (TvCollection) next;
                String str = tvCollection.faName;
                // Null names compare as the empty string. An item is kept when faName or enName
                // contains q, ignoring case.
                if (str == null) {
                    str = "";
                }
                // For example, q "cat" keeps an item whose faName is null and whose enName is
                // "Black Cat": the empty faName fails, then the enName matches.
                if (!StringsKt.contains(str, q, true)) {
                    String str2 = tvCollection.enName;
                    if (str2 != null) {
                        obj = str2;
                    }
                    if (!StringsKt.contains((String) obj, q, true)) {
                        continue;
                    }
                }
                arrayList.add(next);
            }
            items = arrayList;
        }
        // copy is called with mask 11, the filtered or full items and the untrimmed query.
        SearchUiState state = SearchUiState.copy(searchUiState, false, null, items, query, 11);
        mutableStateFlow.getClass();
        // setValue replaces the whole state at once, so collectors of state see the new list and
        // query together.
        mutableStateFlow.setValue(state);
    }

    /** Loads the collections again (the retry of the error box). */
    public final void load() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new MultiCaseSuspendLambda(this, null, 17), 3);
    }
}
