/*
 * Provides a no-argument action that refers to a toggleEditOrSave function for a lyrics panel.
 * When editing is not enabled, it only runs the onDisabled callback. Otherwise it reads the
 * editing state. If editing is off, it turns editing on and replaces the lines with the list that
 * LyricUtils.enforceMonotonicTimes returns. If editing is already on, it hands a SaveLyricsJob to
 * the launcher on the given scope, passing the job the captured callbacks, states, repository and
 * key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleEditOrSaveAction extends FunctionReferenceBase implements Action {
      public final boolean editEnabled;
      public final Action onDisabled;
      public final CoroutineScope scope;
      public final MutableState editingState;
      public final long targetId;
      public final Action onSaved;
      public final MutableState savingState;
      public final MutableState errorState;
      public final MutableState noticeState;
      public final MutableState linesState;
      public final RadioRepository repository;
      public final String itemKey;

      public ToggleEditOrSaveAction(boolean editEnabled, Action onDisabled, CoroutineScope scope, MutableState editingState, long targetId, Action onSaved, MutableState savingState, MutableState errorState, MutableState noticeState, MutableState linesState, RadioRepository repository, String itemKey) {
         // Arity 0 matches invoke taking no arguments; the name and the signature string identify
         // the function being referred to.
         super(0, LyricsPanelKt.class, "toggleEditOrSave", "MediaLyricsPanel$toggleEditOrSave(ZLkotlin/jvm/functions/Function0;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;JLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/elbevex/app/data/repo/RadioRepository;Ljava/lang/String;)V", 0);
         this.editEnabled = editEnabled;
         this.onDisabled = onDisabled;
         this.scope = scope;
         this.editingState = editingState;
         this.targetId = targetId;
         this.onSaved = onSaved;
         this.savingState = savingState;
         this.errorState = errorState;
         this.noticeState = noticeState;
         this.linesState = linesState;
         this.repository = repository;
         this.itemKey = itemKey;
      }

      @Override
      public final Object invoke() {
         boolean editEnabled = this.editEnabled;
         Action onDisabled = this.onDisabled;
         // When editing is disabled, no state is read or changed.
         if (!editEnabled) {
            onDisabled.invoke();
         } else {
            MutableState editingState = this.editingState;
            // The cast and unboxing require editingState to hold a non-null Boolean.
            boolean editing = (Boolean)editingState.getValue();
            MutableState linesState = this.linesState;
            if (editing) {
               // already editing: save in the background
               SaveLyricsJob job = new SaveLyricsJob(targetId, editEnabled, onDisabled, this.onSaved, savingState, errorState, noticeState, linesState, repository, itemKey, editingState, null);
               // invoke returns Unit as soon as the job has been handed to the launcher.
               CoroutineLauncher.launch(scope, null, job, 3);
            } else {
               editingState.setValue(Boolean.TRUE);
               // Editing is switched on first; then the current lines are swapped for the list
               // returned by enforceMonotonicTimes.
               linesState.setValue(LyricUtils.enforceMonotonicTimes((List)linesState.getValue()));
            }
         }
         // Every branch ends here and returns the Unit singleton.
         return UnitValue.INSTANCE;
      }
   }
