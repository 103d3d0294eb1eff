/*
 * Checks the text held in textState and, if it passes, starts a background submission. The text is
 * trimmed and split on whitespace and must contain at least two words; when nowPlayingState holds
 * null, visibleState is set to false and onClose runs instead. Otherwise the playback position
 * becomes whole seconds, the submitting flag is raised and a ReelsLoadingTask carrying the text,
 * the seconds and the states is launched on the captured scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitLyricAction implements Action {

    public final Action onClose;

    public final CoroutineScope scope;

    public final MutableState textState;

    public final MutableState errorState;

    /**
     * When its value is null, invoke closes instead of submitting.
     */
    public final State nowPlayingState;

    public final MutableState visibleState;

    /**
     * Playback position in milliseconds, divided by 1000 in invoke.
     */
    public final MutableLongState positionState;

    public final MutableState submittingState;

    public final AppContainer appContainer;

    public final Track track;

    public final MutableState resultState;

    public SubmitLyricAction(Action onClose, CoroutineScope scope, MutableState textState, MutableState errorState, State nowPlayingState, MutableState visibleState, MutableLongState positionState, MutableState submittingState, AppContainer appContainer, Track track, MutableState resultState) {
        this.onClose = onClose;
        this.scope = scope;
        this.textState = textState;
        this.errorState = errorState;
        this.nowPlayingState = nowPlayingState;
        this.visibleState = visibleState;
        this.positionState = positionState;
        this.submittingState = submittingState;
        this.appContainer = appContainer;
        this.track = track;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        MutableState textState = this.textState;
        CharSequence sequence = StringUtils.trim((String) textState.getValue()).toString();
        // Split the trimmed text on runs of whitespace.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(sequence);
        Iterable words;
        // No whitespace inside the trimmed text means a single word, so empty input becomes one
        // empty string that the filter below drops.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(sequence.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                // Adds the text before each whitespace run; the piece after the last run is added
                // after the loop, so "one  two" gives one and two.
                parts.add(sequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(sequence.subSequence(start, sequence.length()).toString());
            words = parts;
        }
        ArrayList nonBlankWords = new ArrayList<>();
        for (Object word : words) {
            if (!StringUtils.isBlank((String) word)) {
                nonBlankWords.add(word);
            }
        }
        int size = nonBlankWords.size();
        MutableState errorState = this.errorState;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Fewer than two non-blank words sets the error message and stops; an empty field counts
        // as zero words.
        if (size < 2) {
            errorState.setValue("\u062d\u062f\u0627\u0642\u0644 \u06f2 \u06a9\u0644\u0645\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a");
            return unitValue;
        }
        // Checked only after the word count passes, so invalid text shows the error even when
        // nothing is playing.
        if ((ItemDetails) nowPlayingState.getValue() == null) {
            this.visibleState.setValue(Boolean.FALSE);
            this.onClose.invoke();
            return unitValue;
        }
        // The trimmed text is read again from the state and sent as is, inner whitespace included.
        String text = StringUtils.trim((String) textState.getValue()).toString();
        // For 12345 ms the seconds below come to 12; for -500 ms they come to 0.
        long position = positionState.getLongValue();
        // Playback position in whole seconds, never negative.
        int seconds = (int) ((position < 0L ? 0L : position) / 1000L);
        MutableState submittingState = this.submittingState;
        // Raised before launch, so the flag is already set when the task starts; the task receives
        // this same state.
        submittingState.setValue(Boolean.TRUE);
        ReelsLoadingTask task = new ReelsLoadingTask(this.appContainer, this.track, text, seconds, textState, errorState, this.resultState, submittingState);
        // invoke returns right after passing the task's load method to the launcher.
        CoroutineLauncher.launch(this.scope, null, (Function2<CoroutineScope, Continuation, Object>) task::load, 3);
        return unitValue;
    }
}
