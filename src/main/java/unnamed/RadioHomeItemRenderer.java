/*
 * Renders one row of a lazy list in a Compose screen, with kind choosing which list of the state
 * to read and which card to show. Kind 0 shows audioItems as AudioCard, 1 shows videoItems as
 * VideoCard, 2 shows speechItems as SpeechCard, and any other value shows otherVideoItems as
 * VideoCard. invoke receives the item scope, the row index, the Composer and the changed flags,
 * and always returns UnitValue. Each branch caches its click action in the composition and
 * rebuilds it only when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;

public final class RadioHomeItemRenderer implements Function4 {
    /**
     * Set once at construction, it selects the same branch on every call to invoke.
     */
    public final int kind;
    public final RadioHomeState state;
    public final BinaryFunction callbacks;

    public RadioHomeItemRenderer(RadioHomeState favoriteState, BinaryFunction binaryFunction, int kind) {
        this.kind = kind;
        this.state = favoriteState;
        this.callbacks = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object speechAction;
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        BinaryFunction callbacks = this.callbacks;
        RadioHomeState state = this.state;
        switch (kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                // getClass() throws when the scope is null.
                lazyItemScope.getClass();
                // When the caller has not reported the index's state, the composer is asked, with
                // 32 marking a changed index and 16 an unchanged one.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The masked flags can equal 144 only with the 16 bit set, so a row is skipped
                // only when its index is unchanged and the composer reports that it may skip.
                if ((changed & 145) == 144 && composer.getSkipping()) {
                    // The output of the previous composition for this group is reused as it
                    // stands.
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are both guarded by isTraceInProgress, so they stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2020352176, changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:530)");
                    }
                    Track mediaItem2 = (Track) state.audioItems.get(index);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when the index flags show 32, callbacks or the state
                    // instance changed, or nothing is remembered yet. Using | rather than || makes
                    // every changed call run on every pass.
                    if ((((changed & 112) == 32) | composer.changed(callbacks) | composer.changedInstance(state)) || rememberedValue == Composer.Companion.getEmpty()) {
                        // The fourth argument is 1 here, 0 for videoItems and 2 for
                        // otherVideoItems.
                        ItemClickAction action = new ItemClickAction(callbacks, state, index, 1);
                        composer.updateRememberedValue(action);
                        // The new action is stored and also used directly, so this pass and later
                        // passes share one instance.
                        rememberedValue = action;
                    }
                    TrackCompanion companion = Track.Companion;
                    ComponentsKt.AudioCard(mediaItem2, (Action) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int index2 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = (Integer) obj4;
                lazyItemScope2.getClass();
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((changed2 & 145) == 144 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1495546065, changed2, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:513)");
                    }
                    // Same flow as kind 0, but it reads videoItems and passes 0 to the click
                    // action.
                    Track mediaItem22 = (Track) state.videoItems.get(index2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if ((((changed2 & 112) == 32) | composer2.changed(callbacks) | composer2.changedInstance(state)) || rememberedValue2 == Composer.Companion.getEmpty()) {
                        ItemClickAction action2 = new ItemClickAction(callbacks, state, index2, 0);
                        composer2.updateRememberedValue(action2);
                        rememberedValue2 = action2;
                    }
                    TrackCompanion companion2 = Track.Companion;
                    ComponentsKt.VideoCard(mediaItem22, (Action) rememberedValue2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int index3 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int changed3 = (Integer) obj4;
                lazyItemScope3.getClass();
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.changed(index3) ? 32 : 16;
                }
                if ((changed3 & 145) == 144 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1187181451, changed3, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:641)");
                    }
                    // Speech rows read speechItems by the row index.
                    Track mediaItem23 = (Track) state.speechItems.get(index3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    // Unlike the other branches, this key uses the track instance instead of the
                    // index flags, and the action captures the track itself.
                    if (composer3.changed(callbacks) | composer3.changedInstance(mediaItem23) | composer3.changedInstance(state) || rememberedValue3 == Composer.Companion.getEmpty()) {
                        speechAction = new CompositeActionLambda(callbacks, mediaItem23, state, 8);
                        composer3.updateRememberedValue(speechAction);
                    } else {
                        speechAction = rememberedValue3;
                    }
                    TrackCompanion companion3 = Track.Companion;
                    ComponentsKt.SpeechCard(mediaItem23, (Action) speechAction, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int index4 = (Integer) obj2;
                Composer composer4 = (Composer) obj3;
                int changed4 = (Integer) obj4;
                lazyItemScope4.getClass();
                if ((changed4 & 48) == 0) {
                    changed4 |= composer4.changed(index4) ? 32 : 16;
                }
                if ((changed4 & 145) == 144 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-700196787, changed4, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:585)");
                    }
                    Track mediaItem24 = (Track) state.otherVideoItems.get(index4);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if ((((changed4 & 112) == 32) | composer4.changed(callbacks) | composer4.changedInstance(state)) || rememberedValue4 == Composer.Companion.getEmpty()) {
                        ItemClickAction action3 = new ItemClickAction(callbacks, state, index4, 2);
                        composer4.updateRememberedValue(action3);
                        rememberedValue4 = action3;
                    }
                    TrackCompanion companion4 = Track.Companion;
                    ComponentsKt.VideoCard(mediaItem24, (Action) rememberedValue4, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
        return unitValue;
    }
}
