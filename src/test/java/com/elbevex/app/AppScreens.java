package com.elbevex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.BackendStandIn;

/** Test helper: the app started against the backend stand-in, and the texts and clicks of its composed screen. */
public final class AppScreens {
    public final BackendStandIn server;
    public MainActivity activity;
    /** The active network's capabilities, which a test may change. */
    public NetworkCapabilities capabilities;
    private ActivityController<MainActivity> controller;
    /** The furthest time Robolectric's clock has reached in this JVM. */
    private static long latest;

    public AppScreens() throws Exception {
        this(BackendStandIn.start(0));
    }

    /** With a server started before the test's application (in @BeforeClass), which then builds its container on it. */
    public AppScreens(BackendStandIn server) {
        this.server = server;
        System.setProperty("elbevex.api.url", server.url());
    }

    /** Starts the launcher activity, optionally with a link as its intent's data. */
    public AppScreens open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        return openWith(intent);
    }

    /** Starts the launcher activity with the given intent, on a network with internet access (as a device online). */
    public AppScreens openWith(Intent intent) {
        // The home's date reads android.icu's calendar, which follows Robolectric's clock (near 0 until set). Never
        // behind where an earlier test's screens left it (idle runs the clock ahead of real time): set back at each
        // open, the later screens of a JVM were seen to stay on the splash.
        SystemClock.setCurrentTimeMillis(Math.max(System.currentTimeMillis(), latest));
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric's network has no capabilities: without internet access the app shows its offline banner.
        capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return this;
    }

    /** Destroys the activity, so what its screen still runs (a player, a pager) stops before the next test. */
    public void close() {
        controller.pause().stop().destroy();
        idle();
    }

    /** The composed nodes of the screen, then of the dialogs and sheets over it. */
    public List<SemanticsNode> nodes() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        ViewRootForTest view = (ViewRootForTest) root.getChildAt(0);
        // The composition starts on the window's first frame.
        if (view == null) return new ArrayList<>();
        // Robolectric draws no frames, so nodes added after the first layout are measured and placed here.
        view.measureAndLayoutForTest();
        List<SemanticsNode> out = new ArrayList<>(SemanticsOwnerKt.getAllSemanticsNodes(view.getSemanticsOwner(), true, true));
        // Dialogs and sheets are windows of their own: their composed nodes come after the screen's.
        try {
            java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object window : new ArrayList<>((List<?>) views.get(android.view.WindowManagerGlobal.getInstance()))) {
                if (window instanceof ViewGroup && window != activity.getWindow().getDecorView()) dialogNodes((ViewGroup) window, out);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    private static void dialogNodes(ViewGroup group, List<SemanticsNode> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewRootForTest) {
                ViewRootForTest view = (ViewRootForTest) group.getChildAt(i);
                view.measureAndLayoutForTest();
                out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(view.getSemanticsOwner(), true, true));
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                dialogNodes((ViewGroup) group.getChildAt(i), out);
            }
        }
    }

    /** Every text on screen, each node's texts joined. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (AnnotatedString s : text) out.add(s.getText());
            String description = String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null));
            if (!"null".equals(description)) out.add(description);
        }
        return out;
    }

    /** Runs the main looper until a text containing the given part shows (background calls finish meanwhile). */
    public boolean waitFor(String part) {
        return waitUntil(() -> texts().stream().anyMatch(text -> text.contains(part)));
    }

    /** Runs the main looper until the check passes, for at most 30 s (background calls finish meanwhile). */
    public static boolean waitUntil(BooleanSupplier check) {
        return waitUntil(check, 30_000);
    }

    /** The same for at most the given milliseconds of real time. */
    public static boolean waitUntil(BooleanSupplier check, long millis) {
        // Bounded by real time: the splash's preload and the stand-in's answers run on other threads, slower on a busy machine.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            idle();
            if (check.getAsBoolean()) return true;
            try { Thread.sleep(25); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** Scrolls every list of the screen by the given pixels, then runs the main looper over the scroll. */
    public void scroll(float pixels) {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, pixels);
            }
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Types the text into the first field whose label contains the part. */
    public void type(String label, String text) {
        for (SemanticsNode node : nodes()) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && texts.toString().contains(label) && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("no field " + label + " in " + texts());
    }

    /**
     * Runs the main looper's tasks due in the next 50 ms of its clock, at most 300, then sets the clock there: the home
     * animates without end, and each of Robolectric's frames moves the clock on, so idling until nothing is left (or
     * for a time) never returns.
     */
    public static void idle() {
        ShadowLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + 50;
        for (int i = 0; i < 300; i++) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) break;
            looper.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) SystemClock.setCurrentTimeMillis(end);
        latest = Math.max(latest, SystemClock.uptimeMillis());
    }

    /** Clicks the first clickable node whose text contains the part. */
    public void click(String part) {
        clickIn(nodes(), part);
    }

    /** Clicks the topmost node whose text contains the part (a dialog's before the screen's), or its nearest clickable parent. */
    public void tap(String part) {
        List<SemanticsNode> topFirst = nodes();
        Collections.reverse(topFirst);
        clickIn(topFirst, part);
    }

    private void clickIn(List<SemanticsNode> nodes, String part) {
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text == null || !text.toString().contains(part)) continue;
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable text " + part + " in " + texts());
    }
}
