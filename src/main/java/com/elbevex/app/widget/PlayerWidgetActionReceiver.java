package com.elbevex.app.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbevex.app.MainActivity;
import com.elbevex.app.ElbevexApp;

import unnamed.PlaybackManager;

public final class PlayerWidgetActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;

        // ACTION_OPEN is handled before the application lookup, so it works even without a
        // ElbevexApp. NEW_TASK is needed to start an activity from a receiver context.
        if (PlayerWidgetActions.ACTION_OPEN.equals(intent.getAction())) {
            Intent open = new Intent(context, MainActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
            );
            context.startActivity(open);
            return;
        }

        Context app = context.getApplicationContext();
        ElbevexApp application = app instanceof ElbevexApp ? (ElbevexApp) app : null;
        // Playback actions are dropped when the application context is not a ElbevexApp.
        if (application == null) return;

        PlaybackManager manager = application.getContainer().playbackManager;
        switch (intent.getAction()) {
            case PlayerWidgetActions.ACTION_TOGGLE:
                manager.togglePlayPause();
                break;
            case PlayerWidgetActions.ACTION_NEXT:
                manager.skip(1);
                break;
            case PlayerWidgetActions.ACTION_PREV:
                manager.rewindOrPrevious();
                break;
            default:
                break;
        }

        // Unknown actions still reach this refresh.
        PlayerWidgetUpdater.INSTANCE.requestUpdate(application);
    }
}
