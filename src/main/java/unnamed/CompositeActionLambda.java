/*
 * Zero-argument callback whose behaviour kind selects when invoke() runs. The three Object fields
 * hold captured values that each case casts to its own types. Several kinds open a link through an
 * ACTION_VIEW intent and drop any failure from startActivity. Others update Compose MutableState
 * values, such as switching between "login" and "register" or clearing a filter. The rest pass
 * captured values to a stored function. A kind without its own case runs the default branch, which
 * calls VideoAdOverlayKt.dispatchOnce. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CompositeActionLambda implements Function0<Unit> {

   /**
    * Chooses the branch in invoke(); any value not listed as a case runs the default branch.
    */
   public final int kind;

   public final Object second;

   public final Object third;

   public final Object first;

   // the kind-12 constructor: moved to CompositeActionLambda.left.txt (unreachable)

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         RadioCampaign detail = (RadioCampaign) this.first;
         Context context = (Context) this.third;
         // Any Throwable from startActivity is caught and dropped, so a link that cannot be opened
         // leaves no visible effect.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(detail.link));
         try {
            context.startActivity(intent);
         } catch (Throwable e) {
         }
         return unit;
      }
      // case 1: moved to CompositeActionLambda.left.txt (unreachable)
      case 2: {
         Context context = (Context) this.third;
         String url = (String) this.first;
         try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Throwable e) {
         }
         return unit;
      }
      // case 3: moved to CompositeActionLambda.left.txt (unreachable)
      case 4: {
         MutableState mode = (MutableState) this.first;
         MutableState firstError = (MutableState) this.second;
         MutableState secondError = (MutableState) this.third;
         // A value equal to "login" becomes "register"; any other value, null included, becomes
         // "login". Both error states are then reset to null.
         mode.setValue(ValueEquality.areEqual(mode.getValue(), "login") ? "register" : "login");
         firstError.setValue(null);
         secondError.setValue(null);
         return unit;
      }
      case 5: {
         Function1 callback = (Function1) this.first;
         PlaylistSummary playlist = (PlaylistSummary) this.second;
         MutableState selection = (MutableState) this.third;
         // The function receives only the playlist id, not the whole summary.
         callback.invoke(playlist.playlistId);
         // The selection is cleared only after the callback has received the playlist id.
         selection.setValue(null);
         return unit;
      }
      // case 6: moved to CompositeActionLambda.left.txt (unreachable)
      // case 7: moved to CompositeActionLambda.left.txt (unreachable)
      case 8: {
         ((Function2) this.first).invoke((Track) this.second, ((RadioHomeState) this.third).speechItems);
         return unit;
      }
      // case 9: moved to CompositeActionLambda.left.txt (unreachable)
      // case 10: moved to CompositeActionLambda.left.txt (unreachable)
      // case 11: moved to CompositeActionLambda.left.txt (unreachable)
      // case 12: moved to CompositeActionLambda.left.txt (unreachable)
      // case 13: moved to CompositeActionLambda.left.txt (unreachable)
      // case 14: moved to CompositeActionLambda.left.txt (unreachable)
      // case 15: moved to CompositeActionLambda.left.txt (unreachable)
      // case 16: moved to CompositeActionLambda.left.txt (unreachable)
      case 17: {
         Function1 onChanged = (Function1) this.first;
         MutableState filter = (MutableState) this.second;
         MutableState expanded = (MutableState) this.third;
         // The copy keeps the current query but passes "" in its second slot. The new query is
         // stored and the expanded state set false before onChanged sees it.
         MatchQuery cleared = MatchQuery.copy((MatchQuery) filter.getValue(), null, "", null, null, 13);
         filter.setValue(cleared);
         expanded.setValue(Boolean.FALSE);
         onChanged.invoke(cleared);
         return unit;
      }
      // case 18: moved to CompositeActionLambda.left.txt (unreachable)
      // case 19: moved to CompositeActionLambda.left.txt (unreachable)
      case 20: {
         String value = (String) this.first;
         MutableState selection = (MutableState) this.second;
         MutableState expanded = (MutableState) this.third;
         // The chosen string is stored first, then the expanded flag is set false.
         selection.setValue(value);
         expanded.setValue(Boolean.FALSE);
         return unit;
      }
      // case 21: moved to CompositeActionLambda.left.txt (unreachable)
      case 22: {
         Context context = (Context) this.third;
         AdItem ad = (AdItem) this.first;
         try {
            // Same open-link pattern as kind 0, using the ad's link field.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ad.link)));
         } catch (Throwable e) {
         }
         return unit;
      }
      default: {
         // first must hold a MutableIntState. Its current int goes to dispatchOnce with true,
         // along with the function from second and the state from third.
         IntState index = (MutableIntState) this.first;
         VideoAdOverlayKt.dispatchOnce((Function2) this.second, (MutableState) this.third, index.getIntValue(), true);
         return unit;
      }
      }
   }

   /**
    * Used for captures that include a row scope. The scope goes to second, the context to third
    * and the value to first, so cases that cast third to Context receive it.
    */
   public CompositeActionLambda(RowScopeInstance instance, Context context, Object value, int kind) {
      this.kind = kind;
      this.second = instance;
      this.third = context;
      this.first = value;
   }

   /**
    * Stores the captures in order. Each kind must get values of the types its case casts to, or
    * invoke() throws ClassCastException.
    */
   public CompositeActionLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
