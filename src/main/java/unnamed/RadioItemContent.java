/*
 * Renders one list item in Jetpack Compose, with branch choosing which list is read and which row
 * composable is emitted. Each call takes the item index from the second argument and the composer
 * and change flags from the third and fourth; the first argument is not read. Every branch reads
 * the current value of uiState, picks the item at the index, builds or reuses a remembered click
 * action that captures onPlay, and emits a card or result row. Branches 1 to 3 also turn optional
 * text and image fields into display strings and an absolute image address.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class RadioItemContent implements Function4 {
    /**
     * Selects the list: 0 reads videoItems of a PlayerUiState, 1 to 3 read people, albums and
     * assemblies of a SearchState, 4 reads audioItems and any other value reads videoItems of a
     * RadioUiState.
     */
    public final /* synthetic */ int branch;
    public final /* synthetic */ UnaryFunction onPlay;
    /**
     * The state's value is cast to the type its branch expects, so pairing a branch with a state
     * of another type throws ClassCastException on first composition.
     */
    public final /* synthetic */ State uiState;

    public /* synthetic */ RadioItemContent(int i, UnaryFunction unaryFunction, State state) {
        this.branch = i;
        this.onPlay = unaryFunction;
        this.uiState = state;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.branch;
        UnitValue unitValue = UnitValue.INSTANCE;
        State state = this.uiState;
        UnaryFunction unaryFunction = this.onPlay;
        switch (i) {
            case 0: {
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                // The 16 and 32 bits hold the index's change status; when both are unset the
                // composer is asked, setting 32 if the index changed and 16 if not. With flags 0
                // and a new index, the flags become 32.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                // Skipping needs (flags & 145) == 144, meaning the 128 and 16 bits set and the 1
                // bit clear, plus a composer that allows skipping; with flags 32 the masked value
                // is 0, so the item is composed.
                if ((intValue3 & 145) == 144 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is in progress, and the start and end calls
                    // must stay paired around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-560181764, intValue3, -1, "com.elbevex.app.ui.radio.RadioPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:648)");
                    }
                    // get throws if the index is outside videoItems, so the index must be valid
                    // for the list held by the current state.
                    Track mediaItem2 = (Track) ((PlayerUiState) state.getValue()).videoItems.get(intValue2);
                    // The cached action is rebuilt when onPlay, the state object or the index
                    // changed; (flags & 112) == 32 reads the index bits as changed.
                    boolean changed = composer2.changed(unaryFunction) | composer2.changed(state) | ((intValue3 & 112) == 32);
                    Object rememberedValue = composer2.rememberedValue();
                    // A fresh action is also made when nothing has been remembered at this slot
                    // yet; otherwise the same instance is reused, which keeps the card's arguments
                    // stable across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The trailing 0 picks the IndexedPlayAction variant for this branch;
                        // branch 4 passes 2 and the default branch passes 1.
                        rememberedValue = new IndexedPlayAction(unaryFunction, intValue2, state, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    TrackCompanion mediaItemCompanion = Track.Companion;
                    ComponentsKt.VideoCard(mediaItem2, action, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            case 1: {
                int intValue4 = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer4.changed(intValue4) ? 32 : 16;
                }
                if ((intValue5 & 145) == 144 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1266285605, intValue5, -1, "com.elbevex.app.ui.radio.RadioSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioSearchScreen.kt:173)");
                    }
                    // A null person name is shown as an empty string.
                    EntryInfo appConfig2 = (EntryInfo) ((SearchState) state.getValue()).people.get(intValue4);
                    String name = appConfig2.name;
                    String str = name == null ? "" : name;
                    String type = appConfig2.nature;
                    String str2;
                    // Display label for the role code; anything unknown falls back to the default label
                    if (type != null) {
                        // The hash code is compared first and equals then confirms the exact role
                        // code, so a string that only shares a hash still gets the default label;
                        // SOKHANRAN, SHAER and HEYAT each have their own label.
                        int hashCode = type.hashCode();
                        if (hashCode != 68636719) {
                            if (hashCode != 78861881) {
                                if (hashCode == 515229593 && type.equals("SOKHANRAN")) {
                                    str2 = "\u0633\u062e\u0646\u0631\u0627\u0646";
                                } else {
                                    str2 = "\u0645\u062f\u0627\u062d";
                                }
                            } else if (type.equals("SHAER")) {
                                str2 = "\u0634\u0627\u0639\u0631";
                            } else {
                                str2 = "\u0645\u062f\u0627\u062d";
                            }
                        } else if (type.equals("HEYAT")) {
                            str2 = "\u0647\u06cc\u0626\u062a";
                        } else {
                            str2 = "\u0645\u062f\u0627\u062d";
                        }
                    } else {
                        str2 = "\u0645\u062f\u0627\u062d";
                    }
                    String str3 = appConfig2.imagePath;
                    String fullUrl;
                    // Relative paths are resolved against the API host
                    if (str3 != null && !StringHelpers.isBlank(str3)) {
                        String trimmed = StringHelpers.trim(str3).toString();
                        fullUrl = !JvmStringUtils.startsWith(trimmed, "http://", false) && !JvmStringUtils.startsWith(trimmed, "https://", false)
                                ? JvmStringUtils.startsWith(trimmed, "/", false) ? "https://api.media-host.example".concat(trimmed)
                                : "https://api.media-host.example/".concat(trimmed) : trimmed;
                    } else {
                        fullUrl = null;
                    }
                    // Unlike the card branches this action is keyed on the entry instance and
                    // onPlay rather than on the index, so it is rebuilt when the entry object at
                    // the slot changes.
                    boolean changed2 = composer4.changedInstance(appConfig2) | composer4.changed(unaryFunction);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new IntegerCallbackLambda(appConfig2, unaryFunction, 3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    // The fourth argument is 1.0 here and for albums, but 0.5625 for assemblies.
                    RadioSearchKt.ResultRow(str, str2, fullUrl, 1.0f, (Action) rememberedValue2, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            case 2: {
                int intValue6 = ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                if ((intValue7 & 48) == 0) {
                    intValue7 |= composer5.changed(intValue6) ? 32 : 16;
                }
                if ((intValue7 & 145) == 144 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2099668260, intValue7, -1, "com.elbevex.app.ui.radio.RadioSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioSearchScreen.kt:188)");
                    }
                    Album album = (Album) ((SearchState) state.getValue()).albums.get(intValue6);
                    String name = album.name;
                    String str5 = name == null ? "" : name;
                    NamedRef artistInfo = album.occasion;
                    String subtitle;
                    // The album's occasion name becomes the subtitle; a missing occasion or a null
                    // occasion name falls back to a fixed label.
                    if (artistInfo == null || (subtitle = artistInfo.name) == null) {
                        subtitle = "\u0622\u0644\u0628\u0648\u0645";
                    }
                    String str6 = album.coverImage;
                    String fullUrl2;
                    // Same resolution as for person images, applied to coverImage.
                    if (str6 != null && !StringHelpers.isBlank(str6)) {
                        String trimmed = StringHelpers.trim(str6).toString();
                        fullUrl2 = !JvmStringUtils.startsWith(trimmed, "http://", false) && !JvmStringUtils.startsWith(trimmed, "https://", false)
                                ? JvmStringUtils.startsWith(trimmed, "/", false) ? "https://api.media-host.example".concat(trimmed)
                                : "https://api.media-host.example/".concat(trimmed) : trimmed;
                    } else {
                        fullUrl2 = null;
                    }
                    boolean changed3 = composer5.changedInstance(album) | composer5.changed(unaryFunction);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new AlbumClickAction(album, unaryFunction, 1);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    RadioSearchKt.ResultRow(str5, subtitle, fullUrl2, 1.0f, (Action) rememberedValue3, composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            case 3: {
                int intValue8 = ((Integer) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                if ((intValue9 & 48) == 0) {
                    intValue9 |= composer6.changed(intValue8) ? 32 : 16;
                }
                if ((intValue9 & 145) == 144 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2061594973, intValue9, -1, "com.elbevex.app.ui.radio.RadioSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioSearchScreen.kt:198)");
                    }
                    Assembly assembly = (Assembly) ((SearchState) state.getValue()).assemblies.get(intValue8);
                    String title = assembly.title;
                    String str8 = title == null ? "" : title;
                    String ceremonyType = assembly.ceremonyType;
                    // A null ceremonyType is replaced by a fixed label, just as a null title is
                    // replaced by an empty string.
                    String str9 = ceremonyType == null ? "\u0645\u0631\u0627\u0633\u0645" : ceremonyType;
                    String str10 = assembly.posterPath;
                    String fullUrl3;
                    // posterPath goes through the same trimming and host resolution as the other
                    // image paths.
                    if (str10 != null && !StringHelpers.isBlank(str10)) {
                        String trimmed = StringHelpers.trim(str10).toString();
                        fullUrl3 = !JvmStringUtils.startsWith(trimmed, "http://", false) && !JvmStringUtils.startsWith(trimmed, "https://", false)
                                ? JvmStringUtils.startsWith(trimmed, "/", false) ? "https://api.media-host.example".concat(trimmed)
                                : "https://api.media-host.example/".concat(trimmed) : trimmed;
                    } else {
                        fullUrl3 = null;
                    }
                    boolean changed4 = composer6.changedInstance(assembly) | composer6.changed(unaryFunction);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new AssemblyClickAction(assembly, unaryFunction, 1);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    // This is the only row given 0.5625 instead of 1.0.
                    RadioSearchKt.ResultRow(str8, str9, fullUrl3, 0.5625f, (Action) rememberedValue4, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            case 4: {
                int intValue10 = ((Integer) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue11 = ((Integer) obj4).intValue();
                if ((intValue11 & 48) == 0) {
                    intValue11 |= composer7.changed(intValue10) ? 32 : 16;
                }
                if ((intValue11 & 145) == 144 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(384799215, intValue11, -1, "com.elbevex.app.ui.radio.RadioVideoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioVideoScreen.kt:723)");
                    }
                    // audioItems of a RadioUiState feed an AudioCard rather than a VideoCard, with
                    // action variant 2.
                    Track mediaItem22 = (Track) ((RadioUiState) state.getValue()).audioItems.get(intValue10);
                    boolean changed = composer7.changed(unaryFunction) | composer7.changed(state) | ((intValue11 & 112) == 32);
                    Object rememberedValue = composer7.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexedPlayAction(unaryFunction, intValue10, state, 2);
                        composer7.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    TrackCompanion mediaItemCompanion = Track.Companion;
                    ComponentsKt.AudioCard(mediaItem22, action, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            default: {
                int intValue12 = ((Integer) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue13 = ((Integer) obj4).intValue();
                if ((intValue13 & 48) == 0) {
                    intValue13 |= composer8.changed(intValue12) ? 32 : 16;
                }
                if ((intValue13 & 145) == 144 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-63316370, intValue13, -1, "com.elbevex.app.ui.radio.RadioVideoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioVideoScreen.kt:710)");
                    }
                    // videoItems of a RadioUiState are rendered as in branch 0, but with action
                    // variant 1.
                    Track mediaItem23 = (Track) ((RadioUiState) state.getValue()).videoItems.get(intValue12);
                    // Same change test as the other card branches with the operands reordered; the
                    // result is the same.
                    boolean changed5 = ((intValue13 & 112) == 32) | (composer8.changed(unaryFunction) | composer8.changed(state));
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new IndexedPlayAction(unaryFunction, intValue12, state, 1);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    Action action = (Action) rememberedValue5;
                    TrackCompanion mediaItemCompanion = Track.Companion;
                    ComponentsKt.VideoCard(mediaItem23, action, composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
        }
    }
}
