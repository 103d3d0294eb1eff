package com.elbevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Request;
import unnamed.AppContainer;
import unnamed.BackendStandIn;
import unnamed.CheckoutResponse;
import unnamed.MembershipCheckoutRequest;
import unnamed.PlaylistDetail;
import unnamed.PlaylistSummary;

/** The radio detail screens, opened from their links (or from the screen before them) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RadioDetailScreensTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendStandIn.start(0);
        System.setProperty("elbevex.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean fail(AppScreens app) { throw new AssertionError(app.texts()); }

    private AppScreens shown;

    /** Opens the link in MainActivity; the activity is destroyed after the test, so its players stop with it. */
    private AppScreens open(String link) {
        shown = new AppScreens(server).open(link);
        return shown;
    }

    @After
    public void closeActivity() throws Exception {
        shown.close();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> container().sessionStore.resetSession(k));
    }

    private static AppContainer container() {
        return ((ElbevexApp) RuntimeEnvironment.getApplication()).container;
    }

    /** Signs reza in; with a plan, buys it by a checkout paid on the stand-in's payment page. */
    private static void signIn(String plan) throws Exception {
        AppContainer c = container();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio", k));
        if (plan != null) buy(plan);
    }

    /** Buys the plan for the signed-in user. */
    private static void buy(String plan) throws Exception {
        AppContainer c = container();
        CheckoutResponse checkout = (CheckoutResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> c.apiService.checkoutRadio("radio", new MembershipCheckoutRequest(plan, false, null, null), k));
        c.httpClient.newCall(new Request.Builder().url(checkout.paymentUrl).build()).execute().close();
    }

    @Test
    public void assemblyReminderIsSetReadBackThenRemoved() throws Exception {
        signIn(null);
        AppScreens app = open("https://radio.media.example/a/21");
        assertTrue(app.waitFor("Hosseinieh Ershad — Valiasr St.") || fail(app));
        app.click("یادآوری مراسم");
        assertTrue(app.waitFor("لغو یادآوری") || fail(app));
        // Left and opened again, the page reads the reminder back from the stand-in.
        app.close();
        app = open("https://radio.media.example/a/21");
        assertTrue(app.waitFor("لغو یادآوری") || fail(app));
        app.click("لغو یادآوری");
        assertTrue(app.waitFor("یادآوری مراسم"));
    }

    /** Waits for a text on a screen reached by an in-app navigation; without it the test fails with the screen's texts. */
    private static boolean waitAfterNavigation(AppScreens app, String part) {
        return app.waitFor(part) || fail(app);
    }

    @Test
    public void audiobookIsRatedAndCommented() throws Exception {
        signIn(null);
        AppScreens app = open("https://radio.streamapp.example/audiobooks/13");
        assertTrue(waitAfterNavigation(app, "Book of Patience"));
        clickDescribed(app, "scroll", "900");
        clickDescribed(app, "امتیاز 4", null);
        assertTrue(waitAfterNavigation(app, "امتیاز شما: ۴ (قابل تغییر)"));
        assertTrue(waitAfterNavigation(app, "از ۱ رأی"));
        clickDescribed(app, "scroll", "900");
        clickDescribed(app, null, "A patient reading");
        app.click("ارسال نظر");
        String sent = "نظر ثبت شد و پس از تأیید نمایش داده می\u200cشود";
        assertTrue(AppScreens.waitUntil(() -> ShadowToast.showedToast(sent)));
    }

    @Test
    public void albumVoteIsReadBackOnReopening() throws Exception {
        signIn(null);
        AppScreens app = open("https://radio.streamapp.example/album/11");
        assertTrue(app.waitFor("(بدون امتیاز)") || fail(app));
        clickDescribed(app, "scroll", "900");
        clickDescribed(app, "امتیاز 5", null);
        assertTrue(waitAfterNavigation(app, "از ۱ رأی"));
        // The album's share offers its link, which opened from outside shows the album again, once its engagement,
        // made after the vote, is in: the header counts the vote.
        clickDescribed(app, "scroll", "-2000");
        // The header's share: the second control after its play button (shuffle, then share; icons without a description).
        List<SemanticsNode> controls = new ArrayList<>();
        for (SemanticsNode node : app.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) controls.add(node);
        }
        int play = 0;
        while (!String.valueOf(controls.get(play).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains("پخش")) play++;
        controls.get(play + 2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        app.close();
        app = open(shared.substring(shared.indexOf("https://")));
        assertTrue(app.waitFor("Muharram 1403") || fail(app));
        assertTrue(app.texts().toString(), app.texts().toString().contains("· ۱ رأی)"));
        // An audiobook's share sends the same album link, which opens the book.
        app.close();
        app = open("https://radio.streamapp.example/album/13");
        assertTrue(app.waitFor("Book of Patience") || fail(app));
    }

    @Test
    public void reelsLinkShowsTheFeedsFirstReel() {
        assertTrue(open("https://radio.media.example/reels").waitFor("۱ / ۳"));
    }

    /**
     * Clicks the control whose content description is the given one (the icon buttons have no text); null types text
     * in the first field; "scroll" scrolls the list down by the typed pixels.
     */
    private static void clickDescribed(AppScreens app, String description, String typed) {
        if ("scroll".equals(description)) {
            app.scroll(Float.parseFloat(typed));
            return;
        }
        for (SemanticsNode node : app.nodes()) {
            Object said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description == null && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(typed, List.of(), List.of()));
                return;
            }
            if (description != null && String.valueOf(said).contains(description) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        fail(app);
    }

    @Test
    public void storyFromTheHomesRingIsCommentedAndDownloadedWithThePlan() throws Exception {
        // A new user, whom the class's other tests sell no plan.
        AppContainer c = container();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.authClient.registerUser("Mina", "Rostami", "mina@example.com", "09120000007", "secret7", "radio", k));
        // The home animates without end unless animations are off.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        buy("radio-basic");
        AppScreens app = openStory();
        // On a radio plan without DOWNLOAD_STORY the download opens the plans and hands nothing to the download manager.
        clickDescribed(app, "دانلود", null);
        assertTrue(waitAfterNavigation(app, "Radio Basic"));
        ShadowDownloadManager dm = Shadows.shadowOf((DownloadManager) app.activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(0, dm.getRequestCount());
        // With the plan bought, the story goes to the download manager; then the typed comment is sent.
        buy("radio-plus");
        app.close();
        app = openStory();
        clickDescribed(app, "دانلود", null);
        assertTrue(waitAfterNavigation(app, "دانلود آغاز شد"));
        assertEquals(1, dm.getRequestCount());
        clickDescribed(app, "ارسال نظر", null);
        assertTrue(waitAfterNavigation(app, "نظر شما ثبت شد"));
    }

    /** The radio home's story ring of Hossein Rahimi (rings are labelled with their persons' names), his story paused by typing a comment. */
    private AppScreens openStory() {
        AppScreens app = open("https://radio.media.example");
        assertTrue(waitAfterNavigation(app, "استوری ویدیوی مداحان"));
        // The strip is the home's last section: its ring comes after the name's other places.
        app.tap("Hossein Rahimi");
        assertTrue(waitAfterNavigation(app, "Behind the scenes"));
        clickDescribed(app, null, "Beautiful");
        // The viewer's loads have answered: the stories, then the feed's plan flag that the download reads.
        assertTrue(AppScreens.waitUntil(() -> container().httpClient.dispatcher().runningCallsCount() == 0));
        AppScreens.idle();
        return app;
    }

    /** A comment sent on a reel at its current second shows over the video at that second. */
    @Test
    public void reelCommentShowsOverTheVideoAtItsSecond() throws Exception {
        signIn(null);
        AppScreens app = open("https://radio.media.example/reels");
        assertTrue(app.waitFor("۱ / ۳") || fail(app));
        clickDescribed(app, "نظرات", null);
        assertTrue(app.waitFor("ارسال") || fail(app));
        clickDescribed(app, null, "A reel at its start");
        app.click("ارسال");
        assertTrue(app.waitFor("کاربر: A reel at its start") || fail(app));
    }

    @Test
    public void reelIsSavedToTheUsersVideosPlaylist() throws Exception {
        signIn("radio-plus");
        AppScreens app = open("https://radio.media.example/reels");
        assertTrue(app.waitFor("۱ / ۳") || fail(app));
        clickDescribed(app, "ذخیره در لیست ویدیوها", null);
        assertTrue(app.waitFor("ذخیره شد") || fail(app));
        AppContainer c = container();
        List<PlaylistSummary> mine = (List<PlaylistSummary>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.apiService.getMyPlaylists("radio", k));
        int videos = 0;
        for (PlaylistSummary playlist : mine) {
            // The stand-in files an audio reel under the playlist's media, a video one under its videos.
            PlaylistDetail detail = (PlaylistDetail) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.apiService.getPlaylistByUid(playlist.uid, "radio", k));
            videos += detail.videos.size() + detail.media.size();
        }
        assertEquals(1, videos);
    }

    @Test
    public void wallpaperIsDownloadedByAUserWithRadioAccess() throws Exception {
        signIn("radio-plus");
        AppScreens app = open("https://radio.media.example/wallpaper/41");
        // The view is counted before the load: 10 + 1.
        assertTrue(app.waitFor("۱۱ بازدید") || fail(app));
        app.click("دانلود تصویر");
        ShadowDownloadManager dm = Shadows.shadowOf((DownloadManager) app.activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(AppScreens.waitUntil(() -> dm.getRequestCount() > 0));
        assertEquals("دانلود آغاز شد", ShadowToast.getTextOfLatestToast());
        assertEquals(server.url() + "files/img/w1a.png", Shadows.shadowOf(dm.getRequest(0)).getUri().toString());
    }

    @Test
    public void campaignJoinedUpdatesItsCount() throws Exception {
        signIn(null);
        AppScreens app = open("https://radio.media.example/campaign/1");
        assertTrue(app.waitFor("شرکت در پویش") || fail(app));
        app.click("شرکت در پویش");
        assertTrue(app.waitFor("عضو شده") || fail(app));
        assertTrue(app.texts().toString(), app.texts().toString().contains("۱۲۰۱ از ۲"));
    }

    @Test
    public void playlistIsRenamedInItsEditor() throws Exception {
        signIn("radio-plus");
        AppContainer c = container();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.playlistRepository.findPlayableItem(null, k));
        List<PlaylistSummary> mine = (List<PlaylistSummary>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.apiService.getMyPlaylists("radio", k));
        // The profile's playlists section opens the playlist, whose «ویرایش» opens its editor.
        AppScreens app = open("streamapp://payment-result?kind=wallet_topup");
        assertTrue(app.waitFor("لیست\u200cهای پخش من") || fail(app));
        app.click("لیست\u200cهای پخش من");
        assertTrue(app.waitFor(mine.get(0).getDisplayName()) || fail(app));
        app.click(mine.get(0).getDisplayName());
        assertTrue(waitAfterNavigation(app, "پخش آلبوم"));
        clickDescribed(app, "scroll", "900");
        clickDescribed(app, "امتیاز 4", null);
        assertTrue(waitAfterNavigation(app, "از ۱ رأی"));
        app.click("ویرایش");
        // The editor's form (its name field and «ذخیره») shows once the playlist has loaded.
        assertTrue(waitAfterNavigation(app, "ویرایش پلی‌لیست") && waitAfterNavigation(app, "ذخیره"));
        clickDescribed(app, null, "My reels");
        app.click("ذخیره");
        assertTrue(AppScreens.waitUntil(() -> {
            try {
                return "My reels".equals(((List<PlaylistSummary>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.apiService.getMyPlaylists("radio", k))).get(0).name);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void magazineListOpensAnArticle() {
        AppScreens app = open("https://media.example/magazine");
        assertTrue(waitAfterNavigation(app, "New season begins"));
        app.click("New season begins");
        assertTrue(waitAfterNavigation(app, "Full text of the news."));
    }
}
