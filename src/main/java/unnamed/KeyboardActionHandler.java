/*
 * One-argument function that ignores its argument and calls StoryViewerScreenKt.sendComment with
 * its ten captured values, then returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

public final class KeyboardActionHandler implements UnaryFunction {
    public final RadioSettings $viewModel;
    public final ExoPlayer $player;
    public final AppContainer $controller;
    public final LaunchScope $scope;
    public final MutableState $focusRequester$delegate;
    public final MutableState $isFocused$delegate;
    public final MutableState $focusRequester;
    public final State $query$delegate;
    public final KeyboardHandle $keyboardController;
    public final MutableState $view;

    /**
     * Arguments are stored in an order that differs from the field declarations. The fifth goes to
     * $focusRequester, the sixth to $query$delegate, the seventh to $isFocused$delegate and the
     * eighth to $focusRequester$delegate.
     */
    public KeyboardActionHandler(RadioSettings radioSettings, ExoPlayer exoPlayer, AppContainer action, LaunchScope launchScope, MutableState mutableState, State state, MutableState mutableState2, MutableState mutableState3, KeyboardHandle keyboardHandle, MutableState mutableState5) {
        this.$viewModel = radioSettings;
        this.$player = exoPlayer;
        this.$controller = action;
        this.$scope = launchScope;
        this.$focusRequester = mutableState;
        this.$query$delegate = state;
        this.$isFocused$delegate = mutableState2;
        this.$focusRequester$delegate = mutableState3;
        this.$keyboardController = keyboardHandle;
        this.$view = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are passed in the constructor's argument order, so each value reaches sendComment
        // in the position it was given.
        StoryViewerScreenKt.sendComment(this.$viewModel, this.$player, this.$controller, this.$scope, this.$focusRequester, this.$query$delegate, this.$isFocused$delegate, this.$focusRequester$delegate, this.$keyboardController, this.$view);
        return UnitValue.INSTANCE;
    }
}
