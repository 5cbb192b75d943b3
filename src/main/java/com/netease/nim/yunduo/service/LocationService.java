/*
 * An empty service: onBind returns null, so no client can bind to it.
 */
package com.netease.nim.yunduo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
