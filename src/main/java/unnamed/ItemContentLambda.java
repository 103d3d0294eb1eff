/*
 * Renders one of seven lazy-list item bodies, picked by the index fixed at construction, and every
 * branch runs the same Compose steps. A branch first skips the whole group when the changed flags
 * show no change and the composer allows skipping. Otherwise it starts a trace section if tracing
 * is on. It remembers a LazyListBuilder keyed on state and content, hands it to ComponentsKt.rail,
 * and closes the trace. The branches differ only in the builder tag (1, 2, 0, 3, 4, 5, 6 for cases
 * 0 to 5 and default), the trace key, and whether rail gets 12.0f with 6, 6 or 0.0f with 0, 7.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class ItemContentLambda implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke; any value other than 0 to 5 runs the default branch.
     */
    public final int index;
    /**
     * Passed to every LazyListBuilder and also used, with content, as a remember key through
     * changed.
     */
    public final State state;
    public final UnaryFunction content;

    /**
     * Arguments arrive as index, content, state, which differs from the field order, so callers
     * must keep this order.
     */
    public ItemContentLambda(int index, UnaryFunction content, State state) {
        this.index = index;
        this.state = state;
        this.content = content;
    }

    /**
     * Receives scope, composer and boxed changed flags as Objects, casts them back in each branch,
     * and always returns UnitValue.INSTANCE.
     */
    public final Object invoke(Object scope, Object composer, Object flags) {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction content = this.content;
        State state = this.state;

        switch (index) {
            case 0: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                // getClass() throws NullPointerException for a null scope; nothing else in the
                // branch reads the scope.
                lazyScope.getClass();

                // Masking with 0x11 and comparing to 16 needs bit 0x10 set and bit 0x01 clear.
                // Flags of 16 can skip when the composer is skipping, while 17 always runs the
                // body and reaches rail.
                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                // Guarded by isTraceInProgress so the start here is matched by traceEventEnd after
                // rail only when tracing is on.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-158384947, changedFlags, -1,
                            "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:351)");
                }

                // Passed as rail's first argument; only cases 0 and 3 pass a non-zero value.
                float spacing = 12.0f;

                // The non-short-circuit | makes both changed calls run every time, so the composer
                // checks both keys on each pass even when state already changed.
                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                // A new builder is made when a key changed or nothing is stored yet (getEmpty);
                // otherwise the stored instance is reused across recompositions.
                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Tag 1 goes to the builder here, so tag and case number do not line up; case
                    // 1 passes 2 and case 2 passes 0.
                    rememberedContent = new LazyListBuilder(1, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                // Passes 12.0f then two zeros, with the ints 6 and 6; cases 1, 2, 4, 5 and default
                // pass three zeros with 0 and 7 instead.
                ComponentsKt.rail(spacing, 0.0f, 0.0f, (UnaryFunction) rememberedContent, composerInstance, 6, 6);

                // Both the tracing and non-tracing paths return the same unit value; the early
                // return only closes the trace first.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Same steps as case 0, with no spacing value and builder tag 2.
            case 1: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1073746348, changedFlags, -1,
                            "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:369)");
                }

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Case 1 stores a builder tagged 2.
                    rememberedContent = new LazyListBuilder(2, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                // All three floats are zero and the ints are 0 and 7, unlike cases 0 and 3.
                ComponentsKt.rail(
                        0.0f, 0.0f, 0.0f,
                        (UnaryFunction) rememberedContent,
                        composerInstance, 0, 7);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Same steps as case 1, but the builder tag is 0.
            case 2: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1989089653, changedFlags, -1,
                            "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:389)");
                }

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Tag 0 belongs to case 2, not to case 0.
                    rememberedContent = new LazyListBuilder(0, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                ComponentsKt.rail(
                        0.0f, 0.0f, 0.0f,
                        (UnaryFunction) rememberedContent,
                        composerInstance, 0, 7);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Matches case 0 in spacing and rail arguments, but the builder tag is 3.
            case 3: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1672319759, changedFlags, -1,
                            "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:314)");
                }

                float spacing = 12.0f;

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Case 3 is the only branch whose tag equals its case number among the first
                    // four.
                    rememberedContent = new LazyListBuilder(3, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                // Same rail call as case 0: 12.0f, two zeros, then 6 and 6.
                ComponentsKt.rail(spacing, 0.0f, 0.0f, (UnaryFunction) rememberedContent, composerInstance, 6, 6);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Same steps and rail arguments as case 1, with builder tag 4.
            case 4: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(61133308, changedFlags, -1,
                            "com.elbevex.app.ui.radio.RadioPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:646)");
                }

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Tag 4 matches case 4.
                    rememberedContent = new LazyListBuilder(4, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                ComponentsKt.rail(
                        0.0f, 0.0f, 0.0f,
                        (UnaryFunction) rememberedContent,
                        composerInstance, 0, 7);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Same steps and rail arguments as case 1, with builder tag 5.
            case 5: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1376084590, changedFlags, -1,
                            "com.elbevex.app.ui.radio.RadioVideoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioVideoScreen.kt:708)");
                }

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Tag 5 matches case 5.
                    rememberedContent = new LazyListBuilder(5, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                ComponentsKt.rail(
                        0.0f, 0.0f, 0.0f,
                        (UnaryFunction) rememberedContent,
                        composerInstance, 0, 7);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
            // Handles every index other than 0 to 5 with builder tag 6, so indices such as 6 or -1
            // both land here.
            default: {
                LazyItemScope lazyScope = (LazyItemScope) scope;
                Composer composerInstance = (Composer) composer;
                int changedFlags = (Integer) flags;

                lazyScope.getClass();

                if ((changedFlags & 0x11) == 16 && composerInstance.getSkipping()) {
                    composerInstance.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1824200175, changedFlags, -1,
                            "com.elbevex.app.ui.radio.RadioVideoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioVideoScreen.kt:721)");
                }

                boolean changed = composerInstance.changed(state)
                        | composerInstance.changed(content);
                Object rememberedContent = composerInstance.rememberedValue();

                if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                    // Tag 6 is used only by the default branch.
                    rememberedContent = new LazyListBuilder(6, content, state);

                    composerInstance.updateRememberedValue(rememberedContent);
                }

                ComponentsKt.rail(
                        0.0f, 0.0f, 0.0f,
                        (UnaryFunction) rememberedContent,
                        composerInstance, 0, 7);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
            }
        }
    }
}
