/*
 * Bundles several UI click handlers into one Action: caseIndex picks a branch in invoke, and the
 * five untyped slots hold that branch's inputs, cast back on each call. Branches read and write
 * Compose state, launch coroutines through CoroutineLauncher, or pass a track id to callbacks, and
 * then return UnitValue.INSTANCE. The typed constructors fix cases 1 and 4; the general one takes
 * any index, and values past 6 fall through to the subtitle branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiActionTask implements Action {
    public final int caseIndex;
    public final Object firstArg;
    public final Object fifthArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object secondArg;

    /**
     * Argument order does not follow the slot names here: the scope goes to fifthArg, busy to
     * secondArg and resultState to thirdArg, which matches the reads in case 1.
     */
    public UiActionTask(Assembly assembly, CoroutineScope coroutineScope, MutableState busy, AppContainer appContainer, MutableState resultState) {
        this.caseIndex = 1;
        this.firstArg = assembly;
        this.fifthArg = coroutineScope;
        this.secondArg = busy;
        this.fourthArg = appContainer;
        this.thirdArg = resultState;
    }

    /**
     * For case 4, the first callback is kept in thirdArg and the view model in secondArg.
     */
    public UiActionTask(Track mediaItem2, UnaryFunction unaryFunction, ContentViewModel contentViewModel, UnaryFunction unaryFunction2, State state) {
        this.caseIndex = 4;
        this.firstArg = mediaItem2;
        this.thirdArg = unaryFunction;
        this.secondArg = contentViewModel;
        this.fourthArg = unaryFunction2;
        this.fifthArg = state;
    }

    /**
     * Each slot must hold the type the chosen branch casts it to; a mismatch shows up only when
     * invoke runs, as a ClassCastException.
     */
    public UiActionTask(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                IndexedTrack indexedTrack = (IndexedTrack) this.firstArg;
                ArrayList arrayList = (ArrayList) this.secondArg;
                UnaryFunction unaryFunction = (UnaryFunction) this.thirdArg;
                AppContainer appContainer = (AppContainer) this.fourthArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifthArg;
                Track mediaItem2 = indexedTrack.track;
                // Tracks whose type starts with "audio" go with the list to
                // RadioAlbumDetailKt.playTrackFromList; other tracks only pass their id to the
                // callback.
                if (StringPrefixHelper.startsWith(mediaItem2.type, "audio", true)) {
                    RadioAlbumDetailKt.playTrackFromList(appContainer, coroutineScope, mediaItem2, arrayList);
                } else {
                    unaryFunction.invoke(mediaItem2.id);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Assembly assembly = (Assembly) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifthArg;
                MutableState busy = (MutableState) this.secondArg;
                AppContainer appContainer = (AppContainer) this.fourthArg;
                MutableState resultState = (MutableState) this.thirdArg;
                String id = assembly.id;
                // busy is set before the launch, so a repeat tap while it is true does nothing;
                // the coroutine receives busy and resultState along with the assembly id.
                if (!((Boolean) busy.getValue()).booleanValue()) {
                    busy.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(coroutineScope, null, new CoroutineBody(0, null, appContainer, busy, resultState, id), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                MutableState screenState = (MutableState) this.firstArg;
                MutableState errorState = (MutableState) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                State phoneInput = (MutableState) this.fourthArg;
                MutableState forgotPhone = (MutableState) this.fifthArg;
                // Switches to the "forgot_phone" screen and clears the error and message before
                // the digits are copied.
                screenState.setValue("forgot_phone");
                errorState.setValue(null);
                messageState.setValue(null);
                String phone = (String) phoneInput.getValue();
                StringBuilder sb = new StringBuilder();
                int length = phone.length();
                // Digits keep their script, so "+98 ۹۱۲" yields "98۹۱۲"; Character.isDigit also
                // keeps other Unicode decimal digits.
                for (int i = 0; i < length; i++) {
                    char charAt = phone.charAt(i);
                    // Keeps ASCII digits and Extended Arabic-Indic digits.
                    if (Character.isDigit(charAt) || (1776 <= charAt && charAt < 1786)) {
                        sb.append(charAt);
                    }
                }
                forgotPhone.setValue(sb.toString());
                return UnitValue.INSTANCE;
            }
            case 3: {
                Action action = (Action) this.firstArg;
                State userState = (State) this.secondArg;
                State personState = (State) this.thirdArg;
                MutableIntState ratingState = (MutableIntState) this.fourthArg;
                MutableState dialogVisible = (MutableState) this.fifthArg;
                // With no signed-in user, only the action runs; otherwise the rating is preset and
                // the dialog is toggled.
                if (((AuthUser) userState.getValue()) == null) {
                    action.invoke();
                } else {
                    Integer num = ((PersonUiState) personState.getValue()).myRating;
                    // A missing rating of the user's own defaults to 5.
                    ratingState.setIntValue(num != null ? num.intValue() : 5);
                    dialogVisible.setValue(Boolean.valueOf(!((Boolean) dialogVisible.getValue()).booleanValue()));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Track mediaItem2 = (Track) this.firstArg;
                UnaryFunction unaryFunction = (UnaryFunction) this.thirdArg;
                ContentViewModel contentViewModel = (ContentViewModel) this.secondArg;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.fourthArg;
                State searchState = (State) this.fifthArg;
                // A track counts as video when its type starts with "VIDEO" or the search filter
                // is "video". Video opens by id; anything else starts RadioTask in the view
                // model's scope.
                if (StringPrefixHelper.startsWith(mediaItem2.type, "VIDEO", true) || ValueEquality.areEqual(((SearchState) searchState.getValue()).selectedFilter, "video")) {
                    unaryFunction.invoke(mediaItem2.id);
                } else {
                    // Throws on a null second callback before it is handed to the coroutine.
                    unaryFunction2.getClass();
                    CoroutineLauncher.launch(ValueEquality.scopeOf(contentViewModel), null, new RadioTask(contentViewModel, mediaItem2, unaryFunction2, null, 15), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RadioRefreshTarget radioRefreshTarget = (RadioRefreshTarget) this.firstArg;
                Context context = (Context) this.secondArg;
                Action onSuccess = (Action) this.thirdArg;
                Action onFailure = (Action) this.fourthArg;
                ((MutableState) this.fifthArg).setValue(Boolean.TRUE);
                // These getClass calls throw on null before any launch.
                context.getClass();
                onSuccess.getClass();
                onFailure.getClass();
                MutableStateFlow uiState = radioRefreshTarget.getUiState();
                Track currentItem = ((RadioUiState) uiState.getValue()).current;
                // Launches only when a current item exists and no load is running.
                if (currentItem != null && !((RadioUiState) uiState.getValue()).isLoading) {
                    CoroutineLauncher.launch(ValueEquality.scopeOf(radioRefreshTarget), null, new RadioTask(radioRefreshTarget, onSuccess, onFailure, currentItem, null, 16), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                RadioRefreshTarget radioRefreshTarget = (RadioRefreshTarget) this.firstArg;
                Action action = (Action) this.secondArg;
                MutableState withPosition = (MutableState) this.thirdArg;
                LongState positionState = (MutableLongState) this.fourthArg;
                MutableState commentText = (MutableState) this.fifthArg;
                Integer seconds;
                // The position is sent only when requested: negative values become 0 and
                // milliseconds are truncated to whole seconds, so 12345 gives 12.
                if (((Boolean) withPosition.getValue()).booleanValue()) {
                    long position = positionState.getLongValue();
                    seconds = Integer.valueOf((int) ((position < 0L ? 0L : position) / 1000L));
                } else {
                    seconds = null;
                }
                String text = (String) commentText.getValue();
                text.getClass();
                action.getClass();
                String trimmed = StringUtils.trim(text).toString();
                // A blank comment skips sending but still reaches the reset below.
                if (!StringUtils.isBlank(trimmed)) {
                    Pattern compile = Pattern.compile("\\s+");
                    compile.getClass();
                    Matcher matcher = compile.matcher(trimmed);
                    Iterable list;
                    // Splits on runs of whitespace by hand; text with no whitespace becomes a
                    // one-item list.
                    if (matcher.find()) {
                        int start = 0;
                        ArrayList parts = new ArrayList(10);
                        do {
                            parts.add(trimmed.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                        list = parts;
                    } else {
                        list = CollectionUtils.listOf(trimmed.toString());
                    }
                    ArrayList words = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Only non-blank pieces count as words.
                        if (!StringUtils.isBlank((String) next)) {
                            words.add(next);
                        }
                    }
                    // Fewer than 3 words sets the target's error message and sends nothing: "nice
                    // show" fails, and "a b c" is sent as the trimmed text.
                    if (words.size() < 3) {
                        MutableStateFlow errorMessage = radioRefreshTarget.getErrorMessage();
                        errorMessage.getClass();
                        errorMessage.setValue("نظر باید حداقل ۳ کلمه داشته باشد");
                    } else {
                        // Sends the trimmed text, not the word list, along with the optional
                        // seconds.
                        CoroutineLauncher.launch(ValueEquality.scopeOf(radioRefreshTarget), null, new CoroutineBody(4, null, radioRefreshTarget, action, seconds, trimmed), 3);
                    }
                }
                // The text field and the position toggle are reset on every path, so rejected text
                // is cleared too.
                commentText.setValue("");
                withPosition.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            default: {
                // Every caseIndex outside 0 to 6 lands here: the subtitle for trackId is selected
                // on the player, then the menu is hidden.
                String trackId = (String) this.firstArg;
                ExoPlayer exoPlayer = (ExoPlayer) this.secondArg;
                MutableState menuVisible = (MutableState) this.thirdArg;
                // The fourth and fifth slots are passed as the two states that selectSubtitle
                // takes.
                TvScreensKt.selectSubtitle(exoPlayer, (MutableState) this.fourthArg, (MutableState) this.fifthArg, trackId);
                menuVisible.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
