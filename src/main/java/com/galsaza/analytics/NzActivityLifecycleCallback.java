/*
 * Counts started activities to tell when the app comes to the foreground and when it goes to the
 * background. The first start after the count reaches zero tells the integration that the app was
 * entered, and the last stop makes it flush its queue. A stop caused by a configuration change
 * such as rotation triggers neither, because the same activity is about to start again. The other
 * lifecycle callbacks do nothing.
 */
package com.galsaza.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galsaza.analytics.util.NzOptions;

/**
 * Counts entries into the app (the first activity started after none was) and sends what is
 * queued when the app goes to the background.
 */
class NzActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private final NzIntegration integration;
    private final NzOptions options;
    private int started;
    private boolean changingConfigurations;

    NzActivityLifecycleCallback(NzIntegration integration, NzOptions options) {
        this.integration = integration;
        this.options = options;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old count, so only the step from 0 to 1 counts, and not when it
        // follows a stop during a configuration change.
        if (started++ == 0 && !changingConfigurations) {
            integration.onEnterApp();
        }
        // Cleared on every start so the flag covers only the stop just before it.
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Recorded before the decrement so that the matching next start can see it.
        changingConfigurations = activity.isChangingConfigurations();
        if (--started == 0 && !changingConfigurations) {
            integration.flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
