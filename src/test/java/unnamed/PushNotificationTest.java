/*
 * Feeds two FCM messages to the messaging service and reads what Robolectric's NotificationManager
 * shadow holds. Only the message with a title is posted, and the PendingIntent behind its tap
 * carries the deep link and campaign id, which PushDeepLink reads back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.elbevex.app.push.ElbevexFirebaseMessagingService;
import com.elbevex.app.push.PushDeepLink;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An FCM message becomes a notification whose tap opens the app with the message's link and campaign. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {
    @Test
    public void aMessageWithATitleIsShownAndItsTapCarriesTheLink() {
        ElbevexFirebaseMessagingService service = Robolectric.buildService(ElbevexFirebaseMessagingService.class).get();
        // A body with no title; the count of one below shows that it posts nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("body", "no title").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Live").addData("body", "On air")
                .addData("deepLink", "streamapp://radio/live").addData("campaignId", "c1").build());
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Live", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent returns the Intent wrapped in the notification's PendingIntent, the one a
        // tap would send.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // resolveUri and campaignId read the deepLink and campaignId data back off that Intent.
        assertEquals("streamapp://radio/live", PushDeepLink.INSTANCE.resolveUri(tap).toString());
        assertEquals("c1", PushDeepLink.INSTANCE.campaignId(tap));
    }
}
