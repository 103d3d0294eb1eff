/*
 * Checks how PushDeepLink reads a tapped notification's Intent under Robolectric with a plain
 * Application: which extra supplies the link and campaign id, when the Intent's own data is used
 * instead, and what neutralizePushIntentForNav and clearConsumedExtras leave behind. Each test
 * builds fresh Intents, so nothing is shared between them.
 */
package com.elbevex.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tapped notification's intent: which link and campaign it carries, and what is left of it afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushDeepLinkTest {
    private static final Uri DATA = Uri.parse("streamapp://radio/live");

    @Test
    public void pushKeysWinOverTheShortOnes() {
        Intent intent = new Intent().setData(DATA)
                .putExtra("push_deep_link", "streamapp://tv/movie/7").putExtra("deepLink", "streamapp://radio")
                .putExtra("push_campaign_id", "c1").putExtra("campaignId", "c2");
        // With both keys set, "push_deep_link" is taken, so the result is tv/movie/7 and not
        // radio.
        assertEquals("streamapp://tv/movie/7", PushDeepLink.INSTANCE.resolveUri(intent).toString());
        assertEquals("c1", PushDeepLink.INSTANCE.campaignId(intent));
        // With only "campaignId" present, that short key is read as the fallback.
        assertEquals("c2", PushDeepLink.INSTANCE.campaignId(new Intent().putExtra("campaignId", "c2")));
    }

    @Test
    public void blankLinkFallsBackToTheIntentData() {
        // A whitespace-only link counts as blank, so the data Uri is returned.
        assertEquals(DATA, PushDeepLink.INSTANCE.resolveUri(new Intent().setData(DATA).putExtra("deepLink", "  ")));
        // An empty link with no data gives null, as does a null Intent below.
        assertNull(PushDeepLink.INSTANCE.resolveUri(new Intent().putExtra("push_deep_link", "")));
        assertNull(PushDeepLink.INSTANCE.resolveUri(null));
    }

    @Test
    public void consumedExtrasAreRemovedAndOnlyALinkClearsTheData() {
        Intent campaignOnly = new Intent().setData(DATA).putExtra("campaignId", "c1");
        // A campaign id without any link leaves the data in place.
        PushDeepLink.INSTANCE.neutralizePushIntentForNav(campaignOnly);
        assertEquals(DATA, campaignOnly.getData());

        Intent intent = new Intent().setData(DATA).putExtra("deepLink", "streamapp://tv")
                .putExtra("push_campaign_id", "c1").putExtra("push_from_notification", true);
        PushDeepLink.INSTANCE.neutralizePushIntentForNav(intent);
        // A link extra makes the neutralizing step clear the data.
        assertNull(intent.getData());
        PushDeepLink.INSTANCE.clearConsumedExtras(intent);
        assertFalse(intent.hasExtra("deepLink") || intent.hasExtra("push_campaign_id") || intent.hasExtra("push_from_notification"));
    }
}
