/*
 * Renders one item of a Compose lazy list or lazy grid. invoke receives the item scope, the item
 * index, the Composer and the change flags, looks up the element at that index in itemList, and
 * draws it with the card chosen by kind. Every branch follows the same order: fold the scope and
 * index change state into a dirty mask, and skip the body when nothing changed and skipping is
 * allowed. Otherwise it remembers a click Action built from onClick and the element, then calls
 * the card inside a replace group. Kinds 0 to 3 expect a LazyItemScope; all other kinds expect a
 * LazyGridItemScope.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

/**
 * One class covers twelve layouts through kind. Values 0 to 10 each pick their own branch, and
 * every other value falls to the TvCollection poster branch.
 */
public final class LazyItemContentLambda extends ArityLambda2 implements Function4 {

    /**
     * Branch selector, read once per invoke. It also fixes which element type itemList must hold;
     * for example, kinds 1, 7 and 8 expect Album elements.
     */
    public final int kind;

    /**
     * Callback captured into each remembered Action. A change to this instance is one of the two
     * triggers for rebuilding that Action.
     */
    public final Function1 onClick;

    /**
     * Indexed directly by the index argument. The index must be in bounds, and the element there
     * must have the type that the kind's branch casts to, or List.get or the cast throws.
     */
    public final List itemList;

    /**
     * The parameter order differs from the field order: the callback comes second and the list
     * third. super(4) passes the arity that matches invoke's four arguments.
     */
    public LazyItemContentLambda(int kind, Function1 function1, List list) {
        super(4);
        this.kind = kind;
        this.itemList = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int dirty;
        Action clickAction;
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        List list = this.itemList;
        Function1 function1 = this.onClick;
        // No range check precedes the switch, so a kind above 10 or below 0 renders the
        // TvCollection branch.
        switch (kind) {
            case 0:
                // A grid scope passed to kinds 0 to 3 fails this cast with ClassCastException.
                LazyItemScope LazyColumn = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Bits 1 and 2 (mask 6) carry the caller's knowledge of whether the scope changed.
                // Zero means unknown, so the composer is asked and 4 (changed) or 2 (same) is
                // recorded; for example, flags 0 and an unchanged scope give dirty 2.
                int scopeBits = flags & 6;
                if (scopeBits == 0) {
                    dirty = flags | (composer.changed(LazyColumn) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                // Bits 4 and 5 (mask 48) do the same for the index, recording 32 for changed or 16
                // for same. Bits the caller already supplied are kept as they are.
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 keeps bit 0, the scope and index same-bits and the 128 bit. Equality
                // with 146 needs both same-bits and 128 set, with bit 0 clear. Example: flags 128
                // with scope and index unchanged gives 128|2|16 = 146, so a skipping composer
                // jumps to the group end; flags 0 gives 18 and the body runs.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    // Leaves the previously emitted card in place without calling it or touching
                    // the remembered Action.
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are guarded by the same check, so they stay paired
                    // whether tracing is on or off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                    }
                    // Kind 0 expects Track elements; any other element type throws here.
                    Track mediaItem = (Track) list.get(index);
                    // The replace group gives this branch's remembered slot its own key. It must
                    // be closed by endReplaceGroup before the branch returns.
                    composer.startReplaceGroup(1132768086);
                    // Non-short-circuit | makes both changed calls run every time. Each call reads
                    // and writes a composer slot, so skipping one would misalign the slots read
                    // after it.
                    boolean invalid = composer.changed(function1) | composer.changedInstance(mediaItem);
                    Object remembered = composer.rememberedValue();
                    // The Empty sentinel marks first composition, when no Action is stored yet.
                    // Otherwise the stored Action is reused until the callback or the Track
                    // instance changes, so the card is not handed a new instance on each
                    // recomposition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // TrackAction is tagged 1 here; kinds 3, 4 and 5 use tags 2, 3 and 4 with
                        // the same argument order.
                        remembered = new TrackAction(1, function1, mediaItem);
                        composer.updateRememberedValue(remembered);
                    }
                    // Whether freshly built or reused, the value is read back from the slot, so
                    // the same variable reaches the card in both cases.
                    clickAction = (Action) remembered;
                    TrackCompanion mediaItemCompanion = Track.Companion;
                    // Change flags 0 tell the card nothing about its arguments, so the card
                    // compares them itself.
                    ComponentsKt.VideoCard(mediaItem, clickAction, composer, 0);
                    // Closes the group opened above before the trace ends, keeping group nesting
                    // matched.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 1:
                LazyItemScope LazyColumn2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                int scopeBits2 = flags2 & 6;
                if (scopeBits2 == 0) {
                    dirty = flags2 | (composer2.changed(LazyColumn2) ? 4 : 2);
                } else {
                    dirty = flags2;
                }
                if ((flags2 & 48) == 0) {
                    dirty |= composer2.changed(index2) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                    }
                    // Album elements. The remembered AlbumAction is tagged 0 here, while kinds 7
                    // and 8 tag theirs 1 and 2.
                    Album album = (Album) list.get(index2);
                    composer2.startReplaceGroup(2070456450);
                    // Here the element is compared before the callback, the reverse of the Track
                    // branches. Each branch must keep its own comparison order fixed across
                    // recompositions.
                    boolean invalid2 = composer2.changedInstance(album) | composer2.changed(function1);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new AlbumAction(album, function1, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    clickAction = (Action) remembered2;
                    AlbumCompanion albumCompanion = Album.Companion;
                    // The two null arguments with default mask 6 (bits 1 and 2) leave the card's
                    // second and third parameters at their defaults.
                    ComponentsKt.AlbumCard(album, null, null, clickAction, composer2, 0, 6);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 2:
                LazyItemScope LazyColumn3 = (LazyItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                int scopeBits3 = flags3 & 6;
                if (scopeBits3 == 0) {
                    dirty = flags3 | (composer3.changed(LazyColumn3) ? 4 : 2);
                } else {
                    dirty = flags3;
                }
                if ((flags3 & 48) == 0) {
                    dirty |= composer3.changed(index3) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                    }
                    // Assembly elements drawn with RadioHomeCards.AssemblyCard. ValueChangeAction
                    // is tagged 0 here and 1 in kind 6.
                    Assembly assembly = (Assembly) list.get(index3);
                    composer3.startReplaceGroup(-1861986682);
                    boolean invalid3 = composer3.changedInstance(assembly) | composer3.changed(function1);
                    Object remembered3 = composer3.rememberedValue();
                    if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new ValueChangeAction(assembly, function1, 0);
                        composer3.updateRememberedValue(remembered3);
                    }
                    clickAction = (Action) remembered3;
                    AssemblyCompanion assemblyCompanion = Assembly.Companion;
                    RadioHomeCards.AssemblyCard(assembly, clickAction, composer3, 0);
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 3:
                LazyItemScope LazyColumn4 = (LazyItemScope) scopeArg;
                int index4 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) flagsArg).intValue();
                int scopeBits4 = flags4 & 6;
                if (scopeBits4 == 0) {
                    dirty = flags4 | (composer4.changed(LazyColumn4) ? 4 : 2);
                } else {
                    dirty = flags4;
                }
                if ((flags4 & 48) == 0) {
                    dirty |= composer4.changed(index4) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                    }
                    // Same as kind 0 apart from the group key and the TrackAction tag 2; both draw
                    // VideoCard.
                    Track mediaItem2 = (Track) list.get(index4);
                    composer4.startReplaceGroup(-2133027372);
                    boolean invalid4 = composer4.changed(function1) | composer4.changedInstance(mediaItem2);
                    Object remembered4 = composer4.rememberedValue();
                    if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new TrackAction(2, function1, mediaItem2);
                        composer4.updateRememberedValue(remembered4);
                    }
                    clickAction = (Action) remembered4;
                    TrackCompanion mediaItemCompanion2 = Track.Companion;
                    ComponentsKt.VideoCard(mediaItem2, clickAction, composer4, 0);
                    composer4.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 4:
                // From kind 4 on, the scope is a LazyGridItemScope and the trace label names the
                // grid DSL. The flag handling is the same as in the list branches.
                LazyGridItemScope items = (LazyGridItemScope) scopeArg;
                int index5 = ((Number) indexArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Number) flagsArg).intValue();
                int scopeBits5 = flags5 & 6;
                if (scopeBits5 == 0) {
                    dirty = flags5 | (composer5.changed(items) ? 4 : 2);
                } else {
                    dirty = flags5;
                }
                if ((flags5 & 48) == 0) {
                    dirty |= composer5.changed(index5) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // Track elements drawn with ListAudioCard, using TrackAction tag 3.
                    Track mediaItem3 = (Track) list.get(index5);
                    composer5.startReplaceGroup(680248463);
                    boolean invalid5 = composer5.changed(function1) | composer5.changedInstance(mediaItem3);
                    Object remembered5 = composer5.rememberedValue();
                    if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new TrackAction(3, function1, mediaItem3);
                        composer5.updateRememberedValue(remembered5);
                    }
                    clickAction = (Action) remembered5;
                    TrackCompanion mediaItemCompanion3 = Track.Companion;
                    RadioListScreenKt.ListAudioCard(mediaItem3, clickAction, composer5, 0);
                    composer5.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 5:
                // Grid version for Track elements drawn as a video row, with TrackAction
                // argument 4.
                LazyGridItemScope items2 = (LazyGridItemScope) scopeArg;
                int index6 = ((Number) indexArg).intValue();
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Number) flagsArg).intValue();
                int scopeBits6 = flags6 & 6;
                if (scopeBits6 == 0) {
                    dirty = flags6 | (composer6.changed(items2) ? 4 : 2);
                } else {
                    dirty = flags6;
                }
                if ((flags6 & 48) == 0) {
                    dirty |= composer6.changed(index6) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    Track mediaItem4 = (Track) list.get(index6);
                    composer6.startReplaceGroup(91313874);
                    boolean invalid6 = composer6.changed(function1) | composer6.changedInstance(mediaItem4);
                    Object remembered6 = composer6.rememberedValue();
                    if (invalid6 || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new TrackAction(4, function1, mediaItem4);
                        composer6.updateRememberedValue(remembered6);
                    }
                    clickAction = (Action) remembered6;
                    TrackCompanion mediaItemCompanion4 = Track.Companion;
                    RadioListScreenKt.ListVideoRow(mediaItem4, clickAction, composer6, 0);
                    composer6.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 6:
                LazyGridItemScope items3 = (LazyGridItemScope) scopeArg;
                int index7 = ((Number) indexArg).intValue();
                Composer composer7 = (Composer) composerArg;
                int flags7 = ((Number) flagsArg).intValue();
                int scopeBits7 = flags7 & 6;
                if (scopeBits7 == 0) {
                    dirty = flags7 | (composer7.changed(items3) ? 4 : 2);
                } else {
                    dirty = flags7;
                }
                if ((flags7 & 48) == 0) {
                    dirty |= composer7.changed(index7) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // Assembly elements in the grid, using ValueChangeAction tag 1 and drawn with
                    // ListAssemblyCard.
                    Assembly assembly2 = (Assembly) list.get(index7);
                    composer7.startReplaceGroup(-259488877);
                    boolean invalid7 = composer7.changedInstance(assembly2) | composer7.changed(function1);
                    Object remembered7 = composer7.rememberedValue();
                    if (invalid7 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new ValueChangeAction(assembly2, function1, 1);
                        composer7.updateRememberedValue(remembered7);
                    }
                    clickAction = (Action) remembered7;
                    AssemblyCompanion assemblyCompanion2 = Assembly.Companion;
                    RadioListScreenKt.ListAssemblyCard(assembly2, clickAction, composer7, 0);
                    composer7.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 7:
                LazyGridItemScope items4 = (LazyGridItemScope) scopeArg;
                int index8 = ((Number) indexArg).intValue();
                Composer composer8 = (Composer) composerArg;
                int flags8 = ((Number) flagsArg).intValue();
                int scopeBits8 = flags8 & 6;
                if (scopeBits8 == 0) {
                    dirty = flags8 | (composer8.changed(items4) ? 4 : 2);
                } else {
                    dirty = flags8;
                }
                if ((flags8 & 48) == 0) {
                    dirty |= composer8.changed(index8) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // Kinds 7 and 8 draw the same ListAudiobookCard and differ only in the group
                    // key and the AlbumAction tag (1 versus 2).
                    Album album2 = (Album) list.get(index8);
                    composer8.startReplaceGroup(-1934402899);
                    boolean invalid8 = composer8.changedInstance(album2) | composer8.changed(function1);
                    Object remembered8 = composer8.rememberedValue();
                    if (invalid8 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new AlbumAction(album2, function1, 1);
                        composer8.updateRememberedValue(remembered8);
                    }
                    clickAction = (Action) remembered8;
                    AlbumCompanion albumCompanion2 = Album.Companion;
                    RadioListScreenKt.ListAudiobookCard(album2, clickAction, composer8, 0);
                    composer8.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 8:
                LazyGridItemScope items5 = (LazyGridItemScope) scopeArg;
                int index9 = ((Number) indexArg).intValue();
                Composer composer9 = (Composer) composerArg;
                int flags9 = ((Number) flagsArg).intValue();
                int scopeBits9 = flags9 & 6;
                if (scopeBits9 == 0) {
                    dirty = flags9 | (composer9.changed(items5) ? 4 : 2);
                } else {
                    dirty = flags9;
                }
                if ((flags9 & 48) == 0) {
                    dirty |= composer9.changed(index9) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    Album album3 = (Album) list.get(index9);
                    composer9.startReplaceGroup(1771629746);
                    boolean invalid9 = composer9.changedInstance(album3) | composer9.changed(function1);
                    Object remembered9 = composer9.rememberedValue();
                    if (invalid9 || remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new AlbumAction(album3, function1, 2);
                        composer9.updateRememberedValue(remembered9);
                    }
                    clickAction = (Action) remembered9;
                    AlbumCompanion albumCompanion3 = Album.Companion;
                    RadioListScreenKt.ListAudiobookCard(album3, clickAction, composer9, 0);
                    composer9.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 9:
                LazyGridItemScope items6 = (LazyGridItemScope) scopeArg;
                int index10 = ((Number) indexArg).intValue();
                Composer composer10 = (Composer) composerArg;
                int flags10 = ((Number) flagsArg).intValue();
                int scopeBits10 = flags10 & 6;
                if (scopeBits10 == 0) {
                    dirty = flags10 | (composer10.changed(items6) ? 4 : 2);
                } else {
                    dirty = flags10;
                }
                if ((flags10 & 48) == 0) {
                    dirty |= composer10.changed(index10) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // WallpaperDetail elements. Here the Action is passed straight to the card
                    // without going through clickAction.
                    WallpaperDetail item = (WallpaperDetail) list.get(index10);
                    composer10.startReplaceGroup(50793788);
                    boolean invalid10 = composer10.changedInstance(item) | composer10.changed(function1);
                    Object remembered10 = composer10.rememberedValue();
                    if (invalid10 || remembered10 == Composer.Companion.getEmpty()) {
                        // ImageClickHandler takes the element first, with tag 3, here; the default
                        // branch passes the callback first, with tag 5.
                        remembered10 = new ImageClickHandler(item, function1, 3);
                        composer10.updateRememberedValue(remembered10);
                    }
                    RadioListScreenKt.ListWallpaperCard(item, (Action) remembered10, composer10, 0);
                    composer10.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 10:
                // Grid version for EntryInfo elements. It passes 8 as the card's change flags,
                // where the other branches pass 0.
                LazyGridItemScope items7 = (LazyGridItemScope) scopeArg;
                int index11 = ((Number) indexArg).intValue();
                Composer composer11 = (Composer) composerArg;
                int flags11 = ((Number) flagsArg).intValue();
                int scopeBits11 = flags11 & 6;
                if (scopeBits11 == 0) {
                    dirty = flags11 | (composer11.changed(items7) ? 4 : 2);
                } else {
                    dirty = flags11;
                }
                if ((flags11 & 48) == 0) {
                    dirty |= composer11.changed(index11) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // EntryInfo elements, using ItemClickHandler2 tag 3.
                    EntryInfo appConfig = (EntryInfo) list.get(index11);
                    composer11.startReplaceGroup(-1438988503);
                    boolean invalid11 = composer11.changedInstance(appConfig) | composer11.changed(function1);
                    Object remembered11 = composer11.rememberedValue();
                    if (invalid11 || remembered11 == Composer.Companion.getEmpty()) {
                        remembered11 = new ItemClickHandler2(appConfig, function1, 3);
                        composer11.updateRememberedValue(remembered11);
                    }
                    clickAction = (Action) remembered11;
                    RadioListScreenKt.ListPersonCard(appConfig, clickAction, composer11, 8);
                    composer11.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            default:
                LazyGridItemScope items8 = (LazyGridItemScope) scopeArg;
                int index12 = ((Number) indexArg).intValue();
                Composer composer12 = (Composer) composerArg;
                int flags12 = ((Number) flagsArg).intValue();
                int scopeBits12 = flags12 & 6;
                if (scopeBits12 == 0) {
                    dirty = flags12 | (composer12.changed(items8) ? 4 : 2);
                } else {
                    dirty = flags12;
                }
                if ((flags12 & 48) == 0) {
                    dirty |= composer12.changed(index12) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
                    }
                    // TvCollection elements. Unlike the other branches, this one derives the
                    // display strings from the element before calling the card.
                    final TvCollection tvCollection = (TvCollection) list.get(index12);
                    composer12.startReplaceGroup(-799143932);
                    Integer movieCount = tvCollection.movieCount;
                    Integer seriesCount = tvCollection.seriesCount;
                    // Null counts add 0. Example: movieCount 3 and seriesCount null give 3; both
                    // null give 0.
                    int totalCount = (movieCount != null ? movieCount.intValue() : 0) + (seriesCount != null ? seriesCount.intValue() : 0);
                    String name = tvCollection.faName;
                    // A missing name becomes an empty title, so the card always receives a String.
                    if (name == null) {
                        name = "";
                    }
                    final String title = name;
                    String cover = tvCollection.coverImage;
                    final String posterUrl;
                    // A null or blank cover yields no poster URL.
                    if (cover == null || StringUtils.isBlank(cover)) {
                        posterUrl = null;
                    } else {
                        // Relative paths are resolved against the API host
                        String trimmed = StringUtils.trim(cover).toString();
                        posterUrl = !StringsKt.startsWith(trimmed, "http://", false) && !StringsKt.startsWith(trimmed, "https://", false)
                                ? (StringsKt.startsWith(trimmed, "/", false) ? "https://api.streamhub.example"
                                : "https://api.streamhub.example/").concat(trimmed) : trimmed;
                    }
                    // A subtitle is produced only for a positive total; for example, 3 becomes the
                    // formatted number followed by a fixed suffix, while 0 gives null.
                    final String subtitle = totalCount > 0 ? NumberFormatter.formatInt(totalCount) + " عنوان" : null;
                    // The derived strings are recomputed on every run of this branch. Only the
                    // click Action is remembered, keyed on the callback and the TvCollection
                    // instance.
                    boolean invalid12 = composer12.changed(function1) | composer12.changedInstance(tvCollection);
                    Object remembered12 = composer12.rememberedValue();
                    if (invalid12 || remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new ImageClickHandler(function1, tvCollection, 5);
                        composer12.updateRememberedValue(remembered12);
                    }
                    // The card receives the three derived strings rather than the element, with
                    // change flags 0.
                    TvListingComposablesKt.TvGridPoster(title, posterUrl, subtitle, (Action) remembered12, composer12, 0);
                    composer12.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
        }
    }
}
