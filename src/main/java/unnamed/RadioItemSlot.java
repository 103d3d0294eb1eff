/*
 * Draws one of sixteen fixed header rows inside Compose, choosing the branch by the int fixed at
 * construction. Compose calls invoke with a Composer and change flags as the second and third
 * arguments. Each branch may skip its whole group. Otherwise it picks a Material icon and
 * remembers a SearchShortcutAction that wraps the stored handler with a branch-specific int, then
 * hands both, with two fixed strings, to ComponentsKt.sectionHeader. The object holds only its two
 * final fields, while the remembered action lives in the Composer's slot for this call site, so it
 * persists across recompositions until the handler changes.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.MenuBookKt;
import androidx.compose.material.icons.filled.AlbumKt;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Section header rows of the person and radio home lists; caseIndex selects which header is drawn.
public final class RadioItemSlot implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 through 14 each have their own case, and 15 or any
     * other value, negatives included, fall to default. The constructor does not check the range,
     * so an out-of-range index quietly draws the default header instead of failing.
     */
    public final int caseIndex;
    /**
     * Passed into every branch's SearchShortcutAction and also used as the key for
     * composer.changed. Handing a different instance to a new RadioItemSlot therefore makes the
     * next composition build a fresh action rather than reuse the remembered one.
     */
    public final Function2 handler;

    /**
     * The handler comes first and the index second, the reverse of the field order. A swapped call
     * site would not compile, because the argument types differ.
     */
    public RadioItemSlot(Function2 onClick, int caseIndex) {
        // Kept as-is and compared only by the switch in invoke, so the constructor does no
        // normalisation or clamping.
        this.caseIndex = caseIndex;
        this.handler = onClick;
    }

    /**
     * Implements the raw Function3, so every argument arrives as Object. The first argument is
     * never read. The second must be a Composer and the third an Integer, or the casts throw
     * ClassCastException, and a null third argument throws NullPointerException at intValue. Every
     * path returns Unit, whether the group was drawn or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // Every return statement hands back this single Unit, so callers never see any other value
        // or null.
        Unit unit = Unit.INSTANCE;
        Function2 handler = this.handler;
        Composer $composer = (Composer) obj2;
        // Holds Compose change flags for this call. Only the bits masked by 17 are tested below,
        // and the remaining bits are passed unchanged into traceEventStart.
        int $changed = ((Integer) obj3).intValue();
        // All sixteen branches run the same steps in the same order: skip test, optional trace
        // start, icon lookup, remember check, sectionHeader, optional trace end. They differ only
        // in the trace key and label, the icon, the int given to SearchShortcutAction and the two
        // strings.
        switch(caseIndex) {
            // Music-note icon, and SearchShortcutAction gets 1. The int passed is not caseIndex,
            // so it cannot be derived from the index.
            case 0:
                // Skips only when bit 16 is set, bit 1 is clear, and the composer allows skipping.
                // For example, $changed 16 gives 16 & 17 = 16 and can skip, 17 gives 17 and always
                // runs, and 0 gives 0 and always runs. A skip leaves the earlier output and
                // remembered action in place.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing is opt-in. The matching traceEventEnd sits under the same check at
                    // the bottom of the branch, and the two must stay paired, with no early return
                    // between them.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1734667577, $changed, -1, "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:288)");
                    }
                    // Looked up on every composition that is not skipped. Only the onClick action
                    // is remembered, not the icon.
                    ImageVector icon = MusicNoteKt.getMusicNote(Icons.INSTANCE.getDefault());
                    // Calling changed(handler) and then rememberedValue() reads consecutive
                    // composer slots. The order must be the same on every composition, or the
                    // handler would be compared against the wrong stored value.
                    boolean invalid$iv = $composer.changed(handler);
                    Object it$iv = $composer.rememberedValue();
                    // On first composition rememberedValue returns Empty, so an action is built.
                    // On a later composition with the same handler, invalid is false and the slot
                    // is not Empty, so the existing instance is reused and sectionHeader sees an
                    // identical onClick.
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        // The action captures handler and the int 1. A new handler produces a new
                        // action, while recompositions with the same handler keep the old one.
                        Object value$iv = new SearchShortcutAction(handler, 1);
                        // Writes into the slot that rememberedValue read, so the next composition
                        // at this call site finds this instance.
                        $composer.updateRememberedValue(value$iv);
                        it$iv = value$iv;
                    }
                    // The remembered value is cast back to Function0 here. This cast holds only because
                    // every branch stores a SearchShortcutAction in this slot and nothing else.
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u062b\u0627\u0631 \u0635\u0648\u062a\u06cc", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0635\u0648\u062a\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062f\u0627\u062d", icon, null, (Function0<Unit>) it$iv, $composer, 54, 8);
                    // Closes the trace section opened above, under the same isTraceInProgress
                    // check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returned after either the skip or the full draw.
                return unit;
            // Videocam icon, and SearchShortcutAction gets 0, so cases 0 and 1 pass each other's
            // index. Its first string is identical to the default branch's, so the two differ only
            // in the second string, the int and the trace data.
            case 1:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-502536282, $changed, -1, "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:306)");
                    }
                    // Videocam is shared by cases 1, 3, 7 and default. The icon alone does not
                    // tell these headers apart.
                    ImageVector icon2 = VideocamKt.getVideocam(Icons.INSTANCE.getDefault());
                    boolean invalid$iv2 = $composer.changed(handler);
                    Object it$iv2 = $composer.rememberedValue();
                    if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                        // The remembered value here is a SearchShortcutAction carrying 0, built
                        // only when the slot is Empty or the handler changed.
                        Object value$iv2 = new SearchShortcutAction(handler, 0);
                        $composer.updateRememberedValue(value$iv2);
                        it$iv2 = value$iv2;
                    }
                    // The fourth argument is null in every branch. The last two ints, 54 and 8,
                    // are the same in all sixteen calls, so every header is built with identical
                    // extra arguments.
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062f\u0627\u062d", icon2, null, (Function0<Unit>) it$iv2, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Play-arrow icon, and SearchShortcutAction gets 2, which here equals caseIndex.
            case 2:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(729595013, $changed, -1, "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:325)");
                    }
                    ImageVector icon3 = PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault());
                    boolean invalid$iv3 = $composer.changed(handler);
                    Object it$iv3 = $composer.rememberedValue();
                    if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                        // Same remember rule as the other branches: reused until handler changes
                        // or the slot is Empty.
                        Object value$iv3 = new SearchShortcutAction(handler, 2);
                        $composer.updateRememberedValue(value$iv3);
                        it$iv3 = value$iv3;
                    }
                    ComponentsKt.sectionHeader("\u0645\u062d\u0628\u0648\u0628\u200c\u062a\u0631\u06cc\u0646 \u0635\u0648\u062a\u200c\u0647\u0627", "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u062b\u0627\u0631 \u0635\u0648\u062a\u06cc", icon3, null, (Function0<Unit>) it$iv3, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Videocam icon, and SearchShortcutAction gets 3, again equal to caseIndex. Its first
            // string is identical to case 7's, and the second strings differ.
            case 3:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1961726308, $changed, -1, "com.elbevex.app.ui.radio.PersonScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonScreen.kt:343)");
                    }
                    ImageVector icon4 = VideocamKt.getVideocam(Icons.INSTANCE.getDefault());
                    boolean invalid$iv4 = $composer.changed(handler);
                    Object it$iv4 = $composer.rememberedValue();
                    if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                        // This action differs from case 7's action only by the int, 3 against 11.
                        Object value$iv4 = new SearchShortcutAction(handler, 3);
                        $composer.updateRememberedValue(value$iv4);
                        it$iv4 = value$iv4;
                    }
                    ComponentsKt.sectionHeader("\u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f", "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646\u200c\u0647\u0627", icon4, null, (Function0<Unit>) it$iv4, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // From this case through default, the trace label names a different enclosing
            // composable than in cases 0–3, so these branches draw headers for the second screen
            // list. Music-note icon, and SearchShortcutAction gets 20.
            case 4:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-759309241, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:521)");
                    }
                    // Same icon as case 0, but with different strings and a different int, 20
                    // against 1.
                    ImageVector icon5 = MusicNoteKt.getMusicNote(Icons.INSTANCE.getDefault());
                    boolean invalid$iv5 = $composer.changed(handler);
                    Object it$iv5 = $composer.rememberedValue();
                    if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                        Object value$iv5 = new SearchShortcutAction(handler, 20);
                        $composer.updateRememberedValue(value$iv5);
                        it$iv5 = value$iv5;
                    }
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0635\u0648\u062a\u200c\u0647\u0627", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0627\u0646\u062a\u0634\u0627\u0631\u0627\u062a \u0635\u0648\u062a\u06cc", icon5, null, (Function0<Unit>) it$iv5, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Image icon, and SearchShortcutAction gets 15. This is the only branch that uses this
            // icon.
            case 5:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-234503130, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:538)");
                    }
                    ImageVector icon6 = ImageKt.getImage(Icons.INSTANCE.getDefault());
                    boolean invalid$iv6 = $composer.changed(handler);
                    Object it$iv6 = $composer.rememberedValue();
                    if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                        // Only case 5 passes 15, so each action's int is unique across branches.
                        Object value$iv6 = new SearchShortcutAction(handler, 15);
                        $composer.updateRememberedValue(value$iv6);
                        it$iv6 = value$iv6;
                    }
                    ComponentsKt.sectionHeader("\u0648\u0627\u0644\u067e\u06cc\u067e\u0631", "\u0648\u0627\u0644\u067e\u06cc\u067e\u0631\u0647\u0627\u06cc \u0645\u0630\u0647\u0628\u06cc \u0648 \u0627\u0633\u0644\u0627\u0645\u06cc \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648 \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631", icon6, null, (Function0<Unit>) it$iv6, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Album icon, and SearchShortcutAction gets 18. Case 12 uses the same icon with 12.
            case 6:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(290302981, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:556)");
                    }
                    ImageVector icon7 = AlbumKt.getAlbum(Icons.INSTANCE.getDefault());
                    boolean invalid$iv7 = $composer.changed(handler);
                    Object it$iv7 = $composer.rememberedValue();
                    if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                        // Same remember-or-rebuild rule, keyed only on the handler identity check
                        // above.
                        Object value$iv7 = new SearchShortcutAction(handler, 18);
                        $composer.updateRememberedValue(value$iv7);
                        it$iv7 = value$iv7;
                    }
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u0644\u0628\u0648\u0645 \u0647\u0627\u06cc \u06af\u0644\u0686\u06cc\u0646 \u0634\u062f\u0647", "\u0628\u0647\u062a\u0631\u06cc\u0646 \u0645\u062c\u0645\u0648\u0639\u0647 \u0645\u062f\u0627\u062d\u06cc \u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc", icon7, null, (Function0<Unit>) it$iv7, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Videocam icon, and SearchShortcutAction gets 11. Both strings differ from case 1's,
            // and the first string is identical to case 3's.
            case 7:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(815109092, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:576)");
                    }
                    ImageVector icon8 = VideocamKt.getVideocam(Icons.INSTANCE.getDefault());
                    boolean invalid$iv8 = $composer.changed(handler);
                    Object it$iv8 = $composer.rememberedValue();
                    if (invalid$iv8 || it$iv8 == Composer.Companion.getEmpty()) {
                        // Passing 11 here rather than 3 is what separates this header's action
                        // from case 3's, since they share an icon and a title.
                        Object value$iv8 = new SearchShortcutAction(handler, 11);
                        $composer.updateRememberedValue(value$iv8);
                        it$iv8 = value$iv8;
                    }
                    ComponentsKt.sectionHeader("\u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f", "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627", icon8, null, (Function0<Unit>) it$iv8, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // SearchShortcutAction gets 14. This is the only branch whose icon comes from the
            // auto-mirrored set.
            case 8:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1339915203, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:593)");
                    }
                    // AutoMirrored icons flip horizontally when the layout direction is
                    // right-to-left. The Icons.Default icons in the other branches never flip.
                    ImageVector icon9 = MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE);
                    boolean invalid$iv9 = $composer.changed(handler);
                    Object it$iv9 = $composer.rememberedValue();
                    if (invalid$iv9 || it$iv9 == Composer.Companion.getEmpty()) {
                        Object value$iv9 = new SearchShortcutAction(handler, 14);
                        $composer.updateRememberedValue(value$iv9);
                        it$iv9 = value$iv9;
                    }
                    ComponentsKt.sectionHeader("\u06a9\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0635\u0648\u062a\u06cc", "\u0622\u0631\u0634\u06cc\u0648 \u0648 \u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0627\u06cc \u0639\u0638\u06cc\u0645 \u0627\u0632 \u06a9\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0635\u0648\u062a\u06cc", icon9, null, (Function0<Unit>) it$iv9, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Mic icon, and SearchShortcutAction gets 16. Case 10 uses the same icon with
            // different strings and 13.
            case 9:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1982145569, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:611)");
                    }
                    ImageVector icon10 = MicKt.getMic(Icons.INSTANCE.getDefault());
                    boolean invalid$iv10 = $composer.changed(handler);
                    Object it$iv10 = $composer.rememberedValue();
                    if (invalid$iv10 || it$iv10 == Composer.Companion.getEmpty()) {
                        // A change of handler is the only thing besides an Empty slot that
                        // replaces this action with a new one.
                        Object value$iv10 = new SearchShortcutAction(handler, 16);
                        $composer.updateRememberedValue(value$iv10);
                        it$iv10 = value$iv10;
                    }
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0633\u062e\u0646\u0631\u0627\u0646\u0627\u0646", "\u0633\u062e\u0646\u0631\u0627\u0646\u0627\u0646 \u0648 \u0627\u0633\u0627\u062a\u06cc\u062f \u0628\u0631\u062c\u0633\u062a\u0647", icon10, null, (Function0<Unit>) it$iv10, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Mic icon again, and SearchShortcutAction gets 13, so cases 9 and 10 look alike apart
            // from their strings.
            case 10:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1457339458, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:632)");
                    }
                    ImageVector icon11 = MicKt.getMic(Icons.INSTANCE.getDefault());
                    boolean invalid$iv11 = $composer.changed(handler);
                    Object it$iv11 = $composer.rememberedValue();
                    if (invalid$iv11 || it$iv11 == Composer.Companion.getEmpty()) {
                        // The int 13 is unique to this branch, so it is the action's only
                        // distinguishing data compared with case 9's.
                        Object value$iv11 = new SearchShortcutAction(handler, 13);
                        $composer.updateRememberedValue(value$iv11);
                        it$iv11 = value$iv11;
                    }
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0633\u062e\u0646\u0631\u0627\u0646\u06cc\u200c\u0647\u0627", "\u0622\u062e\u0631\u06cc\u0646 \u0633\u062e\u0646\u0631\u0627\u0646\u06cc\u200c\u0647\u0627\u06cc \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647", icon11, null, (Function0<Unit>) it$iv11, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Calendar-month icon, and SearchShortcutAction gets 19. This is the only branch with
            // this icon.
            case 11:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-932533347, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:650)");
                    }
                    ImageVector icon12 = CalendarMonthKt.getCalendarMonth(Icons.INSTANCE.getDefault());
                    boolean invalid$iv12 = $composer.changed(handler);
                    Object it$iv12 = $composer.rememberedValue();
                    if (invalid$iv12 || it$iv12 == Composer.Companion.getEmpty()) {
                        // Built only on first composition or after the handler changes, like every
                        // other branch.
                        Object value$iv12 = new SearchShortcutAction(handler, 19);
                        $composer.updateRememberedValue(value$iv12);
                        it$iv12 = value$iv12;
                    }
                    ComponentsKt.sectionHeader("\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0645\u0631\u0627\u0633\u0645\u0627\u062a", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0645\u0631\u0627\u0633\u0645\u0627\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f\u0647", icon12, null, (Function0<Unit>) it$iv12, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Album icon, and SearchShortcutAction gets 12, which equals caseIndex here as it does
            // in cases 2 and 3.
            case 12:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(117078875, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:687)");
                    }
                    ImageVector icon13 = AlbumKt.getAlbum(Icons.INSTANCE.getDefault());
                    boolean invalid$iv13 = $composer.changed(handler);
                    Object it$iv13 = $composer.rememberedValue();
                    if (invalid$iv13 || it$iv13 == Composer.Companion.getEmpty()) {
                        // Shares its icon with case 6 but carries 12 instead of 18.
                        Object value$iv13 = new SearchShortcutAction(handler, 12);
                        $composer.updateRememberedValue(value$iv13);
                        it$iv13 = value$iv13;
                    }
                    ComponentsKt.sectionHeader("\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627\u06cc \u0645\u0646\u0627\u0633\u0628\u062a\u06cc \u0645\u062f\u0627\u062d\u0627\u0646 \u0648 \u0647\u06cc\u0626\u062a \u0647\u0627", "\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627\u06cc \u0645\u0646\u0627\u0633\u0628\u062a\u06cc", icon13, null, (Function0<Unit>) it$iv13, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Star icon, and SearchShortcutAction gets 10. Its trace label points earlier in the
            // same enclosing composable than cases 4–12, so the index order does not follow the
            // order on screen.
            case 13:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1436433611, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:416)");
                    }
                    ImageVector icon14 = StarKt.getStar(Icons.INSTANCE.getDefault());
                    boolean invalid$iv14 = $composer.changed(handler);
                    Object it$iv14 = $composer.rememberedValue();
                    if (invalid$iv14 || it$iv14 == Composer.Companion.getEmpty()) {
                        // The int 10 is the smallest passed by any branch after case 3.
                        Object value$iv14 = new SearchShortcutAction(handler, 10);
                        $composer.updateRememberedValue(value$iv14);
                        it$iv14 = value$iv14;
                    }
                    ComponentsKt.sectionHeader("\u067e\u06cc\u0631\u063a\u0644\u0627\u0645\u0627\u0646 \u0627\u0628\u0627 \u0639\u0628\u062f\u0627\u0644\u0644\u0647 (\u0639)", "\u067e\u06cc\u0631\u063a\u0644\u0627\u0645\u0627\u0646 \u0648 \u0628\u0632\u0631\u06af\u0627\u0646 \u0645\u062f\u0627\u062d\u06cc", icon14, null, (Function0<Unit>) it$iv14, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Group icon, and SearchShortcutAction gets 21, the largest int passed by any branch.
            case 14:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1961239722, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:440)");
                    }
                    ImageVector icon15 = GroupKt.getGroup(Icons.INSTANCE.getDefault());
                    boolean invalid$iv15 = $composer.changed(handler);
                    Object it$iv15 = $composer.rememberedValue();
                    if (invalid$iv15 || it$iv15 == Composer.Companion.getEmpty()) {
                        // Same handler-keyed remember as the rest, and the action is reused while
                        // handler stays the same instance.
                        Object value$iv15 = new SearchShortcutAction(handler, 21);
                        $composer.updateRememberedValue(value$iv15);
                        it$iv15 = value$iv15;
                    }
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0645\u062f\u0627\u062d\u0627\u0646", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0645\u062f\u0627\u062d\u0627\u0646 \u0648 \u0630\u0627\u06a9\u0631\u06cc\u0646", icon15, null, (Function0<Unit>) it$iv15, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Runs for caseIndex 15 and for every value outside 0–14, so it doubles as the
            // fallback header. Videocam icon, and SearchShortcutAction gets 17.
            default:
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1284115352, $changed, -1, "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:504)");
                    }
                    // Same icon as cases 1, 3 and 7. The first string matches case 1's, and the
                    // second string differs.
                    ImageVector icon16 = VideocamKt.getVideocam(Icons.INSTANCE.getDefault());
                    boolean invalid$iv16 = $composer.changed(handler);
                    Object it$iv16 = $composer.rememberedValue();
                    if (invalid$iv16 || it$iv16 == Composer.Companion.getEmpty()) {
                        // The int 17 is passed only here, so any out-of-range index still yields
                        // an action carrying 17.
                        Object value$iv16 = new SearchShortcutAction(handler, 17);
                        $composer.updateRememberedValue(value$iv16);
                        it$iv16 = value$iv16;
                    }
                    // Identical call shape to every other branch: null fourth argument, the
                    // remembered action as onClick, then 54 and 8.
                    ComponentsKt.sectionHeader("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0627\u0646\u062a\u0634\u0627\u0631\u0627\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc", icon16, null, (Function0<Unit>) it$iv16, $composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Reached on both the skip path and the draw path, so default never falls through
                // and never throws for an unknown index.
                return unit;
        }
    }
}
