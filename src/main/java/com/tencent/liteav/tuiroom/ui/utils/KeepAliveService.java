/*
 * An Android service that, once created, promotes itself to a foreground service with a
 * notification on API 26 and later, and does nothing more on older versions. Binding is refused,
 * so the service is only usable by starting it. Tapping the notification opens the app's launch
 * activity when the package has one. The channel is created before startForeground so that the
 * notification can be posted under it.
 */
package com.tencent.liteav.tuiroom.ui.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.tencent.liteav.tuiroom.R;

public class KeepAliveService extends Service {

    private static final String NOTIFICATION_CHANNEL_NAME
            = "com.tencent.liteav.tuiroom.ui.utils.channel_name";
    private static final String NOTIFICATION_CHANNEL_DESC
            = "com.tencent.liteav.tuiroom.ui.utils.channel_desc";
    private static final String NOTIFICATION_CHANNEL_ID
            = "com.tencent.liteav.tuiroom.ui.utils.KeepAliveService";


    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any bind attempt throws here, so clients must start the service rather than bind to it.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void startNotification() {
        // Notification channels exist only from API 26 (O), so below that the service never enters
        // the foreground and shows no notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // When the package has no launch intent, the notification is built with no tap action
        // instead of failing.
        PendingIntent contentIntent = intent == null ? null : PendingIntent.getActivity(this, 0, intent, 0);
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_meeting_phone_share))
                .setSmallIcon(R.mipmap.ic_meeting_phone_share)
                .setContentTitle("Starting Service")
                .setContentText("Starting monitoring service")
                .setContentIntent(contentIntent)
                .build();
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        // Id 1 identifies this notification. startForeground requires a non-zero id, and the
        // notification stays posted while the service runs in the foreground.
        startForeground(1, notification);
    }
}
