package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.elbevex.app.AppScreens;
import com.elbevex.app.ElbevexApp;
import com.elbevex.app.StandInScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContainer;
import unnamed.CommentItem;
import unnamed.ItemDetails;

/** The radio jobs (home, lists, drawer, search, player with lyrics and comments, video with its ad) from the app's start with a link, against the backend stand-in. */
public class RadioJobsTest extends StandInScreensTest {
    /** Animations off (the device setting): Robolectric's frames come at once, so an endless animation would never let the looper idle. */
    @Before
    public void noAnimations() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @Test
    public void audioListShowsTheAudios() throws Exception {
        app.open("https://radio.media.example/list/audios");
        // Each with its reciter's name under it.
        assertTrue(app.texts().toString(), app.waitFor("Arbaeen Walk") && app.waitFor("Morning Prayer") && app.waitFor("Mahmoud Sadeghi"));
    }

    /** A drawer entry of the home opens the list of its kind (radio/list/{kind}). */
    @Test
    public void homeDrawerEntryOpensItsList() throws Exception {
        app.open("https://radio.media.example");
        assertTrue(app.texts().toString(), app.waitFor("والپیپرهای مذهبی"));
        app.click("والپیپرهای مذهبی");
        assertTrue(app.texts().toString(), app.waitFor("Karbala dome"));
    }

    /** The home's news bar shows the stand-in's active breaking news. */
    @Test
    public void homeNewsBarShowsTheBreakingNews() throws Exception {
        app.open("https://radio.media.example");
        assertTrue(app.texts().toString(), app.waitFor("Live from Karbala at 21:00"));
    }

    /**
     * Each entry of the home opens its own page: the hero's audio, video and news cards (under their chips), the playing
     * audio's bar, an assembly and a campaign further down, and the drawer's magazine and subscription entries.
     */
    @Test
    public void homeEntriesOpenTheirOwnPages() throws Exception {
        opensFromHome(null, "Arbaeen Walk", "در حال پخش");
        assertTrue(app.texts().toString(), AppScreens.waitUntil(() -> plays("Arbaeen Walk")));
        // Something plays now: with the albums under the hero, the only «Arbaeen Walk» left is the player's bar.
        opensFromHome("آلبوم‌ها", "Arbaeen Walk", "در حال پخش");
        opensFromHome("ویدیو", "Night of Ashura", "نظرات کاربران");
        opensFromHome("اخبار", "Live broadcast tonight", "Details.");
        opensFromHome("آلبوم‌ها", "Lecture Series", "یادآوری مراسم");
        opensFromHome("آلبوم‌ها", "Salawat for Arbaeen", "زمان باقی‌مانده");
        opensFromHome(null, "مجله فرهنگی", "جستجو در مجله");
        opensFromHome(null, "صفحه اشتراک‌ها", "Radio Basic");
    }

    /** Opens the home, picks the hero's chip (if any), scrolls to the entry if it is further down, taps it and waits for its page. */
    private static void opensFromHome(String chip, String entry, String page) throws Exception {
        // The page of the step before is closed first (the last one after the test).
        if (app.activity != null && !app.activity.isDestroyed()) app.close();
        app.open("https://radio.media.example");
        assertTrue(app.texts().toString(), app.waitFor("ماجرا"));
        if (chip != null) app.click(chip);
        // The rails below the hero come with the stories (one load): an entry not on screen now is further down.
        if (chip != null && !app.texts().toString().contains(entry)) app.scroll(800f);
        assertTrue(app.texts().toString(), app.waitFor(entry));
        app.click(entry);
        assertTrue(entry + " " + app.texts(), app.waitFor(page));
    }

    /** Whether the app's player has the audio of the given title as its item. */
    private static boolean plays(String title) {
        ItemDetails item = ((ElbevexApp) RuntimeEnvironment.getApplication()).container.playbackManager.nowPlayingState.getValue();
        return item != null && title.equals(item.name);
    }

    @Test
    public void wallpapersListShowsTheWallpapers() throws Exception {
        app.open("https://radio.media.example/list/wallpapers");
        assertTrue(app.texts().toString(), app.waitFor("Karbala dome") && app.waitFor("Ghadir flowers"));
    }

    /** The player of a second audio shows that audio, not the one still playing from the first. */
    @Test
    public void secondAudioOpensAfterTheFirst() throws Exception {
        app.open("https://radio.media.example/audio/a1");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura"));
        app.close();
        // Under Robolectric the stand-in's audio was seen to end some 60 ms after it started, and the player then goes on
        // to the next in its queue (the first audio), which a later check could find: the items the player took are kept.
        List<String> taken = new ArrayList<>();
        ((ElbevexApp) RuntimeEnvironment.getApplication()).container.playbackManager.player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                if (item != null) taken.add(item.mediaId);
            }
        });
        app.open("https://radio.media.example/audio/a2");
        assertTrue(app.texts().toString(), app.waitFor("Morning Prayer") && AppScreens.waitUntil(() -> taken.contains("a2")));
    }

    @Test
    public void playerShowsTheLyricsOfItsAudio() throws Exception {
        app.open("https://radio.media.example/audio/a1");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura"));
        app.scroll(1500f);
        assertTrue(app.texts().toString(), app.waitFor("line two"));
    }

    /** The player's comments (the dock's comments button, for a signed-in user): the audio's comments, and one sent from their field joins them. */
    @Test
    public void playerCommentsShowAndTakeANewOne() throws Exception {
        AppContainer c = ((ElbevexApp) RuntimeEnvironment.getApplication()).container;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio", k));
        try {
            app.open("https://radio.media.example/audio/a1");
            assertTrue(app.texts().toString(), app.waitFor("Night of Ashura"));
            clickUnlabelled(4);
            assertTrue(app.texts().toString(), app.waitFor("Beautiful voice"));
            app.type("نظر خود را بنویسید", "A moving night recital");
            app.click("ارسال");
            // The send closes the comments; opened again, they hold the new one once the stand-in has it.
            clickUnlabelled(4);
            assertTrue(app.texts().toString(), app.waitFor("A moving night recital"));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.sessionStore.resetSession(k));
        }
    }

    /**
     * Clicks the n-th (from 0) control with neither text nor description: on the player, the top row's two icons, then
     * the cover's dock (download, bookmark, comments, rating, share).
     */
    private static void clickUnlabelled(int n) {
        for (SemanticsNode node : app.nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && !config.contains(SemanticsProperties.INSTANCE.getText())
                    && !config.contains(SemanticsProperties.INSTANCE.getContentDescription()) && n-- == 0) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                AppScreens.idle();
                return;
            }
        }
        throw new AssertionError(app.texts().toString());
    }

    /** A search for a person's name: their audio under «همه», the person under «مداحان»; a result opens its own screen. */
    @Test
    public void searchForAPersonShowsThePersonAndTheirAudio() throws Exception {
        app.open("https://radio.media.example/search?q=Hossein");
        assertTrue(app.texts().toString(), app.waitFor("Arbaeen Walk") && app.waitFor("Night of Ashura"));
        app.click("مداحان");
        assertTrue(app.texts().toString(), app.waitFor("Hossein Rahimi"));
        app.click("Hossein Rahimi");
        // The person page: its follow button.
        assertTrue(app.texts().toString(), app.waitFor("دنبال کردن") && app.waitFor("Hossein Rahimi"));
    }

    /** The video page's comment field, for a signed-in user: the comment sent holds the text typed. */
    @Test
    public void videoPageSendsTheTypedComment() throws Exception {
        AppContainer c = ((ElbevexApp) RuntimeEnvironment.getApplication()).container;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.authClient.loginByEmailOrPhone("reza@example.com", "secret1", "radio", k));
        try {
            app.open("https://radio.media.example/video/v1");
            assertTrue(app.texts().toString(), app.waitFor("Night of Ashura") && app.waitFor("ثبت نظر"));
            app.type("نظر خود را بنویسید", "A moving video night");
            app.click("ثبت نظر");
            assertTrue(AppScreens.waitUntil(() -> c.httpClient.dispatcher().runningCallsCount() == 0));
            List<CommentItem> comments = (List<CommentItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.apiService.getMediaComments("v1", "radio", k));
            assertTrue(comments.stream().anyMatch(comment -> "A moving video night".equals(comment.text)));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.sessionStore.resetSession(k));
        }
    }

    @Test
    public void videoRouteShowsTheVideoAfterItsAd() throws Exception {
        app.open("https://radio.media.example/video/v1");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura") && app.waitFor("Charity drive"));
    }
}
