package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the search screen state in a state flow and exposes it read-only through results. search
 * filters the list currently held in that state.
 */
public final class SearchViewModel extends ViewModelInstance {
    public final AnimeRepository source;
    public final cz1 state;
    public final FlowHolder results;

    public SearchViewModel(AnimeRepository source) {
        source.getClass();
        this.source = source;
        // Mask 31 marks every defaulted field, so the three nulls passed here are not used.
        cz1 MutableStateFlow = TextNormalizer.MutableStateFlow(new SearchUiState(null, null, null, 31));
        this.state = MutableStateFlow;
        this.results = new FlowHolder(MutableStateFlow);
        CoroutineLauncher.launch$default(ValueEquality.getViewModelScope(this), null, new MultiCaseSuspendLambda(this, null, 17), 3);
    }

    public final void search(String query) {
        query.getClass();
        // Matching uses q, while the state keeps the raw query exactly as given.
        String q = y02.U0(query).toString();
        cz1 mutableStateFlow = this.state;
        List items = ((SearchUiState) mutableStateFlow.getValue()).results;
        SearchUiState searchUiState = (SearchUiState) mutableStateFlow.getValue();
        // When y02.C0 returns true for q, no filtering happens and items stays the current results
        // list.
        if (!y02.C0(q)) {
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
                // Null names compare as the empty string. An item is kept when y02.s0 accepts
                // either faName or enName.
                if (str == null) {
                    str = "";
                }
                if (!y02.s0(str, q, true)) {
                    String str2 = tvCollection.enName;
                    if (str2 != null) {
                        obj = str2;
                    }
                    if (!y02.s0((String) obj, q, true)) {
                        continue;
                    }
                }
                arrayList.add(next);
            }
            items = arrayList;
        }
        SearchUiState state = SearchUiState.copy(searchUiState, false, null, items, query, 11);
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, state);
    }
}
