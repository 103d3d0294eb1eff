/*
 * A single no-argument click handler whose kind picks one of many behaviors, with the two captured
 * objects cast to what that kind needs. The cases open a location in a map app, run two callbacks
 * in order, forward an id or key to a callback, navigate, share a person or a track through a
 * system chooser, launch view-model coroutines or change Compose state. Any kind without its own
 * case, including negatives and values above 24, falls to the default row-item branch. A
 * mismatched object pair fails with ClassCastException.
 */
package unnamed;

import androidx.navigation.NavHostController;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;

/**
 * Nothing is reassigned after construction, so the same instance can be invoked any number of
 * times, and each run reads the captured objects' current state.
 */
public final class ActionDispatcher implements Action {
    public final int kind;
    public final Object second;
    public final Object first;

    // the kind-3 constructor: moved to ActionDispatcher.left.txt (unreachable)

    @Override // unnamed.Action
    public final Object invoke() {
        int i3 = this.kind;
        // Fallback text for a null name in the share intents below.
        String str = "";
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i3) {
            case 0: {
                Assembly assembly = (Assembly) obj2;
                Context context = (Context) obj;
                String str4 = assembly.mapUrl;
                String locationName = assembly.locationName;
                String str5 = assembly.address;
                Uri uri = null;
                // The URI is chosen in priority order: a non-blank map URL as given, else a geo
                // URI when both coordinates exist, else a web map search on the place name and
                // address. If none of these applies, nothing is opened.
                if (str4 != null && !StringUtils.isBlank(str4)) {
                    uri = Uri.parse(str4);
                } else {
                    Double d = assembly.latitude;
                    Double d2;
                    if (d != null && (d2 = assembly.longitude) != null) {
                        // For latitude 35.7 and longitude 51.4 this builds
                        // geo:35.7,51.4?q=35.7,51.4, with the point used as both the position and
                        // the query.
                        uri = Uri.parse("geo:" + d + "," + d2 + "?q=" + d + "," + d2);
                    } else if (str5 != null && !StringUtils.isBlank(str5) || locationName != null && !StringUtils.isBlank(locationName)) {
                        // filterNotNull drops only nulls, so a blank but non-null name is still
                        // joined in. A name of "" with address "Main St" gives the query " Main
                        // St" before encoding.
                        uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(ListUtils2.joinToString(ArraysKt.filterNotNull(new String[]{locationName, str5}), " ", null, null, null, 62)));
                    }
                }
                if (uri != null) {
                    // Any failure to start the view, such as no app handling the URI, is
                    // swallowed, and the click then does nothing.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Throwable unused) {
                    }
                }
                return unitValue;
            }
            case 1: {
                Action action = (Action) obj2;
                DrawerItem drawerItem = (DrawerItem) obj;
                // The first action runs before the drawer item's own click handler; swapping them
                // changes which side effect happens first.
                action.invoke();
                drawerItem.onClick.invoke();
                return unitValue;
            }
            case 2: {
                Action action = (Action) obj2;
                Action action2 = (Action) obj;
                // The same order applies here: the first captured action runs, then the second.
                action.invoke();
                action2.invoke();
                return unitValue;
            }
            // case 3: moved to ActionDispatcher.left.txt (unreachable)
            // case 4: moved to ActionDispatcher.left.txt (unreachable)
            case 5:
                ((UnaryFunction) obj2).invoke(((HeroCategory) obj).key);
                return unitValue;
            // case 6: moved to ActionDispatcher.left.txt (unreachable)
            // case 7: moved to ActionDispatcher.left.txt (unreachable)
            case 8: {
                MutableState mutableState = (MutableState) obj2;
                MutableIntState mutableIntState = (MutableIntState) obj;
                // Stores the current epoch milliseconds as text and increments the counter. The
                // counter changes on every click even when two clicks land in the same
                // millisecond.
                mutableState.setValue(String.valueOf(System.currentTimeMillis()));
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unitValue;
            }
            case 9:
                // Builds a route such as playlists/abc/edit from the captured playlist id.
                MediaNavigator.navigate((NavHostController) obj2, StringConcat.concat3("playlists/", (String) obj, "/edit"), null, 6);
                return unitValue;
            case 10: {
                PersonViewModel personViewModel = (PersonViewModel) obj2;
                Context context2 = (Context) obj;
                context2.getClass();
                MutableStateFlow mutableStateFlow = personViewModel.state;
                EntryInfo appConfig = ((PersonUiState) mutableStateFlow.getValue()).person;
                // Nothing happens while the view model has no person loaded.
                if (appConfig != null) {
                    String str9 = appConfig.name;
                    Integer mount = appConfig.displayId;
                    int i2;
                    // The display id is shared only when it is positive. A null, zero or negative
                    // display id falls back to personId, so displayId 0 with personId 42 shares
                    // 42.
                    if (mount != null) {
                        if (!(mount.intValue() > 0)) {
                            mount = null;
                        }
                        i2 = mount != null ? mount.intValue() : personViewModel.personId;
                    } else {
                        i2 = personViewModel.personId;
                    }
                    // The text is the name (empty when null) inside fixed wording, followed by the
                    // link that prefixInt builds from the chosen id.
                    String str10 = StringConcat.concat("\u0635\u0641\u062d\u0647 \u0631\u0633\u0645\u06cc \u00ab",
                            str9 == null ? "" : str9,
                            "\u00bb \u062f\u0631 \u0627\u067e \u0646\u0645\u0648\u0646\u0647:\n",
                            StringHelpers.prefixInt(i2, "https://radio.app.example/p/"));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", (str9 != null ? str9 : str).concat(" | \u0627\u067e \u0646\u0645\u0648\u0646\u0647"));
                    intent.putExtra("android.intent.extra.TEXT", str10);
                    // The new-task flag lets the chooser start even when the context is not an
                    // Activity.
                    Intent addFlags = Intent.createChooser(intent, "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc").addFlags(268435456);
                    addFlags.getClass();
                    Object a;
                    // The launch outcome is kept as either unit or a Failure, so the error can be
                    // tested without rethrowing it.
                    try {
                        context2.startActivity(addFlags);
                        a = unitValue;
                    } catch (Throwable th) {
                        a = new Failure(th);
                    }
                    if (ResultWrapper.exceptionOrNull(a) != null) {
                        Object personUiState;
                        // Compare-and-set loop: it rereads the state and retries until no other
                        // writer has changed it between the read and the write, so the error
                        // message does not wipe out a concurrent update.
                        while (!mutableStateFlow.compareAndSet(personUiState = mutableStateFlow.getValue(), PersonUiState.copy((PersonUiState) personUiState, false, null, null, null, null, false, false, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f", false, 98303))) {
                        }
                    }
                }
                return unitValue;
            }
            case 11: {
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) obj2;
                Action action = (Action) obj;
                action.getClass();
                // Launched in the view model's scope, with the action handed to the coroutine.
                CoroutineLauncher.launch(ValueEquality.scopeOf(accountSettingsViewModel), null, new MultiStepCoroutine(accountSettingsViewModel, action, null, 10), 3);
                return unitValue;
            }
            case 12:
                ((UnaryFunction) obj2).invoke(((AuthSession) obj).id);
                return unitValue;
            case 13: {
                PageLoader radioRepository3 = (PageLoader) obj2;
                ItemDetails itemDetails = (ItemDetails) obj;
                String id = itemDetails.id;
                // Null check on the id: a null id throws here, before any coroutine starts.
                id.getClass();
                CoroutineLauncher.launch(ValueEquality.scopeOf(radioRepository3), null, new MultiStepCoroutine(radioRepository3, id, null, 11), 3);
                return unitValue;
            }
            // case 14: moved to ActionDispatcher.left.txt (unreachable)
            case 15: {
                MutableIntState mutableIntState2 = (MutableIntState) obj2;
                MutableIntState mutableIntState3 = (MutableIntState) obj;
                // Resets the first counter to 1 and increments the second.
                mutableIntState2.setIntValue(1);
                mutableIntState3.setIntValue(mutableIntState3.getIntValue() + 1);
                return unitValue;
            }
            case 16: {
                PlayerViewModel playerViewModel = (PlayerViewModel) obj2;
                Context context3 = (Context) obj;
                context3.getClass();
                MutableStateFlow mutableStateFlow2 = playerViewModel.uiState;
                Track mediaItem2 = ((PlayerUiState) mutableStateFlow2.getValue()).track;
                // Nothing is shared while no track is loaded.
                if (mediaItem2 != null) {
                    String str11 = mediaItem2.title;
                    String q = MediaKeys.shareUrl(mediaItem2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", str11 == null ? "" : str11);
                    String str12 = str11 != null ? str11 : str;
                    // The body is the title (empty when null), a newline, then the track's share
                    // URL.
                    intent.putExtra("android.intent.extra.TEXT", str12 + "\n" + q);
                    Intent addFlags2 = Intent.createChooser(intent, "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc").addFlags(268435456);
                    addFlags2.getClass();
                    Object a2;
                    try {
                        context3.startActivity(addFlags2);
                        a2 = unitValue;
                    } catch (Throwable th) {
                        a2 = new Failure(th);
                    }
                    // a2 is either unit or a Failure, so exactly one of the two state updates
                    // below runs. Only a successful launch starts the follow-up coroutine for the
                    // shared track.
                    if (!(a2 instanceof Failure)) {
                        CoroutineLauncher.launch(ValueEquality.scopeOf(playerViewModel), null, new MultiCaseSuspendLambda(playerViewModel, mediaItem2, null, 12), 3);
                        // A plain read-then-set on the flow, unlike the compare-and-set loop in
                        // the person case.
                        mutableStateFlow2.setValue(PlayerUiState.copy((PlayerUiState) mutableStateFlow2.getValue(), null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, "\u0644\u06cc\u0646\u06a9 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0622\u0645\u0627\u062f\u0647 \u0634\u062f", 262143));
                    }
                    if (ResultWrapper.exceptionOrNull(a2) != null) {
                        mutableStateFlow2.setValue(PlayerUiState.copy((PlayerUiState) mutableStateFlow2.getValue(), null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f", 262143));
                    }
                }
                return unitValue;
            }
            case 17:
                ((UnaryFunction) obj2).invoke(((CommentItem) obj).id);
                return unitValue;
            case 18:
                ((ContentViewModel) obj2).search(StringUtils.trim((String) ((MutableState) obj).getValue()).toString());
                return unitValue;
            case 19: {
                ContentViewModel contentViewModel = (ContentViewModel) obj2;
                String value = ((FilterOption) obj).key;
                MutableStateFlow mutableStateFlow3 = contentViewModel.getUiState();
                // Writes the chosen filter key into a copy of the search state.
                mutableStateFlow3.setValue(SearchState.copy((SearchState) mutableStateFlow3.getValue(), false, value, 253));
                return unitValue;
            }
            case 20:
                ((SearchViewModel) obj2).search((String) ((MutableState) obj).getValue());
                return unitValue;
            // case 21: moved to ActionDispatcher.left.txt (unreachable)
            case 22:
                ((TvSearchViewModel) obj2).onQueryChanged((String) ((MutableState) obj).getValue());
                return unitValue;
            case 23:
                ((UnaryFunction) obj2).invoke(((TvCollection) obj).displayId);
                return unitValue;
            case 24: {
                BinaryFunction binaryFunction = (BinaryFunction) obj2;
                ProgressReport progressReport = (ProgressReport) obj;
                // The card's title: its kind, then its display id (its total and watched seconds name no title to open).
                binaryFunction.invoke(progressReport.kind, progressReport.id);
                return unitValue;
            }
            default: {
                BinaryFunction binaryFunction2 = (BinaryFunction) obj2;
                TvRowItem tvRowItem = (TvRowItem) obj;
                // The row's kind is passed before the item id.
                binaryFunction2.invoke(tvRowItem.getType(), tvRowItem.getItem().id);
                return unitValue;
            }
        }
    }

    public ActionDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
