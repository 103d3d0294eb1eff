/*
 * Holds one chat message (text, timestamp, optional sender, optional type/uri pair and an extras
 * Bundle) and converts it to a platform MessagingStyle.Message or to and from Bundle arrays.
 * toBundles and fromBundles share a fixed set of string keys, so a key renamed in one must be
 * renamed in the other or stored messages stop reading back.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A chat message
 */
public final class ChatMessage {

    public final CharSequence text;

    public final long time;

    public final SenderPerson sender;
    /**
     * type and uri stay mutable after construction; fromBundles sets them only as a pair.
     */
    public String type;
    public Uri uri;

    /**
     * Created empty by the constructor and never replaced, so callers add entries in place.
     */
    public final Bundle extras;

    public ChatMessage(CharSequence text, long timestamp,
            SenderPerson sender) {
        extras = new Bundle();
        this.text = text;
        this.time = timestamp;
        this.sender = sender;
    }

    public final Notification.MessagingStyle.Message toPlatformMessage() {
        Notification.MessagingStyle.Message message;
        // On API 28 and later the sender becomes an android.app.Person; older levels get only the
        // sender's name.
        if (Build.VERSION.SDK_INT >= 28) {
            message = MessagingStyleApi28.createMessage(text, time, sender != null
                    ? PersonCompat.toAndroidPerson(sender)
                    : null
            );
        } else {
            message = MessagingStyleLegacy.createMessage(text, time, sender != null
                    ? sender.name
                    : null);
        }
        // Data is attached only when a type is set; uri may still be null here.
        if (type != null) {
            MessagingStyleLegacy.setData(message, type, uri);
        }
        return message;
    }

    public static Bundle[] toBundles(ArrayList messages) {
        Bundle[] bundles = new Bundle[messages.size()];
        final int n = messages.size();
        for (int i = 0; i < n; i++) {
            ChatMessage message = (ChatMessage) messages.get(i);
            SenderPerson sender = message.sender;
            Bundle bundle = new Bundle();
            CharSequence text = message.text;
            // A null text leaves out the "text" key, and fromBundles drops any bundle without it,
            // so such a message does not come back on reading.
            if (text != null) {
                bundle.putCharSequence("text", text);
            }
            bundle.putLong("time", message.time);
            // The name always goes under "sender"; the full person goes under "sender_person" on
            // API 28+ or under "person" as a nested Bundle otherwise.
            if (sender != null) {
                bundle.putCharSequence("sender", sender.name);
                if (Build.VERSION.SDK_INT >= 28) {
                    bundle.putParcelable("sender_person", MessagingStyleApi28.asParcelable(PersonCompat.toAndroidPerson(sender)));
                } else {
                    bundle.putBundle("person", sender.toBundle());
                }
            }
            String type = message.type;
            if (type != null) {
                bundle.putString("type", type);
            }
            Uri uri = message.uri;
            if (uri != null) {
                bundle.putParcelable("uri", uri);
            }
            // Written even when empty, so every produced bundle has this key.
            bundle.putBundle("extras", message.extras);
            bundles[i] = bundle;
        }
        return bundles;
    }

    public static ArrayList fromBundles(Parcelable[] bundles) {
        ArrayList messages = new ArrayList(bundles.length);
        for (int i = 0; i < bundles.length; i++) {
            Parcelable parcelable = bundles[i];
            // Entries that are not Bundles are skipped without error.
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                ChatMessage message;
                try {
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        SenderPerson sender = null;
                        // Sender lookup order: nested "person", then "sender_person" only on API
                        // 28+, then the bare "sender" name, which gives a SenderPerson with only
                        // its name set. With none of these keys the sender stays null.
                        if (bundle.containsKey("person")) {
                            sender = SenderPerson.fromBundle(bundle.getBundle("person"));
                        } else if (bundle.containsKey("sender_person") && Build.VERSION.SDK_INT >= 28) {
                            sender = PersonCompat.fromAndroidPerson((Person) bundle.getParcelable("sender_person"));
                        } else if (bundle.containsKey("sender")) {
                            CharSequence name = bundle.getCharSequence("sender");
                            sender = new SenderPerson();
                            sender.name = name;
                            sender.icon = null;
                            sender.uri = null;
                            sender.key = null;
                            sender.bot = false;
                            sender.important = false;
                        }
                        CharSequence text = bundle.getCharSequence("text");
                        long time = bundle.getLong("time");
                        ChatMessage chatMessage = new ChatMessage(text, time, sender);
                        // Both keys are required; a message written with a type but no uri comes
                        // back with neither.
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            String type = bundle.getString("type");
                            Uri uri = (Uri) bundle.getParcelable("uri");
                            chatMessage.type = type;
                            chatMessage.uri = uri;
                        }
                        if (bundle.containsKey("extras")) {
                            chatMessage.extras.putAll(bundle.getBundle("extras"));
                        }
                        message = chatMessage;
                    } else {
                        message = null;
                    }
                } catch (ClassCastException e) {
                    message = null;
                }
                if (message != null) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }
}
