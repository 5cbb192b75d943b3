package com.cyleto.video;

import android.app.Application;
import android.content.Context;

/**
 * Application object of the timeline module. The video-edit module creates it and attaches it to
 * the app's base context; the module reaches that context through {@link #getContext()}.
 */
public class TimeLineApp extends Application {

    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
    }

    public static Context getContext() {
        return context;
    }
}
