/*
 * Renders one page of a horizontal reels pager: it takes the track for the page index from the
 * shared reels list, reads the liked, saved, playing and buffering states, remembers action
 * lambdas keyed on what they capture, and passes it all to ReelPageOverlay. The MutableState
 * objects belong to the enclosing screen; this lambda reads some of them and hands the rest to the
 * actions it builds. Every page gets the same overlay layout, but only the current page is marked
 * active and receives the pending comment.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import java.util.Set;

/**
 * Fields are captured once when the enclosing screen builds this lambda; each invoke reads the
 * states' current values.
 */
public final class MagicReelsPageContent implements ComposableFunction4 {
    public final PagerState $pagerState;
    public final State $pageState;
    public final Action $onAction;
    public final CoroutineScope $scope;
    public final AppContainer $container;
    public final Context $context;
    public final ExoPlayer $player;
    /**
     * May be null, in which case no comment pair is built even on the current page.
     */
    public final CommentMatch $pendingCommentData;
    /**
     * Holds a List of Track that page indices index directly.
     */
    public final MutableState $reelsState;
    public final MutableState $isActiveState;
    public final MutableState $selectedPlaylistReelIdState;
    public final MutableState $isBufferingState;
    /**
     * A set of track ids; membership decides the liked flag, as the saved set does for saved.
     */
    public final MutableState $likedReelIdsState;
    public final MutableState $isPlayingState;
    public final MutableState $savedReelIdsState;
    public final MutableState $lastPlayedReelIdState;
    public final MutableState $playbackProgressState;
    public final MutableState $activeCaptionState;
    public final MutableState $seekForwardState;
    public final MutableState $playbackVolumeState;
    public final MutableState $playbackSpeedState;
    public final MutableState $showCommentSheetState;

    public MagicReelsPageContent(PagerState pagerState, State pageState, Action onAction, CoroutineScope scope, AppContainer container, Context context, ExoPlayer player, CommentMatch pendingCommentData, MutableState reelsState, MutableState isActiveState, MutableState selectedPlaylistReelIdState, MutableState isBufferingState, MutableState likedReelIdsState, MutableState isPlayingState, MutableState savedReelIdsState, MutableState lastPlayedReelIdState, MutableState playbackProgressState, MutableState activeCaptionState, MutableState seekForwardState, MutableState playbackVolumeState, MutableState playbackSpeedState, MutableState showCommentSheetState) {
        this.$pagerState = pagerState;
        this.$pageState = pageState;
        this.$onAction = onAction;
        this.$scope = scope;
        this.$container = container;
        this.$context = context;
        this.$player = player;
        this.$pendingCommentData = pendingCommentData;
        this.$reelsState = reelsState;
        this.$isActiveState = isActiveState;
        this.$selectedPlaylistReelIdState = selectedPlaylistReelIdState;
        this.$isBufferingState = isBufferingState;
        this.$likedReelIdsState = likedReelIdsState;
        this.$isPlayingState = isPlayingState;
        this.$savedReelIdsState = savedReelIdsState;
        this.$lastPlayedReelIdState = lastPlayedReelIdState;
        this.$playbackProgressState = playbackProgressState;
        this.$activeCaptionState = activeCaptionState;
        this.$seekForwardState = seekForwardState;
        this.$playbackVolumeState = playbackVolumeState;
        this.$playbackSpeedState = playbackSpeedState;
        this.$showCommentSheetState = showCommentSheetState;
    }

    @Override
    public final Object invoke(Object pagerScope, Object objIntValue, Object composer, Object $changed) {
        PagerScope HorizontalPager = (PagerScope) pagerScope;
        int page = (Integer) objIntValue;
        Composer composer2 = (Composer) composer;
        int changed$iv = (Integer) $changed;
        // Only a null check on the scope; nothing else from PagerScope is used.
        HorizontalPager.getClass();
        // Bits 16 and 32 describe the page argument; when neither is set, the composer compares
        // the page itself and records 32 if it changed or 16 if not.
        if ((changed$iv & 48) == 0) {
            changed$iv |= composer2.changed(page) ? 32 : 16;
        }
        // Skips the whole body when bits 128 and 16 are set, the lowest bit is clear and the
        // composer is skipping. Example: 144 skips, while 145 (forced) and 160 (page changed) run
        // the body again.
        if ((changed$iv & 145) == 144 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers are emitted only while tracing, and this start must stay paired
                // with the end call after the overlay.
                ComposerKt.traceEventStart(202881385, changed$iv, -1, "com.elbevex.app.ui.radio.MagicReelsScreen.<anonymous>.<anonymous>.<anonymous> (MagicReelsScreen.kt:486)");
            }
            // Precondition: the reels list must hold an entry for every page index, or get throws
            // IndexOutOfBoundsException.
            Track item = (Track) ((List) this.$reelsState.getValue()).get(page);
            // Passed to the overlay three times, so it drives each of the overlay's current-page
            // flags together.
            boolean isCurrentPage = this.$pagerState.getCurrentPage() == page;
            boolean shouldShowControls = isCurrentPage && (Boolean) this.$isActiveState.getValue() && (String) this.$selectedPlaylistReelIdState.getValue() == null && !(Boolean) this.$isBufferingState.getValue();
            String activePlaylistReelId = isCurrentPage ? (String) this.$selectedPlaylistReelIdState.getValue() : null;
            // Both flags come from set membership of the track id, so two list entries sharing an
            // id also share their liked and saved state.
            boolean isLiked = ((Set) this.$likedReelIdsState.getValue()).contains(item.id);
            boolean isActivePage = (Boolean) this.$isPlayingState.getValue() && isCurrentPage;
            boolean isSaved = ((Set) this.$savedReelIdsState.getValue()).contains(item.id);
            boolean isLrReelId = ValueEquality.areEqual((String) this.$lastPlayedReelIdState.getValue(), item.id);
            // Non-short-circuit | runs every changed call each pass, because each one takes a
            // composer slot; with || later slots would shift between recompositions. A change in
            // page state, onAction, scope, container or item rebuilds the action.
            boolean onLikeChanged = composer2.changed(this.$pageState) | composer2.changed(this.$onAction) | composer2.changedInstance(this.$scope) | composer2.changedInstance(this.$container) | composer2.changedInstance(item);
            // Remembered values are read in slot order, so these six blocks must keep their order
            // and all run on every pass.
            Object objRememberedValue = composer2.rememberedValue();
            if (onLikeChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Final argument 0 selects this SaveAction's variant; it is passed to the overlay
                // right after isLiked.
                objRememberedValue = new SaveAction(item, this.$onAction, this.$scope, this.$likedReelIdsState, this.$isPlayingState, this.$playbackProgressState, this.$pageState, this.$container, this.$activeCaptionState, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            CommentMatch pendingComment = null;
            boolean onSaveChanged = composer2.changed(this.$pageState) | composer2.changed(this.$onAction) | composer2.changedInstance(this.$scope) | composer2.changedInstance(this.$container) | composer2.changedInstance(item);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (onSaveChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Same captures as above with selector 1; it goes into the overlay's third
                // argument.
                objRememberedValue2 = new SaveAction(item, this.$onAction, this.$scope, this.$likedReelIdsState, this.$isPlayingState, this.$playbackProgressState, this.$pageState, this.$container, this.$activeCaptionState, 1);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            boolean onShareChanged = composer2.changed(this.$pageState) | composer2.changed(this.$onAction) | composer2.changedInstance(this.$scope) | composer2.changedInstance(this.$container) | composer2.changedInstance(item);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (onShareChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // The menu action also captures the saved-id, last-played, seek and volume states,
                // and is rebuilt on the same five keys.
                objRememberedValue3 = new ReelMenuAction(item, this.$onAction, this.$scope, this.$pageState, this.$lastPlayedReelIdState, this.$savedReelIdsState, this.$container, this.$seekForwardState, this.$playbackVolumeState, this.$activeCaptionState);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            Object objRememberedValue4 = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // No keys, so this lambda is built on first composition and kept until the slot leaves
            // the composition.
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new SpeedSelectLambda(this.$playbackSpeedState, this.$showCommentSheetState, 0);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            // Keyed on scope, container, item and context; page state and onAction are not
            // captured, so they are not keys.
            boolean onPreviousChanged = composer2.changedInstance(this.$scope) | composer2.changedInstance(this.$container) | composer2.changedInstance(item) | composer2.changedInstance(this.$context);
            Object objRememberedValue5 = composer2.rememberedValue();
            if (onPreviousChanged || objRememberedValue5 == companion.getEmpty()) {
                Object context = new ActionLambda(this.$scope, this.$container, item, this.$context, 1);
                composer2.updateRememberedValue(context);
                objRememberedValue5 = context;
            }
            boolean playerChanged = composer2.changedInstance(this.$player);
            Object objRememberedValue6 = composer2.rememberedValue();
            // Rebuilt only when the player instance changes; it is the first action the overlay
            // receives.
            if (playerChanged || objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new PlayerAction(this.$player, 0);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            // Pending comment data goes to the current page only; other pages get null. The overlay
            // takes it as a comment (its author is not kept on the timed line) and milliseconds into
            // its 4.5 s on screen.
            if (isCurrentPage) {
                pendingComment = this.$pendingCommentData;
            }
            // Progress is scaled and truncated to int: 0.5 gives 2250 and 1.0 gives 4500.
            // startSeconds is cast to long, dropping any fraction, and a null subtitle becomes an
            // empty string.
            ReelPageOverlayKt.ReelPageOverlay((Boolean) this.$isBufferingState.getValue(), (Action) objRememberedValue6, (Action) objRememberedValue2, isCurrentPage, item.title, pendingComment == null ? null : new kotlin.Pair<>(new CommentItem("", pendingComment.getComment().text, "", "REELS", null, null, null, java.util.Collections.emptyList(), (long) pendingComment.getComment().startSeconds, pendingComment.getComment().fromApi), (int) (pendingComment.getProgress() * 4500)), isLiked, isCurrentPage, (Action) objRememberedValue, isSaved, isCurrentPage, (Action) objRememberedValue3, (Action) objRememberedValue4, (Action) objRememberedValue5, item.subtitle != null ? item.subtitle : "", this.$pagerState, item.imagePath, composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Returns the unit instance whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
