/*
 * Media3 session service that exposes the shared ExoPlayer from PlaybackManager through a
 * MediaSession, wrapped in a CommandOverridingPlayer. It posts its own low-importance foreground
 * notification on creation and on each start command until foregroundStarted is true, after which
 * notification updates from the session base class take over. foregroundStarted is set when
 * startForeground succeeds or onUpdateNotification runs, and is cleared in onDestroy. Removing the
 * app's task stops playback and the service.
 */
package com.elbevex.app.data.player;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.elbevex.app.MainActivity;
import com.elbevex.app.ElbevexApp;
import com.elbevex.app.R;

import unnamed.CommandOverridingPlayer;
import unnamed.ForegroundServices;
import unnamed.NotificationBuilder;
import unnamed.PlaybackManager;

public final class PlaybackService extends MediaSessionService {

    /**
     * Null before onCreate builds the session and after onDestroy releases it; onGetSession
     * returns it unchanged.
     */
    public MediaSession session;
    public boolean foregroundStarted = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        createPlaybackChannel();
        // Enters the foreground at once, before the session exists, with a state text different
        // from the one onStartCommand uses.
        showForegroundNotification("\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u067e\u062e\u0634\u2026");
        Application application = getApplication();
        application.getClass();
        final PlaybackManager playbackManager = ((ElbevexApp) application).getContainer().playbackManager;
        final ExoPlayer player = playbackManager.player;

        // A failure here is swallowed so the session is still created; the true argument asks the
        // player to manage audio focus.
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build(), true);
        } catch (Throwable th) {
        }
        CommandOverridingPlayer forwardingPlayer = new CommandOverridingPlayer(player, playbackManager);

        // Tapping the session opens MainActivity, the same target as the foreground notification's
        // content intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, MainActivity.class).addFlags(536870912),
                201326592
        );

        MediaSession mediaSession = new MediaSession.Builder(this, forwardingPlayer)
                .setSessionActivity(pendingIntent)
                .setId("neynava_radio_playback")
                .build();
        // Registered with the service so controllers and its notification use it, and kept in the
        // field for release in onDestroy.
        this.addSession(mediaSession);
        this.session = mediaSession;
    }

    @Override
    public final void onDestroy() {
        // Removal and release are guarded separately, so a failure in one still lets the other run
        // and the field is still cleared.
        MediaSession mediaSession = this.session;
        if (mediaSession != null) {
            try {
                this.removeSession(mediaSession);
            } catch (Throwable th) {
            }
            try {
                mediaSession.release();
            } catch (Throwable th2) {
            }
            this.session = null;
        }
        this.foregroundStarted = false;
        super.onDestroy();
    }

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo p0) {
        return this.session;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        createPlaybackChannel();
        // Once in the foreground, the placeholder notification is not posted again over the
        // session's own notification.
        if (!foregroundStarted) {
            showForegroundNotification("\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634\u2026");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Removing the app task stops playback and the service; a non-ElbevexApp application skips
     * the playback stop.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Application applicationContext = this.getApplication();
        // The instanceof check yields null instead of a ClassCastException when the application is
        // another type.
        if (!(applicationContext instanceof ElbevexApp)) {
            applicationContext = null;
        }

        ElbevexApp app = (ElbevexApp) applicationContext;

        if (app != null) {
            PlaybackManager playbackManager = app.getContainer().playbackManager;
            if (playbackManager != null) {
                playbackManager.stopPlayback();
            }
        }

        // Runs whether or not playback could be stopped, so the service ends in both cases.
        this.stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public final void onUpdateNotification(MediaSession session, boolean startInForegroundRequired) {
        // Passes true whatever the caller gave, so the base class always keeps the service in the
        // foreground when it updates the notification.
        super.onUpdateNotification(session, true);
        this.foregroundStarted = true;
    }

    public final void createPlaybackChannel() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null) return;
        // The channel is created only when missing, so repeat calls from onCreate, onStartCommand
        // and showForegroundNotification do nothing further.
        if (manager.getNotificationChannel("neynava_playback") == null) {
            NotificationChannel channel = new NotificationChannel(
                    "neynava_playback",
                    "\u067e\u062e\u0634 \u0635\u0648\u062a",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("\u067e\u062e\u0634 \u0627\u062f\u0627\u0645\u0647\u0654 \u0635\u0648\u062a \u062f\u0631 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647");
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
    }

    public final void showForegroundNotification(String stateText) {
        createPlaybackChannel();
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, MainActivity.class).addFlags(536870912),
                201326592
        );
        NotificationBuilder builder = new NotificationBuilder(this, "neynava_playback");
        builder.title = NotificationBuilder.limitLength("ایستگاه نمونه");
        builder.text = NotificationBuilder.limitLength(stateText);
        builder.notification.icon = R.drawable.neynava_logo;
        builder.contentIntent = contentIntent;
        builder.setFlag(2, true);
        builder.setFlag(8, true);
        builder.category = "transport";
        builder.visibility = 1;
        builder.priority = -1;
        Notification notification = builder.build();

        try {
            // API 29 and above go through ForegroundServices, older versions through
            // startForeground with id 1001; foregroundStarted is set only if neither throws, so
            // after a failure onStartCommand tries again.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundServices.startForeground(this, notification);
            } else {
                this.startForeground(1001, notification);
            }
            this.foregroundStarted = true;
        } catch (Throwable th) {
        }
    }
}
