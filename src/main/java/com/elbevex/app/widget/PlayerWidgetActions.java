/*
 * Defines the action strings of the player widgets and builds PendingIntents that broadcast them
 * to PlayerWidgetActionReceiver, which dispatches on these same constants.
 */
package com.elbevex.app.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PlayerWidgetActions {

    public static final String ACTION_TOGGLE = "com.elbevex.app.widget.ACTION_TOGGLE";
    public static final String ACTION_NEXT = "com.elbevex.app.widget.ACTION_NEXT";
    public static final String ACTION_PREV = "com.elbevex.app.widget.ACTION_PREV";
    public static final String ACTION_OPEN = "com.elbevex.app.widget.ACTION_OPEN";
    public static final PlayerWidgetActions INSTANCE = new PlayerWidgetActions();

    private PlayerWidgetActions() {
    }

    public final PendingIntent pendingBroadcast(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, PlayerWidgetActionReceiver.class).setAction(action);
        // Intents with the same action and request code map to one PendingIntent.
        // FLAG_UPDATE_CURRENT updates that PendingIntent in place, and FLAG_IMMUTABLE stops the
        // sender from filling in the intent.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
