/*
 * No-argument action whose behaviour is chosen by variant, with six untyped slots that each branch
 * casts to its own types. Variant 1 steps back through a PIN dialog. Variant 2 dismisses, or opens
 * an input seeded with the elapsed seconds. Variant 3 checks the word count before sending a
 * comment. Any other variant launches a CtaRoutine coroutine. Two constructors fix the variant (5
 * and 2); the third takes it as an argument.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ScreenActionCallback implements Action {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always variant 5, which reaches the default branch. The slots are stored in the order that
     * branch reads them: scope in sixth, container in third, afterPolicy in first, actionOnDenial
     * in second, tvTitle in fourth and context in fifth.
     */
    public ScreenActionCallback(CoroutineScope scope, AppContainer container, Action afterPolicy, Action actionOnDenial, TvTitle tvTitle, Context context) {
        this.variant = 5;
        this.sixth = scope;
        this.third = container;
        this.first = afterPolicy;
        this.second = actionOnDenial;
        this.fourth = tvTitle;
        this.fifth = context;
    }

    /**
     * Always variant 2. The selection state goes in fifth and the elapsed state in second,
     * matching the casts in that branch.
     */
    public ScreenActionCallback(Action onDismiss, State selectionState, State elapsedState, MutableState secondsState, MutableState textState, MutableState visibleState) {
        this.variant = 2;
        this.first = onDismiss;
        this.fifth = selectionState;
        this.second = elapsedState;
        this.third = secondsState;
        this.fourth = textState;
        this.sixth = visibleState;
    }

    /**
     * The caller must pick a variant whose branch casts each slot to the type passed here;
     * otherwise invoke throws ClassCastException.
     */
    public ScreenActionCallback(Object first, Object second, Object third, Object fourth, State fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            // case 0 (MediaEntry, MediaPlayback): moved to ScreenActionCallback.left.txt (unreachable)
            case 1: {
                Action onDismissRequest = (Action) first;
                MutableState pinError = (MutableState) second;
                MutableState pinInput = (MutableState) third;
                MutableState pinDialogStep = (MutableState) fourth;
                MutableState pinPendingCode = (MutableState) fifth;
                MutableState pinDialogPhone = (MutableState) sixth;
                // Three levels of back: a shown error clears itself and the input; otherwise a
                // step containing "forgot" returns to "login" and clears the pending code and
                // phone; only then is the dialog dismissed.
                if (((String) pinError.getValue()) != null) {
                    pinError.setValue(null);
                    pinInput.setValue("");
                } else if (StringsKt.contains((String) pinDialogStep.getValue(), "forgot", false)) {
                    pinDialogStep.setValue("login");
                    pinPendingCode.setValue(null);
                    pinDialogPhone.setValue(null);
                } else {
                    onDismissRequest.invoke();
                }
                return unit;
            }
            case 2: {
                Action onDismiss = (Action) first;
                State selectionState = (State) fifth;
                State elapsedState = (State) second;
                MutableState secondsState = (MutableState) third;
                MutableState textState = (MutableState) fourth;
                MutableState visibleState = (MutableState) sixth;
                // Without a selection the action only dismisses.
                if (selectionState.getValue() == null) {
                    onDismiss.invoke();
                } else {
                    long elapsedMillis = ((Number) elapsedState.getValue()).longValue();
                    // Negative elapsed time is clamped to 0 before the milliseconds are divided
                    // into whole seconds. For example, 2500 gives 2, 999 gives 0 and -300 gives 0.
                    secondsState.setValue((int) ((elapsedMillis < 0L ? 0L : elapsedMillis) / 1000L));
                    textState.setValue("");
                    visibleState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 3: {
                Context context = (Context) first;
                PlayerViewModel searchViewModel = (PlayerViewModel) second;
                Action finalOnSearch = (Action) third;
                MutableState searchInput = (MutableState) fourth;
                State minimumWords = (State) fifth;
                MutableState validationError = (MutableState) sixth;
                CharSequence trimmed = StringUtils.trim((String) searchInput.getValue()).toString();
                // split the trimmed input on runs of whitespace
                Pattern pattern = Pattern.compile("\\s+");
                Matcher matcher = pattern.matcher(trimmed);
                List words;
                // Without any whitespace run the whole text is one word, which is an empty string
                // when the input is empty.
                if (!matcher.find()) {
                    words = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    words = parts;
                    int start = 0;
                    do {
                        parts.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                }
                // Blank words are dropped before counting, so an empty input counts as zero words.
                ArrayList nonBlankWords = new ArrayList<>();
                Iterator iterator = words.iterator();
                while (iterator.hasNext()) {
                    Object word = iterator.next();
                    if (!StringUtils.isBlank((String) word)) {
                        nonBlankWords.add(word);
                    }
                }
                // The required three words are fixed here and do not come from minimumWords. Below
                // three, a short toast is shown and the input is kept.
                if (nonBlankWords.size() < 3) {
                    Toast.makeText(context,
                            "\u062d\u062f\u0627\u0642\u0644 \u06f3 \u06a9\u0644\u0645\u0647 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f",
                            0).show();
                } else {
                    // The raw input value is sent, not the trimmed text. Input and validation
                    // error are cleared only after a successful count.
                    PlayerViewModel.validateAndSendComment(searchViewModel, (String) searchInput.getValue(), finalOnSearch, ((Number) minimumWords.getValue()).intValue(), null, 8);
                    searchInput.setValue("");
                    validationError.setValue(Boolean.FALSE);
                }
                return unit;
            }
            // case 4 (StoryViewerScreenKt.setFlag): moved to ScreenActionCallback.left.txt (unreachable)
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) sixth;
                AppContainer container = (AppContainer) third;
                Action afterPolicy = (Action) first;
                Action actionOnDenial = (Action) second;
                TvTitle tvTitle = (TvTitle) fourth;
                Context context = (Context) fifth;
                // The coroutine runs in the captured scope and gets the container, both actions,
                // the title and the context.
                CoroutineLauncher.launch(coroutineScope, null, new CtaRoutine(container, afterPolicy, actionOnDenial, tvTitle, context, null, 4), 3);
                return unit;
            }
        }
    }
}
