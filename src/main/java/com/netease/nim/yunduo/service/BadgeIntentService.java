/*
 * Posts a notification that carries an app-icon badge count. Each started intent is handled on the
 * IntentService worker thread. onHandleIntent reads badgeCount, defaulting to 0, and builds a
 * minimal notification that ShortcutBadger attaches the count to. It then posts it through the
 * NotificationManager fetched in onCreate. On Android 8.0 and later the channel is set up first,
 * since a notification without a channel is not shown there.
 */
package com.netease.nim.yunduo.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    private static final String NOTIFICATION_CHANNEL = "netease.nim.yunduo";
    private NotificationManager mNotificationManager;
    /**
     * Never changed, so every post uses id 0 and replaces the previous badge notification instead
     * of adding another.
     */
    private int notificationId = 0;

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent posts nothing.
        if (intent != null) {

//设置角标计数
            int count = intent.getIntExtra("badgeCount", 0);

            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(android.R.drawable.ic_dialog_info);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupNotificationChannel();
                builder.setChannelId(NOTIFICATION_CHANNEL);
            }
            Notification notification = builder.build();

            ShortcutBadger.applyNotification(getApplicationContext(), notification, count);

            mNotificationManager.notify(notificationId, notification);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupNotificationChannel() {
        // Runs for every intent; creating a channel with an id that already exists does not add a
        // second channel.
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL, "ShortcutBadger Sample", NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(channel);
    }
}
