/*
 * Lazy-list item content for the radio home screen: invoke receives the item scope, an index, the
 * composer and change flags, picks one list from the shared RadioHomeState according to variant,
 * and composes the matching card for the element at that index. Every branch follows the same
 * sequence: record whether the index changed, skip when the flags allow it, otherwise open a trace
 * section, look up the element, reuse or rebuild a remembered click action, call the card, and
 * close the trace. The click actions close over onClick, so a new onClick instance rebuilds them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;

public final class RadioHomeItemContent implements Function4 {
   /**
    * variant selects the source list and card: 0 items, 1 listEntries, 2 campaigns, 3 assemblies,
    * 4 rankedItems, 5 highlights, anything else compactItems.
    */
   public final int variant;
   public final RadioHomeState state;
   public final Function1 onClick;

   /**
    * The parameter order (variant, onClick, state) differs from the field order.
    */
   public RadioHomeItemContent(int variant, Function1 onClick, RadioHomeState state) {
      this.variant = variant;
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Function1 onClick = this.onClick;
      RadioHomeState state = this.state;
      switch (variant) {
         case 0:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // Bits 0x30 describe the index argument; when the caller left them at 0 the
               // composer is asked and 32 (changed) or 16 (unchanged) is recorded. Example:
               // changed 0 and the same index as last time gives changed 16.
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               // Skipping needs the bits masked by 0x91 to equal 144, that is 0x80 and 0x10 set
               // with 0x01 clear, and the composer must allow skipping; with changed 16 alone, 16
               // & 0x91 = 16, so the body still runs.
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  // Skipping leaves the previously composed card in place.
                  composer.skipToGroupEnd();
               } else {
                  // Trace start and end are both guarded by the same check so they stay paired.
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-78872268, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:425)");
                  }
                  // items.get(index) relies on the index supplied by the lazy list lying within
                  // items.
                  EntryInfo item = (EntryInfo) state.items.get(index);
                  // Missing progress for the item id yields 0 for both numbers, and a missing
                  // label is passed on as null.
                  Pair progress = (Pair) state.progressById.get(item.id);
                  String label = (String) state.labelsById.get(item.id);
                  int progressFirst = progress != null ? ((Number) progress.getFirst()).intValue() : 0;
                  int progressSecond = progress != null ? ((Number) progress.getSecond()).intValue() : 0;
                  // The non-short-circuit | makes both change checks run on every composition, so
                  // the composer sees the same sequence of calls each time.
                  boolean invalid = composer.changedInstance(item) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  // The cached action is rebuilt when the item or onClick changed or nothing has
                  // been remembered yet, which the composer signals by returning the Empty marker.
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AppConfigClickAction(item, onClick, 1);
                     composer.updateRememberedValue(remembered);
                  }
                  // Index 0 is passed in the slot where the ranked case passes the real index.
                  RadioHomeCards.AppConfigCard(item, label, progressFirst, progressSecond, 0, (Function0) remembered, composer, 8, 16);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               // Every branch returns Unit whether it skipped or composed.
               return unit;
            }
         case 1:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1749809009, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:547)");
                  }
                  // listEntries elements go to ListEntryCard with the same remember rule, keyed on
                  // the entry and onClick.
                  RadioListEntry entry = (RadioListEntry) state.listEntries.get(index);
                  boolean invalid = composer.changedInstance(entry) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AppConfigClickAction(entry, onClick, 14);
                     composer.updateRememberedValue(remembered);
                  }
                  RadioHomeCards.ListEntryCard(entry, (Function0) remembered, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
         case 2:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(970739954, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:475)");
                  }
                  RadioCampaign campaign = (RadioCampaign) state.campaigns.get(index);
                  // The action captures index and state rather than the campaign, so it is rebuilt
                  // when the index bits read 32 (changed), when onClick changes or when the state
                  // instance changes; (changed & 0x70) == 32 tests exactly that index flag.
                  boolean invalid = ((changed & 0x70) == 32)
                        | (composer.changed(onClick) | composer.changedInstance(state));
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new CampaignClickAction(index, onClick, state);
                     composer.updateRememberedValue(remembered);
                  }
                  // The campaign itself is only passed to the card, not to the action.
                  HomeExtrasKt.CampaignCard(campaign, (Function0) remembered, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
         case 3:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-662375340, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:659)");
                  }
                  // Assemblies use AssemblyCard, with the action keyed on the assembly and
                  // onClick.
                  Assembly assembly = (Assembly) state.assemblies.get(index);
                  boolean invalid = composer.changedInstance(assembly) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AppConfigClickAction(assembly, onClick, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 clickAction = (Function0) remembered;
                  RadioHomeCards.AssemblyCard(assembly, clickAction, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
         case 4:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(445933843, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:449)");
                  }
                  // Same lookup as case 0 but from rankedItems, and the real index goes to
                  // AppConfigCard with the index flags moved from 0x70 to 0xe000: changed 32
                  // becomes 32 << 9 = 0x4000, so the flags argument is 8 | 0x4000 = 16392.
                  EntryInfo item = (EntryInfo) state.rankedItems.get(index);
                  Pair progress = (Pair) state.progressById.get(item.id);
                  String label = (String) state.labelsById.get(item.id);
                  int progressFirst = progress != null ? ((Number) progress.getFirst()).intValue() : 0;
                  int progressSecond = progress != null ? ((Number) progress.getSecond()).intValue() : 0;
                  boolean invalid = composer.changedInstance(item) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     // This case builds its action with tag 2 where case 0 uses 1, and the card
                     // receives a trailing 0 where case 0 passes 16.
                     remembered = new AppConfigClickAction(item, onClick, 2);
                     composer.updateRememberedValue(remembered);
                  }
                  // the item index is passed through and its change flags are forwarded
                  RadioHomeCards.AppConfigCard(item, label, progressFirst, progressSecond, index, (Function0) remembered, composer, 8 | changed << 9 & 0xe000, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
         case 5:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-175390676, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:602)");
                  }
                  // Highlights use HighlightCard; like case 3 and the default case, the action tag
                  // is 0.
                  RadioHighlight highlight = (RadioHighlight) state.highlights.get(index);
                  boolean invalid = composer.changedInstance(highlight) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AppConfigClickAction(highlight, onClick, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 clickAction = (Function0) remembered;
                  RadioHomeCards.HighlightCard(highlight, clickAction, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
         default:
            {
               int index = (Integer) indexArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               if ((changed & 0x30) == 0) {
                  changed |= composer.changed(index) ? 32 : 16;
               }
               if ((changed & 0x91) == 144 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1711987562, changed, -1,
                           "com.elbevex.app.ui.radio.RadioHomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioHomeScreen.kt:620)");
                  }
                  // The compact list uses its own label map and has no progress pair, so
                  // CompactAppConfigCard receives only the item, label and action.
                  EntryInfo item = (EntryInfo) state.compactItems.get(index);
                  String label = (String) state.compactLabelsById.get(item.id);
                  boolean invalid = composer.changedInstance(item) | composer.changed(onClick);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AppConfigClickAction(item, onClick, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  RadioHomeCards.CompactAppConfigCard(item, label, (Function0) remembered, composer, 8);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return unit;
            }
      }
   }
}
