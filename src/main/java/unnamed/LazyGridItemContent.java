/*
 * Content lambda for lazy grid items. For each index it reads the Track at that position and shows
 * a video card or an audio card. The video card is used when showVideos is set or the track type
 * equals "VIDEO" ignoring case; otherwise the audio card is used. Each card's click action is
 * remembered in the composition and rebuilt only when one of its captured inputs changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.text.StringsKt;

public final class LazyGridItemContent extends ArityLambda2 implements ComposableFunction4 {
    public final List items;
    public final boolean showVideos;
    public final UnaryFunction onVideoClick;
    public final State selectedMusicItemState;
    public final AppContainer player;
    public final CoroutineScope scope;
    public final UnaryFunction onMusicSelected;

    public LazyGridItemContent(List items, boolean showVideos, UnaryFunction onVideoClick, State selectedMusicItemState, AppContainer player, CoroutineScope scope, UnaryFunction onMusicSelected) {
        // Arity 4 matches the invoke arguments: item scope, index, composer and changed flags.
        super(4);
        this.items = items;
        this.showVideos = showVideos;
        this.onVideoClick = onVideoClick;
        this.selectedMusicItemState = selectedMusicItemState;
        this.player = player;
        this.scope = scope;
        this.onMusicSelected = onMusicSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits masked by 6 describe the item scope: 4 means changed, 2 means unchanged. They are
        // computed here only when the caller left them at 0.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // Bits masked by 0x30 do the same for the index: 32 means changed, 16 means unchanged.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128, so skipping needs the low bit clear and
        // the other three bits set. For example, flags 146 skip when the composer is skipping,
        // while 147 or 148 (148 & 147 = 144) compose the item.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, intValue2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }
            AppContainer player = this.player;
            CoroutineScope scope = this.scope;
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            Track mediaItem = (Track) this.items.get(intValue);
            // The outer group wraps two nested groups with different keys. Switching a track
            // between the video and audio branches therefore replaces that branch's slots instead
            // of reusing the other branch's.
            composer.startReplaceGroup(1175652711);
            // When showVideos is true, every track goes to the video card whatever its type.
            if (this.showVideos || StringsKt.equals(mediaItem.type, "VIDEO", true)) {
                composer.startReplaceGroup(1175707766);
                UnaryFunction function1 = this.onVideoClick;
                // The non-short-circuit | makes every change check run on each composition, so the
                // remembered comparisons stay in a fixed order.
                boolean changed = composer.changed(function1) | composer.changedInstance(mediaItem);
                Object rememberedValue = composer.rememberedValue();
                // The action is rebuilt when the callback or track changed, or when nothing is
                // stored yet (the first composition yields Empty); otherwise the stored instance
                // is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ItemClickAction(0, function1, mediaItem);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                TrackCompanion mediaItemCompanion = Track.Companion;
                PersonMediaComposablesKt.PersonVideoGridCard(mediaItem, action, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1175826651);
                State state = this.selectedMusicItemState;
                // The audio action depends on five inputs: selection state, player, scope,
                // onMusicSelected and the track. A change in any of them rebuilds it.
                boolean changed2 = composer.changed(state) | composer.changedInstance(player);
                CoroutineScope coroutineScope2 = scope;
                boolean changedInstance = changed2 | composer.changedInstance(coroutineScope2);
                UnaryFunction unaryFunction = this.onMusicSelected;
                boolean changedInstance2 = changedInstance | composer.changed(unaryFunction) | composer.changedInstance(mediaItem);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new LoadSectionAction(mediaItem, player, coroutineScope2, state, unaryFunction);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Action action2 = (Action) rememberedValue2;
                TrackCompanion mediaItemCompanion2 = Track.Companion;
                PersonMediaComposablesKt.PersonAudioGridCard(mediaItem, action2, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
