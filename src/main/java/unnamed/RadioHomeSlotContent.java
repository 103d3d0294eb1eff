/*
 * Renders one slot of a lazy list for a radio home screen, choosing the content by index. Index 1
 * shows the popular tags section. Every other index lays out a rail whose items come from a
 * CategoryItemsBuilder, with the builder's kind set by the index. invoke takes the item scope, the
 * composer and the changed flags. Each branch follows the same Compose shape: skip when nothing
 * changed, open a trace section if tracing, remember the builder keyed on the state and click
 * handler, emit the content, then close the trace section.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Each instance renders one fixed slot. The index, state and handler are final, so a different
 * slot needs a new instance.
 */
public final class RadioHomeSlotContent implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 6 falls through to the default branch.
     */
    public final int index;
    public final RadioHomeState state;
    /**
     * Handed to every branch's content, either inside the remembered builder or directly to the
     * tags section.
     */
    public final Function1 onClick;

    public RadioHomeSlotContent(int index, Function1 onClick, RadioHomeState state) {
        this.index = index;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object e1, Object e2, Object e3) {
        // Every branch returns Unit. Output happens only as UI emitted through the composer.
        Unit unit = Unit.INSTANCE;
        Function1 onClick = this.onClick;
        RadioHomeState state = this.state;
        // e1 is the lazy item scope. It is only null-checked and never otherwise used.
        LazyItemScope scope = (LazyItemScope) e1;
        switch (this.index) {
            case 0:
                // e2 and e3 carry the composer and the changed-flag integer. A wrong type throws
                // ClassCastException.
                Composer composer = (Composer) e2;
                int intValue = ((Integer) e3).intValue();
                scope.getClass();
                // When the flags mark the inputs unchanged and the composer is skipping, the whole
                // group is skipped and nothing is emitted.
                if ((intValue & 17) == 16 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // The start and the end of the trace section are each guarded by their own
                    // tracing check.
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1541801103, intValue, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:545)");
                    boolean changedInstance = composer.changedInstance(state);
                    boolean changed = composer.changed(onClick);

                    Object rememberedValue = composer.rememberedValue();
                    // The builder is rebuilt only when the state instance or the click handler
                    // changed, or when the slot is empty on first composition. Otherwise the
                    // stored builder is reused, so the rail gets the same function across
                    // recompositions.
                    if (changedInstance || changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CategoryItemsBuilder(2, onClick, state);
                        // Storing the new builder in the slot lets the next recomposition find it
                        // through rememberedValue.
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // Builder kind 2. The three float arguments are zero, as in most branches.
                    ComponentsKt.rail(0.0f, 0.0f, 0.0f, (Function1) rememberedValue, composer, 0, 7);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            case 1:
                Composer composer2 = (Composer) e2;
                int intValue2 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) composer2.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(294396962, intValue2, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:411)");
                    // This is the only branch without a remembered builder: the tag list and click
                    // handler go directly to the tags section.
                    HomeExtrasKt.PopularTagsSection(state.popularTags, onClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            case 2:
                Composer rememberComposition = (Composer) e2;
                int intValue3 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue3 & 17) == 16 && rememberComposition.getSkipping())
                    rememberComposition.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-1178747860, intValue3, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:600)");
                    boolean changedInstance2 = rememberComposition.changedInstance(state);
                    boolean changed2 = rememberComposition.changed(onClick);

                    Object rememberedValue3 = rememberComposition.rememberedValue();
                    if (changedInstance2 || changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Index 2 maps to builder kind 5. The index and the builder kind differ in
                        // most branches.
                        rememberedValue3 = new CategoryItemsBuilder(5, onClick, state);
                        rememberComposition.updateRememberedValue(rememberedValue3);
                    }

                    ComponentsKt.rail(0.0f, 0.0f, 0.0f, (Function1) rememberedValue3, rememberComposition, 0, 7);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            case 3:
                Composer composer5 = (Composer) e2;
                int intValue4 = ((Integer) e3).intValue();
                scope.getClass();
                // The same skip test written inverted: the content runs unless the flags show no
                // change and the composer is skipping.
                if ((intValue4 & 17) != 16 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1543678102, intValue4, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:618)");
                    // This branch passes -8 and 8 as the first two floats, with trailing ints 54
                    // and 4, unlike the zero floats most branches pass.
                    float f2 = -8f;
                    float f4 = 8f;
                    boolean changedInstance3 = composer5.changedInstance(state);
                    boolean changed3 = composer5.changed(onClick);
                    Object rememberedValue4 = composer5.rememberedValue();
                    // Uses the same remember keys as the other rail branches: the state instance
                    // plus the click handler.
                    if (changedInstance3 || changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new CategoryItemsBuilder(0, onClick, state);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    float f5 = 0.0f;
                    Function1 function1 = (Function1) rememberedValue4;
                    int i = 54;
                    ComponentsKt.rail(f2, f4, f5, function1, composer5, i, 4);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

                } else composer5.skipToGroupEnd();
                return unit;

            case 4:
                Composer composer6 = (Composer) e2;
                int intValue5 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue5 & 17) == 16 && composer6.getSkipping()) composer6.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-1701676972, intValue5, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:657)");
                    boolean changedInstance4 = composer6.changedInstance(state);
                    boolean changed4 = composer6.changed(onClick);

                    Object rememberedValue5 = composer6.rememberedValue();
                    if (changedInstance4 || changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Index 4 uses builder kind 4 and is otherwise the same as the index 0
                        // branch.
                        rememberedValue5 = new CategoryItemsBuilder(4, onClick, state);
                        composer6.updateRememberedValue(rememberedValue5);
                    }

                    ComponentsKt.rail(0.0f, 0.0f, 0.0f, (Function1) rememberedValue5, composer6, 0, 7);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            case 5:
                Composer composer7 = (Composer) e2;
                int intValue6 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue6 & 17) == 16 && composer7.getSkipping()) composer7.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-1082229452, intValue6, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:423)");

                    boolean changedInstance5 = composer7.changedInstance(state);
                    boolean changed5 = composer7.changed(onClick);

                    Object rememberedValue6 = composer7.rememberedValue();
                    if (changedInstance5 || changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // Index 5 uses builder kind 3. Apart from the kind and the trace key, this
                        // branch matches index 0.
                        rememberedValue6 = new CategoryItemsBuilder(3, onClick, state);
                        composer7.updateRememberedValue(rememberedValue6);
                    }

                    ComponentsKt.rail(0.0f, 0.0f, 0.0f, (Function1) rememberedValue6, composer7, 0, 7);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            case 6:
                Composer composer3 = (Composer) e2;
                int intValue7 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue7 & 17) == 16 && composer3.getSkipping()) composer3.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-557423341, intValue7, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:447)");
                    boolean changedInstance6 = composer3.changedInstance(state);
                    boolean changed6 = composer3.changed(onClick);

                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changedInstance6 || changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // Index 6 uses builder kind 6, with the same zero floats and trailing ints
                        // as index 0.
                        rememberedValue7 = new CategoryItemsBuilder(6, onClick, state);
                        composer3.updateRememberedValue(rememberedValue7);
                    }

                    ComponentsKt.rail(0.0f, 0.0f, 0.0f, (Function1) rememberedValue7, composer3, 0, 7);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return unit;

            default:
                // Default branch: any other index, with builder kind 1.
                Composer composer4 = (Composer) e2;
                int intValue8 = ((Integer) e3).intValue();
                scope.getClass();
                if ((intValue8 & 17) != 16 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-32617230, intValue8, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:473)");

                    // Only this branch sets the first float alone, to 12, and passes 6 and 6 for
                    // the trailing ints.
                    float f = 12f;
                    float f3 = f;

                    boolean changedInstance7 = composer4.changedInstance(state);
                    boolean changed7 = composer4.changed(onClick);

                    Object rememberedValue8 = composer4.rememberedValue();
                    // Remembering works as in the other rail branches: a new builder is made only
                    // when the state or the handler changes, or when the slot is empty.
                    if (changedInstance7 || changed7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new CategoryItemsBuilder(1, onClick, state);
                        composer4.updateRememberedValue(rememberedValue8);
                    }

                    ComponentsKt.rail(f3, 0.0f, 0.0f, (Function1) rememberedValue8, composer4, 6, 6);

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else composer4.skipToGroupEnd();
                return unit;
        }
    }
}
