/*
 * Renders one navigation destination. The instance holds a fixed route number, and each call of
 * invoke switches on it to read that destination's arguments from the back-stack entry, build or
 * reuse its callbacks, and call one screen composable. Routes 0 to 10 are handled inside the
 * switch, 11 to 28 by private methods that take the same four arguments, and any other number
 * falls to the default branch. All branches share the two final fields: the NavHostController in
 * repository, which the callback factories capture, and the AppContainer in navHost, which is
 * passed on to the screens. Each branch runs the same steps in the same order: cast the arguments,
 * start a trace section when tracing is on, read bundle values, remember the callbacks, render the
 * screen, end the trace and return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * As a ComposableFunction4 it is called with four untyped arguments, which each branch casts to
 * AnimatedContentScope, NavBackStackEntry, Composer and Integer in that order. A value of another
 * type in any position throws ClassCastException at the cast, before any trace section is opened.
 * No branch reads the AnimatedContentScope except to pass it to ChangedFlags.of, so the animation
 * scope never affects which screen is drawn or with which arguments.
 */
public final class ElbevexNavContent implements ComposableFunction4 {

    /**
     * Selects the branch of invoke. It is read on every call and never changes after construction.
     * Values 0 through 28 each select one specific screen. Any other value, including a negative
     * one or 29 and above, reaches the default branch, which renders TvHomeScreen. Two instances
     * built with the same index therefore always render the same destination.
     */
    public final int routeIndex;
    /**
     * The AppContainer handed to each screen. Route 5 also reads its clientConfig field and passes
     * that OkHttpClient to the watch screen. The default branch keys two remembered NavPairFactory
     * objects on this instance's identity as well as on the controller's.
     */
    public final AppContainer navHost;
    /**
     * The NavHostController that the callback factories capture. Most remember blocks are keyed on
     * its identity through changedInstance. If a different controller instance is supplied on a
     * later composition, each keyed callback is rebuilt around the new controller instead of
     * reusing one bound to the old one.
     */
    public final NavHostController repository;

    /**
     * Fixes routeIndex at 5, so an instance built this way always takes the watch-screen branch of
     * invoke. That branch reads url, title, displayId, kind and cover from the entry. The
     * parameters come in controller-then-container order, the reverse of the three-argument
     * constructor below, so the two overloads cannot be told apart by argument position alone.
     */
    public ElbevexNavContent(NavHostController repository, AppContainer navHost) {
        this.routeIndex = 5;
        this.repository = repository;
        this.navHost = navHost;
    }

    /**
     * Stores routeIndex with no range check. A value outside 0 to 28 is accepted here and only
     * shows its effect at render time, when invoke sends it to the default home branch. Note the
     * container-first argument order.
     */
    public ElbevexNavContent(AppContainer navHost, NavHostController repository, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navHost = navHost;
        this.repository = repository;
    }

    /**
     * Route 11. Reads the string argument "id" and remembers four Action callbacks
     * (NavActionFactory 22 to 25) and three UnaryFunction callbacks (NavValueFactory 10 to 12). It
     * then draws RadioVideoScreen with the id, the container and those seven callbacks in that
     * order. It is called only from invoke, with the same four arguments invoke received.
     */
    private final Object itemRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The int that ChangedFlags.of derives from the incoming Integer, the scope and the entry
        // is used only as the second argument of traceEventStart. Nothing in the rendering depends
        // on it.
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        // Start and end of the trace section are each guarded by isTraceInProgress, so when
        // tracing is off the key and label are never used. When tracing is on, the section covers
        // argument reading, every remember block and the screen call, and traceEventEnd closes it
        // just before the return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1473344851, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:486)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        String string = arguments != null ? arguments.getString("id") : null;
        // A null bundle and a missing key both end as the empty string, so RadioVideoScreen always
        // receives a non-null id. For an entry with no arguments at all, the id is "".
        String id = string == null ? "" : string;
        NavHostController repository = this.repository;
        // Each of these blocks reads the composer's next remembered slot. It creates a new
        // callback only when the controller instance differs from the one recorded last time or
        // the slot is still empty, and stores the new object back. Slots are handed out by
        // position, so the blocks must run in the same number and order on every composition.
        // Otherwise the cast after a block could receive an object stored by a different block.
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // The number passed alongside the controller tells NavActionFactory which callback to
            // produce. Four different numbers, 22 to 25, yield the four separate Actions this
            // screen needs. The result is cast to Action, so the factory must produce an Action
            // for each of these numbers or the cast throws.
            rememberedValue = new NavActionFactory(repository, 22);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavActionFactory(repository, 23);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavActionFactory(repository, 24);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action3 = (Action) rememberedValue3;
        boolean changedInstance4 = composer.changedInstance(repository);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new NavActionFactory(repository, 25);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action action4 = (Action) rememberedValue4;
        boolean changedInstance5 = composer.changedInstance(repository);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            // NavValueFactory results are cast to UnaryFunction rather than Action. These three
            // callbacks therefore receive one argument from the screen, while the four above take
            // none through this interface.
            rememberedValue5 = new NavValueFactory(repository, 10);
            composer.updateRememberedValue(rememberedValue5);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue5;
        boolean changedInstance6 = composer.changedInstance(repository);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new NavValueFactory(repository, 11);
            composer.updateRememberedValue(rememberedValue6);
        }
        UnaryFunction callback2 = (UnaryFunction) rememberedValue6;
        boolean changedInstance7 = composer.changedInstance(repository);
        Object rememberedValue7 = composer.rememberedValue();
        if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
            rememberedValue7 = new NavValueFactory(repository, 12);
            composer.updateRememberedValue(rememberedValue7);
        }
        UnaryFunction callback3 = (UnaryFunction) rememberedValue7;
        // Arguments go in positionally: id, container, four Actions, then three UnaryFunctions.
        // Because the Actions share one type and the functions share another, swapping two
        // neighbours would still compile and wire a different callback to the control.
        RadioVideoComposablesKt.RadioVideoScreen(id, navHost, action, action2, action3, action4, callback, callback2, callback3, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 12. Reads the int argument "displayId" and remembers two ClickHandler Actions (21,
     * 22), four PathRouteHandler functions (10 to 13) and one BinaryFunction from
     * EntryCallbackFactory. It then renders PersonScreen with the id, the container and those
     * seven callbacks.
     */
    private final Object displayEntryRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1355708082, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:503)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        // Bundle.getInt returns 0 for a missing key, and a null bundle also gives 0 here.
        // PersonScreen therefore cannot tell an absent displayId from a real id of 0.
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 21);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ClickHandler(repository, 22);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // PathRouteHandler objects are cast to UnaryFunction. Numbers 10 to 13 give
            // PersonScreen four distinct single-argument callbacks, which reach it in that numeric
            // order.
            rememberedValue3 = new PathRouteHandler(repository, 10);
            composer.updateRememberedValue(rememberedValue3);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue3;
        boolean changedInstance4 = composer.changedInstance(repository);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new PathRouteHandler(repository, 11);
            composer.updateRememberedValue(rememberedValue4);
        }
        UnaryFunction callback2 = (UnaryFunction) rememberedValue4;
        boolean changedInstance5 = composer.changedInstance(repository);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new PathRouteHandler(repository, 12);
            composer.updateRememberedValue(rememberedValue5);
        }
        UnaryFunction callback3 = (UnaryFunction) rememberedValue5;
        boolean changedInstance6 = composer.changedInstance(repository);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new PathRouteHandler(repository, 13);
            composer.updateRememberedValue(rememberedValue6);
        }
        UnaryFunction callback4 = (UnaryFunction) rememberedValue6;
        // This callback captures the back-stack entry as well as the controller, so it is keyed on
        // both. The bitwise | makes both change checks run every time. A short-circuiting || would
        // skip the second check whenever the first reported a change, and that skipped check would
        // leave the composer's record of the entry stale.
        boolean changed = composer.changedInstance(repository) | composer.changedInstance(navBackStackEntry);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed || rememberedValue7 == Composer.Companion.getEmpty()) {
            // Built from the controller, this entry and the number 4. A new entry instance on the
            // same slot, such as returning to the destination with a fresh entry, therefore
            // replaces the stored callback instead of keeping one tied to the previous entry.
            rememberedValue7 = new EntryCallbackFactory(repository, navBackStackEntry, 4);
            composer.updateRememberedValue(rememberedValue7);
        }
        BinaryFunction binaryFunction = (BinaryFunction) rememberedValue7;
        // The BinaryFunction goes last, after the four UnaryFunctions. It is the only two-argument
        // callback this screen receives.
        PersonScreenKt.PersonScreen(displayId, navHost, action, action2, callback, callback2, callback3, callback4, binaryFunction, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 13. Reads displayId, kind and mode from the entry, each with its own fallback. It
     * remembers one Action (NavActionFactory 10) and two UnaryFunctions (NavValueFactory 4 and 5),
     * then renders PersonMediaListScreen.
     */
    private final Object mediaListRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1238071313, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:525)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        // The bundle is fetched again for each key rather than reused. Each fetch gets its own
        // null check, so the three reads are independent of one another.
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        String kind;
        // The assignment inside the condition keeps the string only when the bundle exists and
        // holds the key. A null bundle or a missing key sets kind to "audios". An empty string
        // stored under the key is kept as "", because only null triggers the fallback.
        if (arguments2 == null || (kind = arguments2.getString("kind")) == null) {
            kind = "audios";
        }
        BaseBundle arguments3 = navBackStackEntry.getArguments();
        String mode;
        // The same rule as for kind, with "latest" as the fallback. Example: an entry whose bundle
        // holds kind "videos" but no mode renders with kind "videos" and mode "latest".
        if (arguments3 == null || (mode = arguments3.getString("mode")) == null) {
            mode = "latest";
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 4);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavValueFactory(repository, 5);
            composer.updateRememberedValue(rememberedValue3);
        }
        UnaryFunction callback2 = (UnaryFunction) rememberedValue3;
        // The screen receives displayId, kind and mode in that order, then the container and
        // callbacks. kind and mode are both String, so swapping them would still compile.
        PersonMediaComposablesKt.PersonMediaListScreen(displayId, kind, mode, navHost, action, callback, callback2, composer, 4096);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 14. Derives a playlist kind from the "path" argument, reads displayId, and remembers
     * two Actions (NavActionFactory 12 and 13) and one UnaryFunction (NavValueFactory 6). It then
     * renders AlbumDetailScreen.
     */
    private final Object playlistRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-586367835, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:542)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        String string = arguments != null ? arguments.getString("path") : null;
        // Lower-casing with Locale.ROOT keeps the comparison below independent of the device
        // language. Under some locales, default-locale casing maps letters such as "I"
        // differently. A missing path becomes "" first, so toLowerCase never runs on null.
        String path = (string == null ? "" : string).toLowerCase(Locale.ROOT);
        // Any path other than "audiobooks" opens the playlist view
        String playlistKind = !path.equals("audiobooks") ? "rplaylist" : "audiobooks";
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        // Example: path "AudioBooks" lowers to "audiobooks" and keeps the kind "audiobooks". Path
        // "radio", or no path at all, gives "rplaylist". displayId is read separately, with 0 when
        // the bundle or key is missing.
        int displayId = arguments2 != null ? arguments2.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 12);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 6);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavActionFactory(repository, 13);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action2 = (Action) rememberedValue3;
        // playlistKind is the fifth argument, between the single-argument callback and the second
        // Action. The second Action, from NavActionFactory 13, comes last.
        RadioAlbumDetailKt.AlbumDetailScreen(displayId, navHost, action, callback, playlistKind, action2, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 15. Reads displayId with a fallback of 0, remembers one Action (NavActionFactory 7)
     * and one UnaryFunction (NavValueFactory 3), and renders AssemblyDetailScreen with the id and
     * the container first.
     */
    private final Object displayDetailRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-704004604, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:561)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 7);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        // Only two callbacks reach this screen. The id comes first and the container second here,
        // while several TV routes below take the container first.
        AssemblyDetailScreenKt.AssemblyDetailScreen(displayId, navHost, action, callback, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 16. Reads nothing from the bundle; the entry is used only in computing the trace
     * flags. It remembers one ClickHandler Action (11) and renders LiveBroadcastScreen with the
     * container and that Action.
     */
    private final Object infoRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-821641373, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:575)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        LiveBroadcastUiKt.LiveBroadcastScreen(navHost, action, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 17. Remembers NavActionFactory 20, NavValueFactory 9 and NavActionFactory 21, in that
     * order. It then reads an optional "startId" string and renders MagicReelsScreen with the
     * container, the start id and the two Actions.
     */
    private final Object startItemRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-939278142, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:588)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 20);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 9);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavActionFactory(repository, 21);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action2 = (Action) rememberedValue3;
        // The argument is read after the remember blocks. Moving this read does not disturb the
        // remembered slots, because plain bundle reads use no composer slot.
        BaseBundle arguments = navBackStackEntry.getArguments();
        String startId;
        // startId becomes null when the bundle is missing, when the key is missing, or when
        // StringUtils.isBlank reports the value blank. Example: a startId of "   " reaches the
        // screen as null, the same as no startId at all. A non-blank value is passed through
        // untrimmed.
        if (arguments == null || (startId = arguments.getString("startId")) == null || StringUtils.isBlank(startId)) {
            startId = null;
        }
        MagicReelsScreenKt.MagicReelsScreen(navHost, startId, action, action2, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 18. Reads displayId with a fallback of 0, remembers three Actions (NavActionFactory
     * 17, 18 and 19), and renders WallpaperDetailScreen with the id, the container and those
     * Actions in numeric order.
     */
    private final Object displayActionsRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1056914911, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:601)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 17);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavActionFactory(repository, 18);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavActionFactory(repository, 19);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action3 = (Action) rememberedValue3;
        WallpaperDetailScreenKt.WallpaperDetailScreen(displayId, navHost, action, action2, action3, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 19. Reads "id" as an int, whereas route 11 reads a key of the same name as a String.
     * The same key name is typed per route. It remembers NavActionFactory 5 and 6 and renders
     * CampaignDetailScreen.
     */
    private final Object entryRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1174551680, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:617)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        // Android's BaseBundle.getInt returns the default 0 when the stored value under "id" is
        // not an int, so a string id put on this route's entry would reach the screen as 0.
        int id = arguments != null ? arguments.getInt("id") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 5);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavActionFactory(repository, 6);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        CampaignDetailScreenKt.CampaignDetailScreen(id, navHost, action, action2, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 20. Remembers NavActionFactory 29, reads an optional "maddahId", then remembers
     * NavExtraActionFactory 0 and 1. It renders MaddahScreen with the id, the container and the
     * three Actions in the order built.
     */
    private final Object maddahRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1292188449, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:628)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 29);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        BaseBundle arguments = navBackStackEntry.getArguments();
        String maddahId;
        // The same null rule as startId on route 17: a missing bundle, a missing key or a blank
        // value all give null. Only a non-blank string reaches MaddahScreen as a value.
        if (arguments == null || (maddahId = arguments.getString("maddahId")) == null || StringUtils.isBlank(maddahId)) {
            maddahId = null;
        }
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // A separate factory class is used for these two Actions, with its own numbering that
            // starts at 0. Its numbers are independent of NavActionFactory's, even where the
            // values coincide.
            rememberedValue2 = new NavExtraActionFactory(repository, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavExtraActionFactory(repository, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action3 = (Action) rememberedValue3;
        MaddahScreenKt.MaddahScreen(maddahId, navHost, action, action2, action3, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 21. Reads no arguments. It remembers NavActionFactory 14 and NavValueFactory 7 and
     * renders the list variant of MagazineScreens, with null in the place where route 23 passes
     * ScreenRoute.Tv.
     */
    private final Object browseRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1409825218, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:643)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 14);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 7);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        // This route and route 23 call the same MagazineListScreen. They differ in the fourth
        // argument (null here, ScreenRoute.Tv there), in the two trailing ints, and in which
        // factories build the two callbacks.
        MagazineScreens.MagazineListScreen(navHost, action, callback, null, composer, 8, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 22. Reads displayId with a fallback of 0, remembers one ClickHandler Action (12), and
     * renders ArticleDetailScreen with null as the route argument. Route 24 renders the same
     * screen with ScreenRoute.Tv.
     */
    private final Object browseDisplayRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1527461987, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:654)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 12);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        // Here the container comes first and the id second, the reverse of the detail routes above
        // that take the id first.
        MagazineScreens.ArticleDetailScreen(navHost, displayId, action, null, composer, 8, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 23. Remembers ClickHandler 20 and PathRouteHandler 9 and renders MagazineListScreen
     * tagged with ScreenRoute.Tv. It uses the trailing ints 3080 and 0, where route 21 uses 8 and
     * 8.
     */
    private final Object tvBrowseRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1645098756, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:667)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 20);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new PathRouteHandler(repository, 9);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        MagazineScreens.MagazineListScreen(navHost, action, callback, ScreenRoute.Tv, composer, 3080, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 24. The TV form of route 22: displayId with a fallback of 0, one Action from
     * NavActionFactory 15, and ArticleDetailScreen called with ScreenRoute.Tv and the same
     * trailing ints as route 23.
     */
    private final Object tvBrowseDisplayRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(61859622, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:682)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        int displayId = arguments != null ? arguments.getInt("displayId") : 0;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 15);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        MagazineScreens.ArticleDetailScreen(navHost, displayId, action, ScreenRoute.Tv, composer, 3080, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 25. Reads no arguments. It remembers ClickHandler 16, PathRouteHandler 8, then
     * ClickHandler 17 and 18, and renders PlaylistHubScreen with the container followed by those
     * four callbacks in the same order.
     */
    private final Object userListRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-55777147, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:690)");
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 16);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new PathRouteHandler(repository, 8);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new ClickHandler(repository, 17);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action2 = (Action) rememberedValue3;
        boolean changedInstance4 = composer.changedInstance(repository);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new ClickHandler(repository, 18);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action action3 = (Action) rememberedValue4;
        // The single UnaryFunction sits second among the callbacks, between the first Action and
        // the last two. The order here mirrors the order of the remember blocks above.
        PlaylistScreensKt.PlaylistHubScreen(navHost, action, callback, action2, action3, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 26. Reads the string argument "uid" with "" as fallback. It remembers NavActionFactory
     * 3, NavValueFactory 2, an ActionDispatcher bound to the uid, and NavActionFactory 4, then
     * renders PlaylistDetailScreen.
     */
    private final Object userRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-173413916, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:702)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        String string = arguments != null ? arguments.getString("uid") : null;
        String uid = string == null ? "" : string;
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 3);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavValueFactory(repository, 2);
            composer.updateRememberedValue(rememberedValue2);
        }
        UnaryFunction callback = (UnaryFunction) rememberedValue2;
        // The dispatcher captures the uid, so it is keyed on the uid's value as well as the
        // controller. composer.changed compares by equality, so an equal uid string from a new
        // bundle reuses the stored dispatcher. A different uid, for example "a" followed by "b",
        // rebuilds it bound to "b" rather than leaving it acting on "a".
        boolean changed = composer.changedInstance(repository) | composer.changed(uid);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new ActionDispatcher(repository, uid, 9);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action2 = (Action) rememberedValue3;
        boolean changedInstance3 = composer.changedInstance(repository);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new NavActionFactory(repository, 4);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action action3 = (Action) rememberedValue4;
        // The uid-bound Action is the fifth argument. It sits between the UnaryFunction and the
        // final Action from NavActionFactory 4.
        PlaylistScreensKt.PlaylistDetailScreen(navHost, uid, action, callback, action2, action3, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 27. Reads "uid" with an if-null check rather than a ternary, with the same result: a
     * null bundle or missing key gives "". It remembers NavActionFactory 27 and renders
     * PlaylistEditScreen.
     */
    private final Object userInfoRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-291050685, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:716)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        String uid = arguments != null ? arguments.getString("uid") : null;
        if (uid == null) {
            uid = "";
        }
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionFactory(repository, 27);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        // The container comes first, then the uid, then the single Action. This is the only screen
        // in the file whose sole callback comes from NavActionFactory 27.
        PlaylistEditScreenKt.PlaylistEditScreen(navHost, uid, action, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Route 28. Reads "scope" with "radio" as fallback and "adFree" as a flag. It remembers
     * ClickHandler 9 and 10 and renders SubscriptionScreen with the container, scope, flag and
     * both Actions.
     */
    private final Object planRoute(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-408687454, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:729)");
        }
        BaseBundle arguments = navBackStackEntry.getArguments();
        String scopeName;
        // Only null triggers the fallback. Example: no bundle gives "radio", while a bundle
        // holding scope "tv" gives "tv". An empty stored string stays empty.
        if (arguments == null || (scopeName = arguments.getString("scope")) == null) {
            scopeName = "radio";
        }
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        // adFree is true only when ValueEquality.areEqual matches the value against "1". A missing
        // bundle or a missing key feeds null into that check, and values such as "true" or "01"
        // are not compared any other way.
        boolean adFree = ValueEquality.areEqual(arguments2 != null ? arguments2.getString("adFree") : null, "1");
        NavHostController repository = this.repository;
        boolean changedInstance = composer.changedInstance(repository);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(repository, 9);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(repository);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ClickHandler(repository, 10);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action2 = (Action) rememberedValue2;
        // The flag is a plain boolean computed fresh on each composition. It is not remembered, so
        // it always reflects the current entry's bundle.
        ScreenLayoutKKt.SubscriptionScreen(navHost, scopeName, adFree, action, action2, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Switches on routeIndex. Each case casts the four arguments, opens a trace section when
     * tracing, builds its screen's inputs and returns the shared unit value. Cases 11 to 28
     * forward the untouched arguments to the private route methods; 0 to 10 and the default do the
     * work inline.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int route = routeIndex;
        // Starts at 0 on every call. Cases 2 and 3 overwrite it with the bundle's displayId; cases
        // 0, 1 and 5 use it only as the fallback for a null bundle. Being a local, an overwritten
        // value never carries over into a later call.
        int defaultDisplayId = 0;
        final UnitValue unit = UnitValue.INSTANCE;
        // Both are copied into final locals so the inline branches can read them once. Case 6's
        // lambdas capture this repository local as well.
        final NavHostController repository = this.repository;
        switch (route) {
            // Route 0. Reads displayId, remembers NavActionFactory 11 and NavCallbackFactory 4,
            // and renders TvCollectionDetailScreen. NavCallbackFactory results are cast to
            // BinaryFunction, so that callback takes two arguments from the screen.
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ChangedFlags.of((Integer) obj4, scope, navBackStackEntry);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-879234530, intValue, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:804)");
                }
                BaseBundle arguments = navBackStackEntry.getArguments();
                int displayId = arguments != null ? arguments.getInt("displayId") : defaultDisplayId;
                boolean changedInstance = composer.changedInstance(repository);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionFactory(repository, 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                boolean changedInstance2 = composer.changedInstance(repository);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NavCallbackFactory(repository, 4);
                    composer.updateRememberedValue(rememberedValue2);
                }
                BinaryFunction callback = (BinaryFunction) rememberedValue2;
                // The container comes first and the id second. The single Action and single
                // BinaryFunction follow in the order they were remembered.
                TvCategoryScreensKt.TvCollectionDetailScreen(navHost, displayId, action, callback, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 1. The same shape as route 0 with other numbers: NavActionFactory 26 and
            // NavCallbackFactory 5, rendering TvActorScreen with the container, displayId and the
            // two callbacks.
            case 1: {
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ChangedFlags.of((Integer) obj4, scope2, navBackStackEntry2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-996871299, intValue2, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:821)");
                }
                BaseBundle arguments2 = navBackStackEntry2.getArguments();
                int displayId2 = arguments2 != null ? arguments2.getInt("displayId") : defaultDisplayId;
                boolean changedInstance3 = composer2.changedInstance(repository);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new NavActionFactory(repository, 26);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Action action2 = (Action) rememberedValue3;
                boolean changedInstance4 = composer2.changedInstance(repository);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new NavCallbackFactory(repository, 5);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                BinaryFunction callback2 = (BinaryFunction) rememberedValue4;
                ActorScreenComposablesKt.TvActorScreen(navHost, displayId2, action2, callback2, composer2, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 2. Writes the bundle's displayId straight into defaultDisplayId instead of a
            // new local; without a bundle it stays 0. It remembers ClickHandler 5 and
            // NavCallbackFactory 1 and renders TvCategoryScreen.
            case 2: {
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ChangedFlags.of((Integer) obj4, scope3, navBackStackEntry3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(710087079, intValue3, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:836)");
                }
                BaseBundle arguments3 = navBackStackEntry3.getArguments();
                if (arguments3 != null) {
                    defaultDisplayId = arguments3.getInt("displayId");
                }
                boolean changedInstance5 = composer3.changedInstance(repository);
                Object rememberedValue5 = composer3.rememberedValue();
                if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new ClickHandler(repository, 5);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                Action action3 = (Action) rememberedValue5;
                boolean changedInstance6 = composer3.changedInstance(repository);
                Object rememberedValue6 = composer3.rememberedValue();
                if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new NavCallbackFactory(repository, 1);
                    composer3.updateRememberedValue(rememberedValue6);
                }
                BinaryFunction callback3 = (BinaryFunction) rememberedValue6;
                TvCategoryScreensKt.TvCategoryScreen(navHost, defaultDisplayId, action3, callback3, composer3, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 3. Normalises the "kind" argument, reads displayId, and remembers five
            // callbacks plus a FilmographyPosterUpdater keyed on kind and id. It then renders
            // TvDetailScreen with the kind, the id and six callbacks.
            case 3: {
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ChangedFlags.of((Integer) obj4, scope4, navBackStackEntry4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(592450310, intValue4, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:854)");
                }
                BaseBundle arguments4 = navBackStackEntry4.getArguments();
                String string = arguments4 != null ? arguments4.getString("kind") : null;
                if (string == null) {
                    // A missing bundle or key gives "movie" before normalisation, so a title with
                    // no kind argument is treated as a movie.
                    string = "movie";
                }
                String str = string;
                // Only the lowered copy is matched. The value finally passed on is str, which
                // keeps its original spelling unless one of the cases below replaces it.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                // Movie aliases collapse to "movie"; any other kind is passed through unchanged
                switch (lowerCase.hashCode()) {
                    // Each case label is the String.hashCode of the literal tested under it, and
                    // the equals check rejects other strings that share that hash. Example: "MOV"
                    // lowers to "mov", matches, and becomes "movie". "Series" becomes "series".
                    // "Anime" matches nothing and stays "Anime", capital intact.
                    case -1068259517:
                        if (lowerCase.equals("movies")) {
                            str = "movie";
                            break;
                        }
                        break;
                    case -905838985:
                        if (lowerCase.equals("series")) {
                            str = "series";
                            break;
                        }
                        break;
                    case 108308:
                        if (lowerCase.equals("mov")) {
                            str = "movie";
                            break;
                        }
                        break;
                    case 104087344:
                        if (lowerCase.equals("movie")) {
                            str = "movie";
                            break;
                        }
                        break;
                }
                BaseBundle arguments5 = navBackStackEntry4.getArguments();
                if (arguments5 != null) {
                    // displayId is read after the kind is settled, with 0 kept when there is no
                    // bundle. Both values then act as keys below.
                    defaultDisplayId = arguments5.getInt("displayId");
                }
                String str2 = str;
                int displayId4 = defaultDisplayId;
                boolean changedInstance7 = composer4.changedInstance(repository);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new ClickHandler(repository, 23);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                Action action4 = (Action) rememberedValue7;
                // Keyed on controller identity, the kind's value and the id's value. The | forms
                // make all three checks run every time, so each keeps its record current. Example:
                // moving from movie 12 to movie 13 changes the int and rebuilds the callback; a
                // repeat of movie 12 reuses it.
                boolean changed = composer4.changedInstance(repository) | composer4.changed(str) | composer4.changed(displayId4);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changed || rememberedValue8 == Composer.Companion.getEmpty()) {
                    // Captures the id, the controller and the normalised kind, along with the
                    // number 6. That is why exactly those three are checked before reuse.
                    rememberedValue8 = new FilmographyPosterUpdater(displayId4, 6, repository, str);
                    composer4.updateRememberedValue(rememberedValue8);
                }
                BinaryFunction callback4 = (BinaryFunction) rememberedValue8;
                boolean changedInstance8 = composer4.changedInstance(repository);
                Object rememberedValue9 = composer4.rememberedValue();
                if (changedInstance8 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new ClickHandler(repository, 24);
                    composer4.updateRememberedValue(rememberedValue9);
                }
                Action action5 = (Action) rememberedValue9;
                boolean changedInstance9 = composer4.changedInstance(repository);
                Object rememberedValue10 = composer4.rememberedValue();
                if (changedInstance9 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    rememberedValue10 = new ClickHandler(repository, 25);
                    composer4.updateRememberedValue(rememberedValue10);
                }
                Action action6 = (Action) rememberedValue10;
                boolean changedInstance10 = composer4.changedInstance(repository);
                Object rememberedValue11 = composer4.rememberedValue();
                if (changedInstance10 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new NavCallbackFactory(repository, 2);
                    composer4.updateRememberedValue(rememberedValue11);
                }
                // A NavCallbackFactory result, so a BinaryFunction. It is passed eighth, after
                // both click Actions and before the final UnaryFunction.
                BinaryFunction onSeasonSelected = (BinaryFunction) rememberedValue11;
                boolean changedInstance11 = composer4.changedInstance(repository);
                Object rememberedValue12 = composer4.rememberedValue();
                if (changedInstance11 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    rememberedValue12 = new PathRouteHandler(repository, 14);
                    composer4.updateRememberedValue(rememberedValue12);
                }
                UnaryFunction callback5 = (UnaryFunction) rememberedValue12;
                // str2 and displayId4 are the same values used as remember keys above, so the
                // screen and its poster callback always agree on kind and id.
                TvScreensKt.TvDetailScreen(navHost, str2, displayId4, action4, callback4, action5, action6, onSeasonSelected, callback5, composer4, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 4. Builds the largest set of callbacks in the file: one unkeyed Action, then
            // seven Actions, one BinaryFunction and twelve UnaryFunctions keyed on the controller.
            // It renders RadioHomeScreen with all twenty-one callbacks after the container.
            case 4: {
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue6 = ChangedFlags.of((Integer) obj4, scope5, navBackStackEntry5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1943891927, intValue6, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:382)");
                }
                // StaticActionFactory takes no controller, so this block has no key. It is created
                // the first time the slot is empty and then reused for as long as the slot lives,
                // even if the controller changes.
                Object rememberedStatic = composer5.rememberedValue();
                if (rememberedStatic == Composer.Companion.getEmpty()) {
                    rememberedStatic = new StaticActionFactory(3);
                    composer5.updateRememberedValue(rememberedStatic);
                }
                Action action7 = (Action) rememberedStatic;
                boolean changedInstance12 = composer5.changedInstance(repository);
                Object rememberedValue13 = composer5.rememberedValue();
                if (changedInstance12 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    rememberedValue13 = new PathRouteHandler(repository, 24);
                    composer5.updateRememberedValue(rememberedValue13);
                }
                // PathRouteHandler 24, 25 and 26 are remembered before the ClickHandler and
                // NavActionFactory blocks, and they reach the screen in that same position, right
                // after the unkeyed Action.
                UnaryFunction onCategoryClick = (UnaryFunction) rememberedValue13;
                boolean changedInstance13 = composer5.changedInstance(repository);
                Object rememberedValue14 = composer5.rememberedValue();
                if (changedInstance13 || rememberedValue14 == Composer.Companion.getEmpty()) {
                    rememberedValue14 = new PathRouteHandler(repository, 25);
                    composer5.updateRememberedValue(rememberedValue14);
                }
                UnaryFunction onBookmarkClick = (UnaryFunction) rememberedValue14;
                boolean changedInstance14 = composer5.changedInstance(repository);
                Object rememberedValue15 = composer5.rememberedValue();
                if (changedInstance14 || rememberedValue15 == Composer.Companion.getEmpty()) {
                    rememberedValue15 = new PathRouteHandler(repository, 26);
                    composer5.updateRememberedValue(rememberedValue15);
                }
                UnaryFunction onChannelSelected = (UnaryFunction) rememberedValue15;
                boolean changedInstance15 = composer5.changedInstance(repository);
                Object rememberedValue16 = composer5.rememberedValue();
                if (changedInstance15 || rememberedValue16 == Composer.Companion.getEmpty()) {
                    rememberedValue16 = new ClickHandler(repository, 27);
                    composer5.updateRememberedValue(rememberedValue16);
                }
                Action action8 = (Action) rememberedValue16;
                boolean changedInstance16 = composer5.changedInstance(repository);
                Object rememberedValue17 = composer5.rememberedValue();
                if (changedInstance16 || rememberedValue17 == Composer.Companion.getEmpty()) {
                    rememberedValue17 = new ClickHandler(repository, 28);
                    composer5.updateRememberedValue(rememberedValue17);
                }
                Action action9 = (Action) rememberedValue17;
                boolean changedInstance17 = composer5.changedInstance(repository);
                Object rememberedValue18 = composer5.rememberedValue();
                if (changedInstance17 || rememberedValue18 == Composer.Companion.getEmpty()) {
                    rememberedValue18 = new ClickHandler(repository, 29);
                    composer5.updateRememberedValue(rememberedValue18);
                }
                Action action10 = (Action) rememberedValue18;
                boolean changedInstance18 = composer5.changedInstance(repository);
                Object rememberedValue19 = composer5.rememberedValue();
                if (changedInstance18 || rememberedValue19 == Composer.Companion.getEmpty()) {
                    rememberedValue19 = new NavActionFactory(repository, 0);
                    composer5.updateRememberedValue(rememberedValue19);
                }
                Action action11 = (Action) rememberedValue19;
                boolean changedInstance19 = composer5.changedInstance(repository);
                Object rememberedValue20 = composer5.rememberedValue();
                if (changedInstance19 || rememberedValue20 == Composer.Companion.getEmpty()) {
                    rememberedValue20 = new NavActionFactory(repository, 1);
                    composer5.updateRememberedValue(rememberedValue20);
                }
                Action action12 = (Action) rememberedValue20;
                boolean changedInstance20 = composer5.changedInstance(repository);
                Object rememberedValue21 = composer5.rememberedValue();
                if (changedInstance20 || rememberedValue21 == Composer.Companion.getEmpty()) {
                    rememberedValue21 = new NavCallbackFactory(repository, 3);
                    composer5.updateRememberedValue(rememberedValue21);
                }
                // The only two-argument callback for this screen. It sits between the two
                // NavActionFactory Actions and the run of PathRouteHandler 15 to 23.
                BinaryFunction binaryFunction = (BinaryFunction) rememberedValue21;
                boolean changedInstance21 = composer5.changedInstance(repository);
                Object rememberedValue22 = composer5.rememberedValue();
                if (changedInstance21 || rememberedValue22 == Composer.Companion.getEmpty()) {
                    rememberedValue22 = new PathRouteHandler(repository, 15);
                    composer5.updateRememberedValue(rememberedValue22);
                }
                UnaryFunction callback6 = (UnaryFunction) rememberedValue22;
                boolean changedInstance22 = composer5.changedInstance(repository);
                Object rememberedValue23 = composer5.rememberedValue();
                if (changedInstance22 || rememberedValue23 == Composer.Companion.getEmpty()) {
                    rememberedValue23 = new PathRouteHandler(repository, 16);
                    composer5.updateRememberedValue(rememberedValue23);
                }
                UnaryFunction callback7 = (UnaryFunction) rememberedValue23;
                boolean changedInstance23 = composer5.changedInstance(repository);
                Object rememberedValue24 = composer5.rememberedValue();
                if (changedInstance23 || rememberedValue24 == Composer.Companion.getEmpty()) {
                    rememberedValue24 = new PathRouteHandler(repository, 17);
                    composer5.updateRememberedValue(rememberedValue24);
                }
                UnaryFunction callback8 = (UnaryFunction) rememberedValue24;
                boolean changedInstance24 = composer5.changedInstance(repository);
                Object rememberedValue25 = composer5.rememberedValue();
                if (changedInstance24 || rememberedValue25 == Composer.Companion.getEmpty()) {
                    rememberedValue25 = new PathRouteHandler(repository, 18);
                    composer5.updateRememberedValue(rememberedValue25);
                }
                UnaryFunction callback9 = (UnaryFunction) rememberedValue25;
                boolean changedInstance25 = composer5.changedInstance(repository);
                Object rememberedValue26 = composer5.rememberedValue();
                if (changedInstance25 || rememberedValue26 == Composer.Companion.getEmpty()) {
                    rememberedValue26 = new PathRouteHandler(repository, 19);
                    composer5.updateRememberedValue(rememberedValue26);
                }
                UnaryFunction callback10 = (UnaryFunction) rememberedValue26;
                boolean changedInstance26 = composer5.changedInstance(repository);
                Object rememberedValue27 = composer5.rememberedValue();
                if (changedInstance26 || rememberedValue27 == Composer.Companion.getEmpty()) {
                    rememberedValue27 = new PathRouteHandler(repository, 20);
                    composer5.updateRememberedValue(rememberedValue27);
                }
                UnaryFunction callback11 = (UnaryFunction) rememberedValue27;
                boolean changedInstance27 = composer5.changedInstance(repository);
                Object rememberedValue28 = composer5.rememberedValue();
                if (changedInstance27 || rememberedValue28 == Composer.Companion.getEmpty()) {
                    rememberedValue28 = new PathRouteHandler(repository, 21);
                    composer5.updateRememberedValue(rememberedValue28);
                }
                UnaryFunction callback12 = (UnaryFunction) rememberedValue28;
                boolean changedInstance28 = composer5.changedInstance(repository);
                Object rememberedValue29 = composer5.rememberedValue();
                if (changedInstance28 || rememberedValue29 == Composer.Companion.getEmpty()) {
                    rememberedValue29 = new PathRouteHandler(repository, 22);
                    composer5.updateRememberedValue(rememberedValue29);
                }
                UnaryFunction callback13 = (UnaryFunction) rememberedValue29;
                boolean changedInstance29 = composer5.changedInstance(repository);
                Object rememberedValue30 = composer5.rememberedValue();
                if (changedInstance29 || rememberedValue30 == Composer.Companion.getEmpty()) {
                    rememberedValue30 = new PathRouteHandler(repository, 23);
                    composer5.updateRememberedValue(rememberedValue30);
                }
                UnaryFunction callback14 = (UnaryFunction) rememberedValue30;
                boolean changedInstance30 = composer5.changedInstance(repository);
                Object rememberedValue31 = composer5.rememberedValue();
                if (changedInstance30 || rememberedValue31 == Composer.Companion.getEmpty()) {
                    rememberedValue31 = new ClickHandler(repository, 26);
                    composer5.updateRememberedValue(rememberedValue31);
                }
                Action action13 = (Action) rememberedValue31;
                // RadioHomeScreen takes these callbacks positionally, in the order they were
                // remembered here. Many neighbours share the UnaryFunction or Action type, so a
                // swap compiles and rewires a control silently. The three trailing ints are passed
                // as literals.
                RadioHomeScreenKt.RadioHomeScreen(navHost, action7, onCategoryClick, onBookmarkClick, onChannelSelected, action8, action9, action10, action11, action12, binaryFunction, callback6, callback7, callback8, callback9, callback10, callback11, callback12, callback13, callback14, action13, composer5, 56, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 5, also the index fixed by the two-argument constructor. Reads url and title
            // (fallback ""), displayId (fallback 0), kind (fallback "movie") and cover. It
            // remembers ClickHandler 19 and renders TvWatchScreen with the container's
            // OkHttpClient.
            case 5: {
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue7 = ChangedFlags.of((Integer) obj4, scope6, navBackStackEntry6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(474813541, intValue7, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:885)");
                }
                BaseBundle arguments6 = navBackStackEntry6.getArguments();
                String string2 = arguments6 != null ? arguments6.getString("url") : null;
                String str3 = string2 == null ? "" : string2;
                BaseBundle arguments7 = navBackStackEntry6.getArguments();
                String string3 = arguments7 != null ? arguments7.getString("title") : null;
                String str4 = string3 == null ? "" : string3;
                boolean changedInstance31 = composer6.changedInstance(repository);
                Object rememberedValue32 = composer6.rememberedValue();
                if (changedInstance31 || rememberedValue32 == Composer.Companion.getEmpty()) {
                    rememberedValue32 = new ClickHandler(repository, 19);
                    composer6.updateRememberedValue(rememberedValue32);
                }
                Action action14 = (Action) rememberedValue32;
                // The HTTP client is taken from the container's clientConfig field on every
                // composition and passed on unchanged. This is the only route that hands the
                // screen an OkHttpClient.
                okhttp3.OkHttpClient httpClientConfig = navHost.clientConfig;
                BaseBundle arguments8 = navBackStackEntry6.getArguments();
                // The remaining arguments are read after the Action is remembered. That ordering
                // has no effect on the slots, because bundle reads use none.
                int displayId3 = arguments8 != null ? arguments8.getInt("displayId") : defaultDisplayId;
                BaseBundle arguments9 = navBackStackEntry6.getArguments();
                String string4 = arguments9 != null ? arguments9.getString("kind") : null;
                String str5 = string4 == null ? "movie" : string4;
                BaseBundle arguments10 = navBackStackEntry6.getArguments();
                String string5 = arguments10 != null ? arguments10.getString("cover") : null;
                // cover is null when the bundle or key is missing or StringUtils.isBlank reports
                // it blank; otherwise it is passed as stored. Arguments run: url, title, back
                // Action, client, id, kind, cover, container.
                TvScreensKt.TvWatchScreen(str3, str4, action14, httpClientConfig, displayId3, str5, string5 == null || StringUtils.isBlank(string5) ? null : string5, navHost, composer6, 16781312);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 6. Reads the query "q" with "" as fallback. It remembers NavActionFactory 2,
            // PathRouteHandler 27 to 29 and NavValueFactory 0 and 1, then builds a
            // ComposeScreenLambda4 and invokes it directly with this composer.
            case 6: {
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue8 = ChangedFlags.of((Integer) obj4, scope7, navBackStackEntry7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1826255158, intValue8, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:414)");
                }
                BaseBundle arguments11 = navBackStackEntry7.getArguments();
                String string6 = arguments11 != null ? arguments11.getString("q") : null;
                String str6 = string6 == null ? "" : string6;
                boolean changedInstance32 = composer7.changedInstance(repository);
                Object rememberedValue33 = composer7.rememberedValue();
                if (changedInstance32 || rememberedValue33 == Composer.Companion.getEmpty()) {
                    rememberedValue33 = new NavActionFactory(repository, 2);
                    composer7.updateRememberedValue(rememberedValue33);
                }
                // This Action is the last argument to ComposeScreenLambda4, after the play
                // callback. It is remembered first.
                Action action15 = (Action) rememberedValue33;
                boolean changedInstance33 = composer7.changedInstance(repository);
                Object rememberedValue34 = composer7.rememberedValue();
                if (changedInstance33 || rememberedValue34 == Composer.Companion.getEmpty()) {
                    rememberedValue34 = new PathRouteHandler(repository, 27);
                    composer7.updateRememberedValue(rememberedValue34);
                }
                UnaryFunction onStationClick = (UnaryFunction) rememberedValue34;
                boolean changedInstance34 = composer7.changedInstance(repository);
                Object rememberedValue35 = composer7.rememberedValue();
                if (changedInstance34 || rememberedValue35 == Composer.Companion.getEmpty()) {
                    rememberedValue35 = new PathRouteHandler(repository, 28);
                    composer7.updateRememberedValue(rememberedValue35);
                }
                UnaryFunction onCategoryClick2 = (UnaryFunction) rememberedValue35;
                boolean changedInstance35 = composer7.changedInstance(repository);
                Object rememberedValue36 = composer7.rememberedValue();
                if (changedInstance35 || rememberedValue36 == Composer.Companion.getEmpty()) {
                    rememberedValue36 = new PathRouteHandler(repository, 29);
                    composer7.updateRememberedValue(rememberedValue36);
                }
                // callback15 is the third argument to ComposeScreenLambda4, right after the query.
                // The two inline lambdas that follow it are created fresh on each composition
                // rather than remembered. Each call builds a new PathRouteHandler (16 for an
                // Album, 18 for an Assembly) and invokes it with that item's displayId; a value of
                // another type throws ClassCastException at the cast.
                UnaryFunction callback15 = (UnaryFunction) rememberedValue36;
                boolean changedInstance36 = composer7.changedInstance(repository);
                Object rememberedValue37 = composer7.rememberedValue();
                if (changedInstance36 || rememberedValue37 == Composer.Companion.getEmpty()) {
                    rememberedValue37 = new NavValueFactory(repository, 0);
                    composer7.updateRememberedValue(rememberedValue37);
                }
                // Passed as the seventh argument, after the category callback from
                // PathRouteHandler 28.
                UnaryFunction onStationPlay = (UnaryFunction) rememberedValue37;
                boolean changedInstance37 = composer7.changedInstance(repository);
                Object rememberedValue38 = composer7.rememberedValue();
                if (changedInstance37 || rememberedValue38 == Composer.Companion.getEmpty()) {
                    rememberedValue38 = new NavValueFactory(repository, 1);
                    composer7.updateRememberedValue(rememberedValue38);
                }
                UnaryFunction onCategoryPlay = (UnaryFunction) rememberedValue38;
                // The search's sections (ComposeScreenLambda4's search body, ContentViewModel): a person opens by its
                // display id, an album or an assembly by theirs, a video by its id, an audio with its media.
                new ComposeScreenLambda4(navHost, str6, callback15, (UnaryFunction) album -> new PathRouteHandler(repository, 16).invoke(((Album) album).displayId),
                        (UnaryFunction) assembly -> new PathRouteHandler(repository, 18).invoke(((Assembly) assembly).displayId), onCategoryClick2, onStationPlay, action15).invoke(composer7, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 7. Reads no arguments. It remembers NavActionFactory 8 and 9 and renders,
            // inside AppTheme with ScreenRoute.Radio, a composable lambda remembered under a fixed
            // key that wraps CardContentLambda with those two Actions and the container.
            case 7: {
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue9 = ChangedFlags.of((Integer) obj4, scope8, navBackStackEntry8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2115801831, intValue9, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:352)");
                }
                boolean changedInstance38 = composer8.changedInstance(repository);
                Object rememberedValue39 = composer8.rememberedValue();
                if (changedInstance38 || rememberedValue39 == Composer.Companion.getEmpty()) {
                    rememberedValue39 = new NavActionFactory(repository, 8);
                    composer8.updateRememberedValue(rememberedValue39);
                }
                Action action16 = (Action) rememberedValue39;
                boolean changedInstance39 = composer8.changedInstance(repository);
                Object rememberedValue40 = composer8.rememberedValue();
                if (changedInstance39 || rememberedValue40 == Composer.Companion.getEmpty()) {
                    rememberedValue40 = new NavActionFactory(repository, 9);
                    composer8.updateRememberedValue(rememberedValue40);
                }
                // action16 and action17 go to CardContentLambda on either side of the container,
                // together with the number 1.
                Action action17 = (Action) rememberedValue40;
                // The log-in: CardContentLambda's login kind (its states, the SMS code listener, the resend countdown) in the radio theme.
                ThemeLocalsKt.AppTheme(ScreenRoute.Radio, (Function2) ComposableLambdaKt.rememberComposableLambda(
                        -1968681639, true, new CardContentLambda(action16, navHost, action17, 1), composer8, 54), composer8, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 8. Reads "kind" (fallback "audios") and "filter" (fallback "all"). It
            // remembers NavActionFactory 28 and NavValueFactory 13 to 19, then renders
            // RadioListScreen.
            case 8: {
                AnimatedContentScope scope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue10 = ChangedFlags.of((Integer) obj4, scope9, navBackStackEntry9);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1708618389, intValue10, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:441)");
                }
                BaseBundle arguments12 = navBackStackEntry9.getArguments();
                String string7 = arguments12 != null ? arguments12.getString("kind") : null;
                if (string7 == null) {
                    string7 = "audios";
                }
                String str7 = string7;
                BaseBundle arguments13 = navBackStackEntry9.getArguments();
                String string8 = arguments13 != null ? arguments13.getString("filter") : null;
                if (string8 == null) {
                    string8 = "all";
                }
                // Example: an entry with kind "videos" and no filter renders with kind "videos"
                // and filter "all". With no bundle at all, it renders "audios" and "all".
                String str8 = string8;
                boolean changedInstance40 = composer9.changedInstance(repository);
                Object rememberedValue41 = composer9.rememberedValue();
                if (changedInstance40 || rememberedValue41 == Composer.Companion.getEmpty()) {
                    rememberedValue41 = new NavActionFactory(repository, 28);
                    composer9.updateRememberedValue(rememberedValue41);
                }
                Action action18 = (Action) rememberedValue41;
                boolean changedInstance41 = composer9.changedInstance(repository);
                Object rememberedValue42 = composer9.rememberedValue();
                if (changedInstance41 || rememberedValue42 == Composer.Companion.getEmpty()) {
                    rememberedValue42 = new NavValueFactory(repository, 13);
                    composer9.updateRememberedValue(rememberedValue42);
                }
                UnaryFunction onItemClick = (UnaryFunction) rememberedValue42;
                boolean changedInstance42 = composer9.changedInstance(repository);
                Object rememberedValue43 = composer9.rememberedValue();
                if (changedInstance42 || rememberedValue43 == Composer.Companion.getEmpty()) {
                    rememberedValue43 = new NavValueFactory(repository, 14);
                    composer9.updateRememberedValue(rememberedValue43);
                }
                UnaryFunction onPlayClick = (UnaryFunction) rememberedValue43;
                boolean changedInstance43 = composer9.changedInstance(repository);
                Object rememberedValue44 = composer9.rememberedValue();
                if (changedInstance43 || rememberedValue44 == Composer.Companion.getEmpty()) {
                    rememberedValue44 = new NavValueFactory(repository, 15);
                    composer9.updateRememberedValue(rememberedValue44);
                }
                UnaryFunction onFavoriteClick = (UnaryFunction) rememberedValue44;
                boolean changedInstance44 = composer9.changedInstance(repository);
                Object rememberedValue45 = composer9.rememberedValue();
                if (changedInstance44 || rememberedValue45 == Composer.Companion.getEmpty()) {
                    rememberedValue45 = new NavValueFactory(repository, 16);
                    composer9.updateRememberedValue(rememberedValue45);
                }
                UnaryFunction callback16 = (UnaryFunction) rememberedValue45;
                boolean changedInstance45 = composer9.changedInstance(repository);
                Object rememberedValue46 = composer9.rememberedValue();
                if (changedInstance45 || rememberedValue46 == Composer.Companion.getEmpty()) {
                    rememberedValue46 = new NavValueFactory(repository, 17);
                    composer9.updateRememberedValue(rememberedValue46);
                }
                UnaryFunction callback17 = (UnaryFunction) rememberedValue46;
                boolean changedInstance46 = composer9.changedInstance(repository);
                Object rememberedValue47 = composer9.rememberedValue();
                if (changedInstance46 || rememberedValue47 == Composer.Companion.getEmpty()) {
                    rememberedValue47 = new NavValueFactory(repository, 18);
                    composer9.updateRememberedValue(rememberedValue47);
                }
                UnaryFunction callback18 = (UnaryFunction) rememberedValue47;
                boolean changedInstance47 = composer9.changedInstance(repository);
                Object rememberedValue48 = composer9.rememberedValue();
                if (changedInstance47 || rememberedValue48 == Composer.Companion.getEmpty()) {
                    rememberedValue48 = new NavValueFactory(repository, 19);
                    composer9.updateRememberedValue(rememberedValue48);
                }
                UnaryFunction onPlayWithIndex = (UnaryFunction) rememberedValue48;
                // The filter is passed before the kind, the reverse of the order they were read
                // in. Both are String, so swapping them would compile. The seven UnaryFunctions
                // follow in factory-number order.
                RadioListScreenKt.RadioListScreen(navHost, str8, str7, action18, onItemClick, onPlayClick, onFavoriteClick, callback16, callback17, callback18, onPlayWithIndex, composer9, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 9. Reads the string "id" with "" as fallback. It remembers ClickHandler 13, 14
            // and 15 and PathRouteHandler 5, 6 and 7, then renders the radio player screen with
            // the id, the container and those six callbacks.
            case 9: {
                AnimatedContentScope scope10 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry10 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int intValue11 = ChangedFlags.of((Integer) obj4, scope10, navBackStackEntry10);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1590981620, intValue11, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:464)");
                }
                BaseBundle arguments14 = navBackStackEntry10.getArguments();
                String string9 = arguments14 != null ? arguments14.getString("id") : null;
                String str9 = string9 == null ? "" : string9;
                boolean changedInstance48 = composer10.changedInstance(repository);
                Object rememberedValue49 = composer10.rememberedValue();
                if (changedInstance48 || rememberedValue49 == Composer.Companion.getEmpty()) {
                    rememberedValue49 = new ClickHandler(repository, 13);
                    composer10.updateRememberedValue(rememberedValue49);
                }
                Action action19 = (Action) rememberedValue49;
                boolean changedInstance49 = composer10.changedInstance(repository);
                Object rememberedValue50 = composer10.rememberedValue();
                if (changedInstance49 || rememberedValue50 == Composer.Companion.getEmpty()) {
                    rememberedValue50 = new ClickHandler(repository, 14);
                    composer10.updateRememberedValue(rememberedValue50);
                }
                Action action20 = (Action) rememberedValue50;
                boolean changedInstance50 = composer10.changedInstance(repository);
                Object rememberedValue51 = composer10.rememberedValue();
                if (changedInstance50 || rememberedValue51 == Composer.Companion.getEmpty()) {
                    rememberedValue51 = new ClickHandler(repository, 15);
                    composer10.updateRememberedValue(rememberedValue51);
                }
                Action action21 = (Action) rememberedValue51;
                boolean changedInstance51 = composer10.changedInstance(repository);
                Object rememberedValue52 = composer10.rememberedValue();
                if (changedInstance51 || rememberedValue52 == Composer.Companion.getEmpty()) {
                    rememberedValue52 = new PathRouteHandler(repository, 5);
                    composer10.updateRememberedValue(rememberedValue52);
                }
                UnaryFunction onCategoryClick3 = (UnaryFunction) rememberedValue52;
                boolean changedInstance52 = composer10.changedInstance(repository);
                Object rememberedValue53 = composer10.rememberedValue();
                if (changedInstance52 || rememberedValue53 == Composer.Companion.getEmpty()) {
                    rememberedValue53 = new PathRouteHandler(repository, 6);
                    composer10.updateRememberedValue(rememberedValue53);
                }
                UnaryFunction onNavigateToPlayer = (UnaryFunction) rememberedValue53;
                boolean changedInstance53 = composer10.changedInstance(repository);
                Object rememberedValue54 = composer10.rememberedValue();
                if (changedInstance53 || rememberedValue54 == Composer.Companion.getEmpty()) {
                    rememberedValue54 = new PathRouteHandler(repository, 7);
                    composer10.updateRememberedValue(rememberedValue54);
                }
                UnaryFunction onPlayRadio = (UnaryFunction) rememberedValue54;
                // The three Actions come before the three UnaryFunctions, in the same order they
                // were remembered above.
                RadioPlayerUi.radioPlayerScreen(str9, navHost, action19, action20, action21, onCategoryClick3, onNavigateToPlayer, onPlayRadio, composer10, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Route 10. Reads no arguments. It remembers a mix of ClickHandler (6, 7, 8, 30) and
            // PathRouteHandler (2, 3, 4) callbacks and renders ProfileScreen with the container
            // followed by all seven.
            case 10: {
                AnimatedContentScope scope11 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry11 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int intValue12 = ChangedFlags.of((Integer) obj4, scope11, navBackStackEntry11);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2061528696, intValue12, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:359)");
                }
                boolean changedInstance54 = composer11.changedInstance(repository);
                Object rememberedValue55 = composer11.rememberedValue();
                if (changedInstance54 || rememberedValue55 == Composer.Companion.getEmpty()) {
                    rememberedValue55 = new ClickHandler(repository, 6);
                    composer11.updateRememberedValue(rememberedValue55);
                }
                Action action22 = (Action) rememberedValue55;
                boolean changedInstance55 = composer11.changedInstance(repository);
                Object rememberedValue56 = composer11.rememberedValue();
                if (changedInstance55 || rememberedValue56 == Composer.Companion.getEmpty()) {
                    rememberedValue56 = new ClickHandler(repository, 7);
                    composer11.updateRememberedValue(rememberedValue56);
                }
                Action action23 = (Action) rememberedValue56;
                boolean changedInstance56 = composer11.changedInstance(repository);
                Object rememberedValue57 = composer11.rememberedValue();
                if (changedInstance56 || rememberedValue57 == Composer.Companion.getEmpty()) {
                    rememberedValue57 = new PathRouteHandler(repository, 2);
                    composer11.updateRememberedValue(rememberedValue57);
                }
                UnaryFunction onNavigateToPlayer2 = (UnaryFunction) rememberedValue57;
                boolean changedInstance57 = composer11.changedInstance(repository);
                Object rememberedValue58 = composer11.rememberedValue();
                if (changedInstance57 || rememberedValue58 == Composer.Companion.getEmpty()) {
                    rememberedValue58 = new PathRouteHandler(repository, 3);
                    composer11.updateRememberedValue(rememberedValue58);
                }
                UnaryFunction onPlayRadio2 = (UnaryFunction) rememberedValue58;
                boolean changedInstance58 = composer11.changedInstance(repository);
                Object rememberedValue59 = composer11.rememberedValue();
                if (changedInstance58 || rememberedValue59 == Composer.Companion.getEmpty()) {
                    rememberedValue59 = new ClickHandler(repository, 8);
                    composer11.updateRememberedValue(rememberedValue59);
                }
                Action action24 = (Action) rememberedValue59;
                boolean changedInstance59 = composer11.changedInstance(repository);
                Object rememberedValue60 = composer11.rememberedValue();
                if (changedInstance59 || rememberedValue60 == Composer.Companion.getEmpty()) {
                    rememberedValue60 = new PathRouteHandler(repository, 4);
                    composer11.updateRememberedValue(rememberedValue60);
                }
                UnaryFunction callback19 = (UnaryFunction) rememberedValue60;
                boolean changedInstance60 = composer11.changedInstance(repository);
                Object rememberedValue61 = composer11.rememberedValue();
                if (changedInstance60 || rememberedValue61 == Composer.Companion.getEmpty()) {
                    rememberedValue61 = new ClickHandler(repository, 30);
                    composer11.updateRememberedValue(rememberedValue61);
                }
                // The last callback is cast inline from its slot instead of through a named local.
                // It still goes through the same keyed remember block as the others.
                ProfileScreenKt.ProfileScreen(navHost, action22, action23, onNavigateToPlayer2, onPlayRadio2, action24, callback19, (Action) rememberedValue61, composer11, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Cases 11 to 28 each forward all four arguments unchanged to one private method. Each
            // of those methods repeats the casts and the trace bracket itself, so none of that
            // work happens here.
            case 11:
                return itemRoute(obj, obj2, obj3, obj4);
            case 12:
                return displayEntryRoute(obj, obj2, obj3, obj4);
            case 13:
                return mediaListRoute(obj, obj2, obj3, obj4);
            case 14:
                return playlistRoute(obj, obj2, obj3, obj4);
            case 15:
                return displayDetailRoute(obj, obj2, obj3, obj4);
            case 16:
                return infoRoute(obj, obj2, obj3, obj4);
            case 17:
                return startItemRoute(obj, obj2, obj3, obj4);
            case 18:
                return displayActionsRoute(obj, obj2, obj3, obj4);
            case 19:
                return entryRoute(obj, obj2, obj3, obj4);
            case 20:
                return maddahRoute(obj, obj2, obj3, obj4);
            case 21:
                return browseRoute(obj, obj2, obj3, obj4);
            case 22:
                return browseDisplayRoute(obj, obj2, obj3, obj4);
            case 23:
                return tvBrowseRoute(obj, obj2, obj3, obj4);
            case 24:
                return tvBrowseDisplayRoute(obj, obj2, obj3, obj4);
            case 25:
                return userListRoute(obj, obj2, obj3, obj4);
            case 26:
                return userRoute(obj, obj2, obj3, obj4);
            case 27:
                return userInfoRoute(obj, obj2, obj3, obj4);
            case 28:
                return planRoute(obj, obj2, obj3, obj4);
            // Any routeIndex not matched above, including negatives and 29 or more, renders
            // TvHomeScreen. It remembers two NavPairFactory Actions, one NavCallbackFactory, three
            // ClickHandlers and two PathRouteHandlers.
            default:
                AnimatedContentScope scope12 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry12 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int intValue13 = ChangedFlags.of((Integer) obj4, scope12, navBackStackEntry12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-526324223, intValue13, -1, "com.elbevex.app.ui.nav.ElbevexNav.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:746)");
                }
                // A local copy of the same field, used for the two NavPairFactory keys and for the
                // screen.
                AppContainer navHost = this.navHost;
                // NavPairFactory captures both the container and the controller, so both
                // identities are checked with a non-short-circuit |. A new instance of either one
                // rebuilds the Action instead of reusing one tied to the old pair.
                boolean changedInstance60 = composer12.changedInstance(navHost) | composer12.changedInstance(repository);
                Object rememberedValue61 = composer12.rememberedValue();
                if (changedInstance60 || rememberedValue61 == Composer.Companion.getEmpty()) {
                    rememberedValue61 = new NavPairFactory(navHost, repository, 0);
                    composer12.updateRememberedValue(rememberedValue61);
                }
                Action action25 = (Action) rememberedValue61;
                boolean changedInstance61 = composer12.changedInstance(repository);
                Object rememberedValue62 = composer12.rememberedValue();
                if (changedInstance61 || rememberedValue62 == Composer.Companion.getEmpty()) {
                    rememberedValue62 = new NavCallbackFactory(repository, 0);
                    composer12.updateRememberedValue(rememberedValue62);
                }
                BinaryFunction binaryFunction2 = (BinaryFunction) rememberedValue62;
                boolean changedInstance62 = composer12.changedInstance(repository);
                Object rememberedValue63 = composer12.rememberedValue();
                if (changedInstance62 || rememberedValue63 == Composer.Companion.getEmpty()) {
                    rememberedValue63 = new ClickHandler(repository, 0);
                    composer12.updateRememberedValue(rememberedValue63);
                }
                Action action26 = (Action) rememberedValue63;
                boolean changedInstance63 = composer12.changedInstance(repository);
                Object rememberedValue64 = composer12.rememberedValue();
                if (changedInstance63 || rememberedValue64 == Composer.Companion.getEmpty()) {
                    rememberedValue64 = new ClickHandler(repository, 1);
                    composer12.updateRememberedValue(rememberedValue64);
                }
                Action action27 = (Action) rememberedValue64;
                boolean changedInstance64 = composer12.changedInstance(repository);
                Object rememberedValue65 = composer12.rememberedValue();
                if (changedInstance64 || rememberedValue65 == Composer.Companion.getEmpty()) {
                    rememberedValue65 = new ClickHandler(repository, 2);
                    composer12.updateRememberedValue(rememberedValue65);
                }
                Action action28 = (Action) rememberedValue65;
                boolean changedInstance65 = composer12.changedInstance(repository);
                Object rememberedValue66 = composer12.rememberedValue();
                if (changedInstance65 || rememberedValue66 == Composer.Companion.getEmpty()) {
                    rememberedValue66 = new PathRouteHandler(repository, 0);
                    composer12.updateRememberedValue(rememberedValue66);
                }
                UnaryFunction callback20 = (UnaryFunction) rememberedValue66;
                boolean changedInstance66 = composer12.changedInstance(repository);
                Object rememberedValue67 = composer12.rememberedValue();
                if (changedInstance66 || rememberedValue67 == Composer.Companion.getEmpty()) {
                    rememberedValue67 = new PathRouteHandler(repository, 1);
                    composer12.updateRememberedValue(rememberedValue67);
                }
                UnaryFunction callback21 = (UnaryFunction) rememberedValue67;
                boolean changedInstance67 = composer12.changedInstance(navHost) | composer12.changedInstance(repository);
                Object rememberedValue68 = composer12.rememberedValue();
                if (changedInstance67 || rememberedValue68 == Composer.Companion.getEmpty()) {
                    // The second NavPairFactory, numbered 1, has the same two keys as the first.
                    // It is cast inline as the screen's last callback.
                    rememberedValue68 = new NavPairFactory(navHost, repository, 1);
                    composer12.updateRememberedValue(rememberedValue68);
                }
                // The container comes first, then the first NavPairFactory Action, the
                // BinaryFunction, three Actions, two UnaryFunctions and the second NavPairFactory
                // Action, in the order they were remembered.
                TvScreensKt.TvHomeScreen(navHost, action25, binaryFunction2, action26, action27, action28, callback20, callback21, (Action) rememberedValue68, composer12, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
