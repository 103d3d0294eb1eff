/*
 * Packs one of several small UI and playback actions into a single Action: each constructor stores
 * up to four captured values in the slots first to fourth and sets kind, and invoke switches on
 * kind to cast the slots back and run the matching branch. Slot order differs between
 * constructors, so where a value lives depends on which constructor built the object; the two
 * five-argument constructors take kind from the caller. Every branch returns UnitValue.INSTANCE
 * except kind 2, which returns the notification call's result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.elbevex.app.push.ElbevexFirebaseMessagingService;

public final class ActionLambda implements Action {

    // Selects which captured action runs in invoke().
    public final int kind;

    /**
     * Captured slots; their types depend on kind and are fixed only by the casts in the matching
     * branch of invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Builds kind 11, which has no case of its own and so runs the default branch.
     */
    public ActionLambda(Action action, MutableIntState intState, BinaryFunction callback, MutableState mutableState) {
        this.kind = 11;
        this.first = action;
        this.third = intState;
        this.fourth = callback;
        this.second = mutableState;
    }

    /**
     * Builds kind 3; the scope goes to third and the state to second, matching the casts in that
     * branch.
     */
    public ActionLambda(Action action, CoroutineScope coroutineScope, MutableState mutableState, Animatable animatable) {
        this.kind = 3;
        this.first = action;
        this.third = coroutineScope;
        this.second = mutableState;
        this.fourth = animatable;
    }

    /**
     * Builds kind 6: the string goes to first, the player to third and the refresh target to
     * fourth.
     */
    public ActionLambda(ExoPlayer exoPlayer, String str, RadioRefreshTarget radioRefreshTarget, MutableState mutableState) {
        this.kind = 6;
        this.third = exoPlayer;
        this.first = str;
        this.fourth = radioRefreshTarget;
        this.second = mutableState;
    }

    /**
     * Builds kind 2 with the service in second; invoke passes the slots back as service, first
     * string, payload, second string.
     */
    public ActionLambda(ElbevexFirebaseMessagingService elbevexFirebaseMessagingService, String str, PushPayload payload, String str2) {
        this.kind = 2;
        this.second = elbevexFirebaseMessagingService;
        this.first = str;
        this.third = payload;
        this.fourth = str2;
    }

    /**
     * Stores obj2 in fourth and the two states in second and third, unlike the next constructor,
     * which keeps argument order.
     */
    public ActionLambda(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.fourth = obj2;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Stores the four values in argument order.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            // Stores the string in one state and resets the other two states to null in the same
            // call.
            case 0 : {
                String str = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                mutableState.setValue(str);
                mutableState2.setValue(null);
                mutableState3.setValue(null);
                return unitValue;
            }
            case 1 : {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AppContainer appContainer = (AppContainer) this.second;
                Track track = (Track) this.third;
                Context context = (Context) this.fourth;
                // Starts a RadioTask built from the container, track and context on the captured
                // scope.
                CoroutineLauncher.launch(coroutineScope, null, new RadioTask(appContainer, track, context, null, 4), 3);
                return unitValue;
            }
            case 2 :
                // Only branch whose result is not UnitValue: it returns whatever showNotification
                // returns.
                return ElbevexFirebaseMessagingService.showNotification((ElbevexFirebaseMessagingService) this.second, (String) this.first, (PushPayload) this.third, (String) this.fourth);
            case 3 : {
                Action action = (Action) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.second;
                Animatable animatable = (Animatable) this.fourth;
                // Runs the captured action first, then collapses the panel by calling setExpanded
                // with false.
                action.invoke();
                PanelAnimator.setExpanded(coroutineScope, mutableState, animatable, false);
                return unitValue;
            }
            case 4 : {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                Context context = (Context) this.second;
                Action primaryAction = (Action) this.third;
                Action secondaryAction = (Action) this.fourth;
                // getClass on each value throws NullPointerException when it is null, so a missing
                // context or action fails before any work starts.
                context.getClass();
                primaryAction.getClass();
                secondaryAction.getClass();
                StateHolder uiState = playerViewModel.uiState;
                Track track = ((PlayerUiState) uiState.getValue()).track;
                // Starts the task only when a track is loaded and the state is not already
                // loading; otherwise the call does nothing. uiState is read once per condition.
                if (track != null && !((PlayerUiState) uiState.getValue()).isLoading) {
                    CoroutineLauncher.launch(ValueEquality.scopeOf(playerViewModel), null, new RadioTask(playerViewModel, primaryAction, secondaryAction, track, null, 14), 3);
                }
                return unitValue;
            }
            case 5 : {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                Action action = (Action) this.fourth;
                MutableState queryState = (MutableState) this.second;
                MutableState filterState = (MutableState) this.third;
                // Sends the current query and filter values first, then clears the query to an
                // empty string and the filter to null, so the next send starts blank.
                PlayerViewModel.validateAndSendComment(playerViewModel, (String) queryState.getValue(), action, null, (String) filterState.getValue(), 4);
                queryState.setValue("");
                filterState.setValue(null);
                return unitValue;
            }
            case 6 : {
                Player player = (ExoPlayer) this.third;
                String str = (String) this.first;
                RadioRefreshTarget radioRefreshTarget = (RadioRefreshTarget) this.fourth;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // The position is saved before select changes the source and restored by seekTo
                // afterwards, so playback resumes at the same point.
                long currentPosition = player.getCurrentPosition();
                // One fixed label maps to select(null); any other label is passed through as the
                // selection.
                if (ValueEquality.areEqual(str, "\u062e\u0648\u062f\u06a9\u0627\u0631")) {
                    radioRefreshTarget.select(null);
                } else {
                    radioRefreshTarget.select(str);
                }
                player.seekTo(currentPosition);
                return unitValue;
            }
            case 7 : {
                BinaryFunction callback = (BinaryFunction) this.first;
                State textState = (MutableState) this.second;
                MutableState errorState = (MutableState) this.third;
                State keyState = (MutableState) this.fourth;
                // Trimming happens before the length check, so "  abc  " counts as 3 characters
                // and sets the error message instead of calling back.
                String text = StringUtils.trim((String) textState.getValue()).toString();
                if (text.length() < 5) {
                    errorState.setValue("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06f5 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.");
                } else {
                    // Passes the key state's value and the trimmed text, not the raw input.
                    callback.invoke((String) keyState.getValue(), text);
                }
                return unitValue;
            }
            case 8 : {
                String str = (String) this.first;
                UnaryFunction onChange = (UnaryFunction) this.fourth;
                MutableState filterState = (MutableState) this.second;
                MutableState expandedState = (MutableState) this.third;
                // Replaces only the string field of the current filter through copy, stores the
                // new filter, sets expandedState to false and hands the same new filter to
                // onChange.
                TvListingFilter tvListingFilter = TvListingFilter.copy((TvListingFilter) filterState.getValue(), null, str, null, null, 13);
                filterState.setValue(tvListingFilter);
                expandedState.setValue(Boolean.FALSE);
                onChange.invoke(tvListingFilter);
                return unitValue;
            }
            case 9 : {
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                // Prepares the player with two of the states, then sets the last state to false.
                TvScreensKt.preparePlayer(exoPlayer, mutableState, mutableState2, null);
                mutableState3.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 10 : {
                BinaryFunction callback = (BinaryFunction) this.first;
                CommentItem entry = (CommentItem) this.fourth;
                MutableState textState = (MutableState) this.second;
                MutableState errorState = (MutableState) this.third;
                // Sends the entry id with the trimmed text, then clears the text and the error so
                // the field is reset.
                callback.invoke(entry.id, StringUtils.trim((String) textState.getValue()).toString());
                textState.setValue("");
                errorState.setValue(null);
                return unitValue;
            }
            default : {
                Action action = (Action) this.first;
                IntState intState = (MutableIntState) this.third;
                // Reached by kind 11 and by any other kind without a case; reads the int state's
                // value at call time, passes it with true to dispatchOnce, then runs the action.
                VideoAdOverlayKt.dispatchOnce((BinaryFunction) this.fourth, (MutableState) this.second, intState.getIntValue(), true);
                action.invoke();
                return unitValue;
            }
        }
    }
}
