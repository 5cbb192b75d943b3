/*
 * Provides a process-wide analytics facade that must be initialised once with an Application
 * context and options carrying a write key and endpoint. Initialisation builds the storage and the
 * integration object and registers activity lifecycle callbacks that share that integration. The
 * identify, trackEvent and flush methods forward to the integration, so they only work after
 * initialSDK has succeeded.
 */
package com.galsaza.analytics;

import android.app.Application;
import android.content.Context;

import com.galsaza.analytics.core.NzStorage;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.model.NzIdentity;
import com.galsaza.analytics.util.NzOptions;

public class NzAnalyticsSDK {

    private Context mContext;
    private Application mApplication;
    private NzStorage storage;
    private NzOptions sdkOptions;
    private NzIntegration integration;

    /**
     * The holder class is loaded on the first sharedInstance call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static class SingletonHolder {
        static final NzAnalyticsSDK instance = new NzAnalyticsSDK();
    }

    public static NzAnalyticsSDK sharedInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A second call throws because mContext is already set, even if the first call had the same
     * arguments.
     */
    public void initialSDK(Context context, NzOptions options) {
        if (mContext != null || mApplication != null) {
            throw new IllegalArgumentException("NzAnalytics SDK has been initialized");
        }
        if (context == null) {
            throw new IllegalArgumentException("valid context is required in NzAnalytics init, but was provided 'null'");
        }
        if (options.writeKey == null || options.endpoint == null) {
            throw new IllegalArgumentException("writeKey or endpoint is required in NzAnalytics init.");
        }

        mContext = context;
        // The context must be an Application instance, or this cast throws ClassCastException
        // after the checks have passed.
        mApplication = (Application) mContext;
        sdkOptions = options;
        storage = new NzStorage(mContext);
        integration = new NzIntegration(storage, sdkOptions, mContext);
        mApplication.registerActivityLifecycleCallbacks(new NzActivityLifecycleCallback(integration, sdkOptions));
    }

    /**
     * Calls made before initialSDK reach a null integration field.
     */
    public void identify(NzIdentity cacheIdentity) {
        integration.identify(cacheIdentity);
    }


    public void trackEvent(NzEvent event) {
        integration.trackEvent(event);
    }

    public void flush() {
        integration.flush();
    }
}
