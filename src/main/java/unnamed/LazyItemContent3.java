/*
 * Content lambda for lazy list items. It shows each Track at its index with MediaResultRow, wiring
 * a click action built from controller, scope, onItemClick and state. The action is remembered in
 * the composition and rebuilt only when one of those inputs or the track changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import java.util.List;

public final class LazyItemContent3 extends ArityLambda2 implements ComposableFunction4 {
    public final List items;
    public final AppContainer controller;
    public final CoroutineScope scope;
    public final UnaryFunction onItemClick;
    public final State state;

    public LazyItemContent3(List items, AppContainer controller, CoroutineScope scope, UnaryFunction onItemClick, State state) {
        super(4);
        this.items = items;
        this.controller = controller;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits masked by 6 record whether the item scope changed (4) or not (2), filled in only if
        // the caller left them at 0.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // Bits masked by 0x30 record the index the same way: 32 means changed, 16 means unchanged.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The item is skipped only when the flags masked by 147 equal 146 and the composer is
        // skipping. Flags 147, with the low bit set, always compose.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            Track mediaItem2 = (Track) this.items.get(intValue);
            boolean z = false;
            composer.startReplaceGroup(-1103854976);
            AppContainer controller = this.controller;
            boolean changedInstance = composer.changedInstance(controller);
            CoroutineScope coroutineScope = this.scope;
            boolean changedInstance2 = changedInstance | composer.changedInstance(coroutineScope);
            UnaryFunction unaryFunction = this.onItemClick;
            // Every check runs, because | does not short-circuit, so the composer compares the
            // remembered inputs in the same order each time.
            boolean changedInstance3 = changedInstance2 | composer.changed(unaryFunction) | composer.changedInstance(mediaItem2);
            State state = this.state;
            if (changedInstance3 | composer.changed(state)) {
                z = true;
            }
            Object rememberedValue = composer.rememberedValue();
            // Empty marks the first composition, when there is no stored action yet; after that,
            // the stored action is replaced only when z is true.
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoadSectionAction(mediaItem2, state, controller, coroutineScope, unaryFunction, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Action action = (Action) rememberedValue;
            TrackCompanion mediaItemCompanion = Track.Companion;
            RadioSearchKt.MediaResultRow(mediaItem2, action, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
