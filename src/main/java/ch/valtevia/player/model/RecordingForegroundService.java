/*
 * Keeps the process in the foreground while recordings run. Each start command creates the
 * low-importance "recordings" channel and posts an ongoing notification whose text states the
 * active session count. Binding is not supported, and the service asks not to be restarted after
 * being killed.
 */
package ch.valtevia.player.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import ch.valtevia.player.R;

import unnamed.InsetsRenderHelper;
import unnamed.RecordingServiceCompanion;

/**
 * Foreground service whose ongoing notification shows the number of active
 * recording sessions.
 */
public final class RecordingForegroundService extends Service {
    public static final RecordingServiceCompanion Companion = new RecordingServiceCompanion();

    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "recordings";

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int active;
        if (intent != null) {
            // A missing extra and a null intent both count as one active session.
            active = intent.getIntExtra("active_sessions", 1);
        } else {
            active = 1;
        }
        // Creating a channel whose ID already exists is allowed and does not duplicate it, so this
        // can run on every start.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.channel_recordings), NotificationManager.IMPORTANCE_LOW));

        int lines = active;
        // The count both selects the plural form and is formatted into the text.
        String text = getResources().getQuantityString(R.plurals.notification_recording_active, lines, Integer.valueOf(lines));
        text.getClass();
        Notification notif = new Notification.Builder(this, CHANNEL_ID).setContentTitle(getString(R.string.notification_recording_title)).setContentText(text).setSmallIcon(android.R.drawable.ic_menu_save).setOngoing(true).build();
        notif.getClass();
        // On API 29 and later the foreground start goes through InsetsRenderHelper; older versions
        // call startForeground directly with NOTIFICATION_ID.
        if (Build.VERSION.SDK_INT >= 29) {
            InsetsRenderHelper.startForegroundService(this, notif);
        } else {
            startForeground(NOTIFICATION_ID, notif);
        }
        return Service.START_NOT_STICKY;
    }
}
