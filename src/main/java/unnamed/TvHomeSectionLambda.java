/*
 * A single Compose item-content lambda for a TV home list that draws one of three rows, picked by
 * a fixed section number. The UI state and the item-click callback given to the constructor are
 * shared by all three branches. Each branch casts its arguments to the item scope, the composer
 * and the change flags. It then either emits its row, wrapped in trace events while tracing is
 * active, or skips the group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TvHomeSectionLambda implements Function3 {
    /**
     * Picks the row: 0 draws the popular shelf, 1 draws the movies row, and any other value draws
     * the series row.
     */
    public final int section;
    public final TvHomeUiState state;
    public final Function2 onItemClick;

    public TvHomeSectionLambda(TvHomeUiState tvHomeUiState, Function2 function1, int i) {
        this.section = i;
        this.state = tvHomeUiState;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.section) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Calling getClass on the scope throws a NullPointerException if the list passed a
                // null scope.
                lazyItemScope.getClass();
                // The row is emitted unless the flag bits masked by 17 equal 16 and the composer
                // also reports it may skip. When both hold, skipToGroupEnd keeps the earlier
                // output.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // Trace start and end are called only while tracing is in progress, so the two
                    // calls stay paired around the row.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(445122292, iIntValue, -1, "com.elbevex.app.ui.tv.TvHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvScreens.kt:373)");
                    }
                    // Shows state.popular under a fixed title string and forwards the shared click
                    // handler to each shelf item.
                    TvScreensKt.TvShelfRow("\u067e\u0631\u0637\u0631\u0641\u062f\u0627\u0631", this.state.popular, this.onItemClick, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2058371491, iIntValue2, -1, "com.elbevex.app.ui.tv.TvHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvScreens.kt:376)");
                    }
                    // Shows state.movies with the literal type "movie" next to the same click
                    // handler.
                    TvScreensKt.TvRow("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0641\u06cc\u0644\u0645\u200c\u0647\u0627", this.state.movies, this.onItemClick, "movie", composer2, 3078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any section other than 0 or 1 lands here and shows state.series with the literal
            // type "series".
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                lazyItemScope3.getClass();
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-512287589, iIntValue3, -1, "com.elbevex.app.ui.tv.TvHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvScreens.kt:399)");
                    }
                    TvScreensKt.TvRow("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627", this.state.series, this.onItemClick, "series", composer3, 3078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
