package com.elbevex.app.radio;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.elbevex.app.StandInScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The radio jobs (lists, drawer, search, player and lyrics, video with its ad) from the app's start with a link, against the backend stand-in. */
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

    /** The home's lists from the stand-in: the news bar, the story rings, the videos and albums under the hero's chips, the campaigns further down. */
    @Test
    public void homeShowsNewsStoriesCampaignsAndAlbums() throws Exception {
        app.open("https://radio.media.example");
        assertTrue(app.texts().toString(), app.waitFor("New season begins") && app.waitFor("استوری ویدیوی مداحان"));
        // The hero's chips pick its section: «ویدیو» the videos (the audio «Arbaeen Walk» leaves), «آلبوم‌ها» the albums.
        app.click("ویدیو");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura") && !app.texts().toString().contains("Arbaeen Walk"));
        app.click("آلبوم‌ها");
        assertTrue(app.texts().toString(), app.waitFor("Muharram 1403"));
        scrollDown(800f);
        assertTrue(app.texts().toString(), app.waitFor("Salawat for Arbaeen"));
    }

    /**
     * Each entry of the home opens its own page: the hero's audio, video and news cards (under their chips), the playing
     * audio's bar, an assembly and a campaign further down, and the drawer's magazine and subscription entries.
     */
    @Test
    public void homeEntriesOpenTheirOwnPages() throws Exception {
        opensFromHome(null, "Arbaeen Walk", "در حال پخش", 40);
        // Something plays now: with the albums under the hero, the only «Arbaeen Walk» left is the player's bar.
        opensFromHome("آلبوم‌ها", "Arbaeen Walk", "در حال پخش");
        opensFromHome("ویدیو", "Night of Ashura", "نظرات کاربران");
        opensFromHome("اخبار", "Live broadcast tonight", "Details.");
        opensFromHome("آلبوم‌ها", "Lecture Series", "یادآوری مراسم");
        opensFromHome("آلبوم‌ها", "Salawat for Arbaeen", "زمان باقی‌مانده");
        opensFromHome(null, "مجله فرهنگی", "جستجو در مجله");
        opensFromHome(null, "صفحه اشتراک‌ها", "Radio Basic");
    }

    private static void opensFromHome(String chip, String entry, String page) throws Exception {
        opensFromHome(chip, entry, page, 0);
    }

    /**
     * Opens the home, picks the hero's chip (if any), scrolls to the entry if it is further down, taps it, waits for its
     * page and stays there for the given rounds (the player needs a moment to fetch and start its item).
     */
    private static void opensFromHome(String chip, String entry, String page, int rounds) throws Exception {
        // The page of the step before is closed first (the last one after the test).
        if (app.activity != null && !app.activity.isDestroyed()) app.close();
        app.open("https://radio.media.example");
        assertTrue(app.texts().toString(), app.waitFor("ماجرا"));
        if (chip != null) app.click(chip);
        // The rails below the hero come with the stories (one load): an entry not on screen now is further down.
        if (chip != null && !app.texts().toString().contains(entry)) scrollDown(800f);
        assertTrue(app.texts().toString(), app.waitFor(entry));
        app.click(entry);
        assertTrue(entry + " " + app.texts(), app.waitFor(page));
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(60);
        }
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
        app.open("https://radio.media.example/audio/a2");
        assertTrue(app.texts().toString(), app.waitFor("Morning Prayer"));
        for (int i = 0; i < 40; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        List<String> texts = app.texts();
        // The title on top stays the second audio's (the first may still be listed below it).
        assertTrue(texts.toString(), texts.indexOf("Morning Prayer") >= 0 && (texts.indexOf("Night of Ashura") < 0 || texts.indexOf("Morning Prayer") < texts.indexOf("Night of Ashura")));
    }

    @Test
    public void playerShowsTheLyricsOfItsAudio() throws Exception {
        app.open("https://radio.media.example/audio/a1");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura"));
        scrollDown(1500f);
        assertTrue(app.texts().toString(), app.waitFor("line two"));
    }

    /** Scrolls the screen's lists down by the given pixels. */
    private static void scrollDown(float pixels) {
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, pixels);
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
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

    @Test
    public void videoRouteShowsTheVideoAfterItsAd() throws Exception {
        app.open("https://radio.media.example/video/v1");
        assertTrue(app.texts().toString(), app.waitFor("Night of Ashura") && app.waitFor("Charity drive"));
    }
}
