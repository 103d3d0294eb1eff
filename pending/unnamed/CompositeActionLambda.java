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

/**
 * Single no-argument callback whose behaviour is picked by kind. first, second and third hold the
 * values captured for that case. Each case casts them to its own types, so a constructor call that
 * does not match its kind fails with ClassCastException only when invoked.
 */
public final class CompositeActionLambda implements Function0<Unit> {

   public final int kind;

   public final Object second;

   public final Object third;

   public final Object first;

   /**
    * Always builds the share action (kind 12). Note the slot order: the state goes into second and
    * the context into third.
    */
   public CompositeActionLambda(DetailViewModel first, Context third, MutableState second) {
      this.kind = 12;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         RadioCampaign detail = (RadioCampaign) this.first;
         Context context = (Context) this.third;
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(detail.link));
         // Any Throwable from startActivity, such as no app handling the URL, is caught and the
         // tap has no effect.
         try {
            context.startActivity(intent);
         } catch (Throwable e) {
         }
         return unit;
      }
      case 1: {
         Player player = (ExoPlayer) this.first;
         AppContainer app = (AppContainer) this.second;
         MutableState playing = (MutableState) this.third;
         // Case 1 decides from the stored flag, not from the player, so the flag must track real
         // playback. The playback service is prepared before play is called.
         if ((Boolean) playing.getValue()) {
            player.pause();
            playing.setValue(Boolean.FALSE);
         } else {
            app.playbackService.prepare();
            player.play();
            playing.setValue(Boolean.TRUE);
         }
         return unit;
      }
      case 2: {
         Context context = (Context) this.third;
         String url = (String) this.first;
         try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Throwable e) {
         }
         return unit;
      }
      case 3: {
         MutableFloatState dragOffset = (MutableFloatState) this.first;
         MutableIntState currentIndex = (MutableIntState) this.second;
         List heroCategories = (List) this.third;
         List defaults = SharedLists.DEFAULT;
         // Swipe past the threshold moves to the previous or next item, wrapping around
         if (dragOffset.getFloatValue() < -50.0F) {
            int index = currentIndex.getIntValue() - 1;
            // An empty list leaves currentIndex untouched, which also avoids a modulo by zero.
            if (!heroCategories.isEmpty()) {
               // Java's % keeps the dividend's sign, so the extra (size + r) % size is needed.
               // With 5 items, index -1 gives r = -1 and then 4. Going forward from 4 gives 5 % 5
               // = 0.
               int remainder = index % heroCategories.size();
               currentIndex.setIntValue((heroCategories.size() + remainder) % heroCategories.size());
            }
         } else if (dragOffset.getFloatValue() > 50.0F) {
            int index = currentIndex.getIntValue() + 1;
            if (!heroCategories.isEmpty()) {
               int remainder = index % heroCategories.size();
               currentIndex.setIntValue((heroCategories.size() + remainder) % heroCategories.size());
            }
         }
         // The offset is reset on every release, so a drag within ±50 is dropped and the next one
         // starts from zero.
         dragOffset.setFloatValue(0.0F);
         return unit;
      }
      case 4: {
         MutableState mode = (MutableState) this.first;
         MutableState firstError = (MutableState) this.second;
         MutableState secondError = (MutableState) this.third;
         // Flips between "login" and "register"; any other value becomes "login". Both error
         // messages are cleared on every flip.
         mode.setValue(ValueEquality.areEqual(mode.getValue(), "login") ? "register" : "login");
         firstError.setValue(null);
         secondError.setValue(null);
         return unit;
      }
      case 5: {
         Function1 callback = (Function1) this.first;
         PlaylistInfo playlist = (PlaylistInfo) this.second;
         MutableState selection = (MutableState) this.third;
         callback.invoke(playlist.data);
         // The selection is cleared only after the callback has received the playlist data.
         selection.setValue(null);
         return unit;
      }
      case 6: {
         SearchViewModel viewModel = (SearchViewModel) this.first;
         Function0 onDone = (Function0) this.second;
         Function1 onResult = (Function1) this.third;
         CallbackAdapter adapter = new CallbackAdapter(onResult, 0);
         CoroutineLauncher.launch(ValueEquality.scopeOf(viewModel), null,
               new SearchTask(viewModel, onDone, adapter, null, 11), 3);
         return unit;
      }
      case 7: {
         AppContainer app = (AppContainer) this.first;
         RequestViewModel viewModel = (RequestViewModel) this.second;
         MutableState busy = (MutableState) this.third;
         // The local flag and the app-wide busy flag are both raised before the request coroutine
         // starts.
         busy.setValue(Boolean.TRUE);
         app.setBusy(true);
         StateCallback callback = new StateCallback(12, busy);
         CoroutineLauncher.launch(ValueEquality.scopeOf(viewModel), null,
               new ViewModelRequestTask(viewModel, callback, true, null, 0), 3);
         return unit;
      }
      case 8: {
         ((Function2) this.first).invoke((Track) this.second, ((ItemState) this.third).extra);
         return unit;
      }
      case 9: {
         Album album = (Album) this.first;
         Function1 onAlbum = (Function1) this.second;
         Function0 fallback = (Function0) this.third;
         Integer id = album.id;
         // A null id routes to fallback, so onAlbum never receives null.
         if (id != null) {
            onAlbum.invoke(id);
         } else {
            fallback.invoke();
         }
         return unit;
      }
      case 10: {
         PlaylistInfo playlist = (PlaylistInfo) this.first;
         Function1 onPlaylist = (Function1) this.second;
         Function0 fallback = (Function0) this.third;
         String playlistId = playlist.playlistId;
         if (playlistId != null) {
            onPlaylist.invoke(playlistId);
         } else {
            fallback.invoke();
         }
         return unit;
      }
      case 11: {
         Function0 fallback = (Function0) this.first;
         PlayerViewModel viewModel = (PlayerViewModel) this.second;
         // While the observed state is null, shuffle is not toggled and fallback runs instead.
         if (((State) this.third).getValue() == null) {
            fallback.invoke();
         } else {
            StateHolder uiState = viewModel.uiState;
            // Toggle shuffle, leaving the rest of the state unchanged
            uiState.updateState(null,
                  PlayerUiState.copy((PlayerUiState) uiState.getValue(), null, null, null, null, null, null, null, null,
                        null, null, null, 0, null, !((PlayerUiState) uiState.getValue()).shuffleEnabled, false, false,
                        false, null, 507903));
         }
         return unit;
      }
      case 12: {
         DetailViewModel viewModel = (DetailViewModel) this.first;
         Context context = (Context) this.third;
         ((MutableState) this.second).setValue(Boolean.TRUE);
         Track track = ((DetailUiState) viewModel.uiState.getValue()).track;
         if (track != null) {
            String title = track.title;
            String link = ShareLinks.buildUrl(track);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", title == null ? "" : title);
            // A null title gives an empty subject, and the text starts with the newline: "Song"
            // gives "Song\n<link>", null gives "\n<link>".
            String text = title != null ? title : "";
            intent.putExtra("android.intent.extra.TEXT",
                  new StringBuilder(text).append("\n").append(link).toString());
            Intent chooser = Intent.createChooser(intent,
                  "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc")
                  .addFlags(268435456);
            Object result;
            try {
               context.startActivity(chooser);
               result = unit;
            } catch (Throwable e) {
               result = new Failure(e);
            }
            // The follow-up task runs only when the chooser started without throwing.
            if (!(result instanceof Failure)) {
               CoroutineLauncher.launch(ValueEquality.scopeOf(viewModel), null,
                     new DetailTask(viewModel, track, null, 1), 3);
            }
            // No app could handle the share intent
            if (ResultUtils.exceptionOrNull(result) != null) {
               StateHolder message = viewModel.message;
               message.updateState(null,
                     "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
            }
         }
         return unit;
      }
      case 13: {
         DetailViewModel viewModel = (DetailViewModel) this.first;
         Function0 onDone = (Function0) this.second;
         ((MutableState) this.third).setValue(Boolean.TRUE);
         CoroutineLauncher.launch(ValueEquality.scopeOf(viewModel), null, new SuspendBlock(viewModel, onDone, null, 17), 3);
         return unit;
      }
      case 14: {
         Player player = (ExoPlayer) this.first;
         MutableState playing = (MutableState) this.second;
         MutableState controlsShown = (MutableState) this.third;
         // Unlike case 1, this asks the player itself whether it is playing. Either way the
         // controls are shown afterwards.
         if (player.isPlaying()) {
            player.pause();
            playing.setValue(Boolean.FALSE);
         } else {
            player.play();
            playing.setValue(Boolean.TRUE);
         }
         controlsShown.setValue(Boolean.TRUE);
         return unit;
      }
      case 15: {
         Player player = (ExoPlayer) this.first;
         Song song = (Song) this.second;
         MutableState seeked = (MutableState) this.third;
         // Converts seconds to milliseconds in long arithmetic: 90 gives 90000.
         player.seekTo(song.timeSeconds * 1000L);
         seeked.setValue(Boolean.TRUE);
         return unit;
      }
      case 16: {
         PlaylistSearchResult result = (PlaylistSearchResult) this.first;
         MutableState selection = (MutableState) this.second;
         MutableState request = (MutableState) this.third;
         String quoteId = result.quoteId;
         // Without a quote id nothing changes, including the selection.
         if (quoteId != null) {
            selection.setValue(null);
            request.setValue(new QuoteRequest(quoteId, true, true));
         }
         return unit;
      }
      case 17: {
         Function1 onChanged = (Function1) this.first;
         MutableState filter = (MutableState) this.second;
         MutableState expanded = (MutableState) this.third;
         // Replaces one field with an empty string. The same instance is stored and passed to
         // onChanged.
         MatchQuery cleared = MatchQuery.copy((MatchQuery) filter.getValue(), null, "", null, null, 13);
         filter.setValue(cleared);
         expanded.setValue(Boolean.FALSE);
         onChanged.invoke(cleared);
         return unit;
      }
      case 18: {
         AppContainer app = (AppContainer) this.first;
         EditViewModel viewModel = (EditViewModel) this.second;
         MutableState busy = (MutableState) this.third;
         busy.setValue(Boolean.TRUE);
         app.setBusy(true);
         // Same flow as case 7, but for EditViewModel.
         StateCallback callback = new StateCallback(28, busy);
         CoroutineLauncher.launch(ValueEquality.scopeOf(viewModel), null,
               new ViewModelRequestTask(viewModel, callback, true, null, 1), 3);
         return unit;
      }
      case 19: {
         Function2 callback = (Function2) this.first;
         MediaInfo media = (MediaInfo) this.second;
         TitleInfo titleInfo = (TitleInfo) this.third;
         String resolved = null;
         String path = media.imagePath;
         // Relative paths are resolved against the API host
         if (path != null && !StringUtils.isBlank(path)) {
            resolved = StringUtils.trim(path).toString();
            if (!StringsKt.startsWith(resolved, "http://", false)
                  && !StringsKt.startsWith(resolved, "https://", false)) {
               resolved = (StringsKt.startsWith(resolved, "/", false) ? "https://api.player.example"
                     : "https://api.player.example/").concat(resolved);
            }
         }
         String url = resolved == null ? media.imagePath : resolved;
         String title = titleInfo.title;
         callback.invoke(url, title != null ? title : "");
         return unit;
      }
      case 20: {
         String value = (String) this.first;
         MutableState selection = (MutableState) this.second;
         MutableState expanded = (MutableState) this.third;
         selection.setValue(value);
         expanded.setValue(Boolean.FALSE);
         return unit;
      }
      case 21: {
         SelectableOption option = (SelectableOption) this.first;
         MutableState selection = (MutableState) this.second;
         MutableState query = (MutableState) this.third;
         Object current = selection.getValue();
         String id = option.id;
         // Tapping the selected option again clears the selection. The query text is reset in both
         // cases.
         selection.setValue(!ValueEquality.areEqual(current, id) ? id : null);
         query.setValue("");
         return unit;
      }
      case 22: {
         Context context = (Context) this.third;
         AdItem ad = (AdItem) this.first;
         try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ad.link)));
         } catch (Throwable e) {
         }
         return unit;
      }
      default: {
         IntState index = (MutableIntState) this.first;
         // The current index is passed with true, for any kind not handled above.
         VideoAdOverlayKt.selectIndex((Function2) this.second, (MutableState) this.third, index.getIntValue(), true);
         return unit;
      }
      }
   }

   /**
    * Puts the value in first, the row scope in second and the context in third. This matches cases
    * 0, 2 and 22, which read the context from third.
    */
   public CompositeActionLambda(RowScopeInstance instance, Context context, Object value, int kind) {
      this.kind = kind;
      this.second = instance;
      this.third = context;
      this.first = value;
   }

   /**
    * General form: the slots are stored as given and interpreted by kind in invoke.
    */
   public CompositeActionLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
