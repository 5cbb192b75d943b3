/*
 * Keeps three pieces of analytics state: an event queue, the user identity and a context flag.
 * Each is stored as a JSON string under its own storage key and written back after each change.
 * trackEvent adds device and identity fields to an event, appends it, and may trigger flush. flush
 * hands work to a single-thread executor, and a fixed-delay timer also calls flush on each
 * interval. Each flush sends the identity first when the context marks it pending, then posts up
 * to 200 queued events. Events leave the queue only when the server accepts them with status 200
 * or 599.
 */
package com.galsaza.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.external.JSONArrayInstrumentation;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.galsaza.analytics.core.NzStorage;
import com.galsaza.analytics.model.NzAnalyticsContext;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.model.NzIdentity;
import com.galsaza.analytics.net.NzHttpUtils;
import com.galsaza.analytics.net.NzResponseResult;
import com.galsaza.analytics.util.NzOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

class NzIntegration {

    /**
     * Each key stores one JSON string, and a missing or unparsable value loads as a fresh empty
     * object.
     */
    private final static String STORAGE_KEY_CONTEXT = "com.galsaza.analytics.storage.context";
    private final static String STORAGE_KEY_IDENTITY = "com.galsaza.analytics.storage.identity";
    private final static String STORAGE_KEY_EVENTS = "com.galsaza.analytics.storage.events";

    private NzStorage storage;

    private NzOptions sdkOptions;

    /**
     * This is never null after construction, because loadIdentity falls back to a new identity.
     */
    private NzIdentity cacheIdentity;
    private List<NzEvent> eventQueue;
    private ExecutorService executor;
    private NzAnalyticsContext analyticsContext;
    /**
     * Holds the last submitted flush, so at most one flush task is pending or running at a time.
     */
    private Future<?> connectionProcessorFuture;

    private ScheduledExecutorService timerService;
    private Context appContext;

    /**
     * The loads must run before startTimer and before any public call, because every method reads
     * eventQueue, cacheIdentity and analyticsContext without null checks.
     */
    public NzIntegration(NzStorage storage, final NzOptions options, Context appContext) {
        this.sdkOptions = options;
        this.storage = storage;
        this.appContext = appContext;

        loadAnalyticsContext();
        loadEventQueue();
        loadIdentity();

        // The executor is created before startTimer, because a timer tick calls flush, which
        // submits to it.
        executor = Executors.newSingleThreadExecutor();

        startTimer();
    }

    public NzAnalyticsContext getAnalyticsContext() {
        return analyticsContext;
    }

    public void onEnterApp() {
        analyticsContext.onEnterApp();
        saveAnalyticsContext();
    }

    /**
     * When a different externalId replaces an existing one, the queue is cleared and a new uuid is
     * issued. For example, stored user A with uuid U: identify(A) keeps U, while identify(B) gets
     * a fresh uuid and loses A's queued events.
     */
    public synchronized void identify(final NzIdentity identity) {
        // An identity with a null or empty externalId is ignored, so no state or storage changes.
        if (TextUtils.isEmpty(identity.getExternalId())) return;
        String oldUUID = cacheIdentity.getLfapp_uuid();
        if (cacheIdentity.getExternalId() == null //第一次
                || cacheIdentity.getExternalId().equals(identity.getExternalId())) { //并列关系用户登录
            cacheIdentity = identity;
            cacheIdentity.setLfapp_uuid(oldUUID);
        } else { //用户注销后，重新登录
            cacheIdentity = identity;
            cacheIdentity.setLfapp_uuid(generateUUID());
            eventQueue.clear();
            saveEventQueue();
        }

        // This covers a first identify when the stored identity had no uuid, since the first
        // branch copies the null value across.
        if (cacheIdentity.getLfapp_uuid() == null) {
            cacheIdentity.setLfapp_uuid(generateUUID());
        }

        saveIdentity();
        // The pending flag is persisted, so the identity is resent on a later flush if this send
        // fails or the process dies.
        analyticsContext.setToSendIdentity(true);
        saveAnalyticsContext();

        flush();
    }

    private void loadEventQueue() {
        String eventsString = storage.getPreference(STORAGE_KEY_EVENTS);
        if (TextUtils.isEmpty(eventsString)) {
            eventQueue = new ArrayList<>();
        } else {
            try {
                // A parse failure discards the stored queue and starts empty instead of failing
                // construction.
                eventQueue = NzEvent.arrayFromJSON(new JSONArray(eventsString));
            } catch (Exception e) {
                eventQueue = new ArrayList<>();
            }
        }
    }

    private void saveEventQueue() {
        storage.setPreference(STORAGE_KEY_EVENTS, JSONArrayInstrumentation.toString(NzEvent.toJSONArray(eventQueue)));
    }

    private void loadIdentity() {
        String identityString = storage.getPreference(STORAGE_KEY_IDENTITY);
        if (TextUtils.isEmpty(identityString)) {
            cacheIdentity = new NzIdentity();
        } else {
            try {
                cacheIdentity = NzIdentity.fromJSON(new JSONObject(identityString));
            } catch (Exception e) {
                cacheIdentity = new NzIdentity();
            }
        }
    }

    private void saveIdentity() {
        storage.setPreference(STORAGE_KEY_IDENTITY, JSONObjectInstrumentation.toString(cacheIdentity.toJSON()));
    }

    private void loadAnalyticsContext() {
        String contextString = storage.getPreference(STORAGE_KEY_CONTEXT);
        if (TextUtils.isEmpty(contextString)) {
            analyticsContext = new NzAnalyticsContext();
        } else {
            try {
                analyticsContext = NzAnalyticsContext.fromJSON(new JSONObject(contextString));
            } catch (Exception e) {
                analyticsContext = new NzAnalyticsContext();
            }
        }
    }

    private void saveAnalyticsContext() {
        storage.setPreference(STORAGE_KEY_CONTEXT, JSONObjectInstrumentation.toString(analyticsContext.toJSON()));
    }

    /**
     * When the queue is at maxQueueSize, up to 100 of the oldest events are dropped before the new
     * one is added. For example, with a maximum of 500, a full queue of 500 drops to 400 and then
     * holds 401.
     */
    public synchronized void trackEvent(final NzEvent event) {
        NzEvent trackEvent = prepareCommonEvent(event);

        if (eventQueue.size() >= sdkOptions.maxQueueSize) {
            final int removeSize = 100;
            int removeCount = Math.min(eventQueue.size(), removeSize);
            for (int i = 0; i < removeCount; i++) {
                eventQueue.remove(0);
            }
        }

        eventQueue.add(trackEvent);
        saveEventQueue();
        // Reaching flushBulkSize triggers a send, and each further event at or above that size
        // asks again.
        if (eventQueue.size() >= sdkOptions.flushBulkSize) {
            flush();
        }
    }

    public synchronized void flush() {
        // A request made while a flush is still pending is skipped, and the events it would have
        // sent wait for the next trigger.
        if (connectionProcessorFuture == null || connectionProcessorFuture.isDone()) {
            connectionProcessorFuture = executor.submit(new Runnable() {
                @Override
                public void run() {
                    flushInternal();
                }
            });
        }
    }

    /**
     * This runs on the executor thread. Any exception is only printed, and the queue keeps its
     * events for a later attempt.
     */
    private void flushInternal() {
        try {
            if (analyticsContext.isToSendIdentity()) {
                // A failed identity send leaves the flag set but does not stop the event batch
                // below.
                sendIdentityRequest();
            }
            sendBatchEventsRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String generateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The given event object is changed in place: identity and device fields are always
     * overwritten, while a caller-set eventDate is kept. Nested items receive the parent's date.
     */
    private NzEvent prepareCommonEvent(NzEvent event) {
        event.setExternalId(cacheIdentity.getExternalId());
        event.setLfapp_uuid(cacheIdentity.getLfapp_uuid());
        if (event.getEventDate() == null) {
            event.setEventDate(System.currentTimeMillis());
        }
        event.setOsVersion(NzDeviceInfo.getOSVersion());
        event.setOs(NzDeviceInfo.getPlatform());
        event.setNetworkType(NzDeviceInfo.getAp(appContext));
        event.setBundleKey(NzDeviceInfo.getAppPackage(appContext));
        event.setAppVersion(NzDeviceInfo.getAppVersion(appContext));
        // The Imei field is filled from getIMSI, so it can be null or empty under the same
        // conditions as that method.
        event.setImei(NzDeviceInfo.getIMSI(appContext));
        event.setScreenWidth((long) NzDeviceInfo.getScreenW(appContext));
        event.setScreenHeight((long) NzDeviceInfo.getScreenH(appContext));
        event.setPlatform(NzDeviceInfo.getPlatform());
        event.setDebugMode(sdkOptions.debugMode);
        event.setOperator(NzDeviceInfo.getIsp(appContext));
        event.setManufacturer(NzDeviceInfo.getManufaturer());
        event.setDeviceModel(NzDeviceInfo.getDeviceModel());
        event.setSdkType("Android SDK");
        event.setSdkVersion(NzDeviceInfo.getSdkVersion());
        if (event.getItems() != null) {
            for (NzEvent item : event.getItems()) {
                item.setEventDate(event.getEventDate());
            }
        }

        return event;
    }

    private synchronized void onTimer() {
        flush();
    }

    /**
     * flushInterval is in seconds and must be positive, because scheduleWithFixedDelay rejects a
     * delay of zero or less. The first tick comes one interval after construction.
     */
    private synchronized void startTimer() {
        if (timerService == null) {
            timerService = Executors.newSingleThreadScheduledExecutor();
        }

        timerService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                onTimer();
            }
        }, sdkOptions.flushInterval, sdkOptions.flushInterval, TimeUnit.SECONDS);
    }

    /**
     * Only the WIFI_ONLY policy restricts sending, and it passes only when the status value is
     * exactly 1. Any other policy always passes.
     */
    private boolean checkNetworkStatus() {
        String networkPolicy = sdkOptions.networkPolicy.toString();
        if (NzOptions.NetWorkPolicy.WIFI_ONLY.toString().equals(networkPolicy)) {
            int wifi_status = NzHttpUtils.getNetWorkStatus(appContext);
            if (1 != wifi_status) {
                return false;
            }
        }
        return true;
    }

    /**
     * The instance lock is held for the whole HTTP post, so trackEvent and identify calls wait
     * until it returns.
     */
    private synchronized void sendIdentityRequest() throws Exception {
        if (!NzHttpUtils.isNetworkAvailable(appContext)) {
            return;
        }

        String identifyUrl = sdkOptions.endpoint + "/api/track/mobile/identify";
        Map<String, String> headers = new HashMap<>();
        headers.put("token", sdkOptions.writeKey);
        NzResponseResult responseResult = NzHttpUtils.post(identifyUrl, headers, cacheIdentity.toJSON());

        // Only a 200 clears the pending flag, and any other status leaves it set for the next
        // flush.
        if (responseResult.statusCode == 200) {
            analyticsContext.setToSendIdentity(false);
            saveAnalyticsContext();
        }
    }

    /**
     * This returns early on an empty queue, no network, or a failed policy check, and leaves the
     * queue untouched in each case.
     */
    private synchronized void sendBatchEventsRequest() throws Exception {
        if (eventQueue.size() == 0) return;

        if (!NzHttpUtils.isNetworkAvailable(appContext) || !checkNetworkStatus()) {
            return;
        }

        String batchUrl = sdkOptions.endpoint + "/api/track/mobile/batch_events";
        JSONObject jsonObject = new JSONObject();

        // When identify has never set a uuid, a random one is stored so later batches reuse the
        // same value.
        if (cacheIdentity.getLfapp_uuid() == null) {
            cacheIdentity.setLfapp_uuid(NzDeviceInfo.getAnonymousId());
            saveIdentity();
        }

        jsonObject.put("lfapp_uuid", cacheIdentity.getLfapp_uuid());

        if (cacheIdentity.getExternalId() != null) {
            jsonObject.put("externalId", cacheIdentity.getExternalId());
        }

        List<NzEvent> events = new ArrayList<>();
        // Each request carries at most the first 200 events. For example, a queue of 350 sends 200
        // now and leaves 150 for the next flush.
        for (int i = 0; i < eventQueue.size() && i < 200; i++) {
            events.add(eventQueue.get(i));
        }

        jsonObject.put("eventList", NzEvent.toJSONArray(events));

        Map<String, String> headers = new HashMap<>();
        headers.put("token", sdkOptions.writeKey);

        NzResponseResult responseResult = NzHttpUtils.post(batchUrl, headers, jsonObject);
        // 599 marks a batch that cannot be recovered, so it is dropped as well
        if (responseResult.statusCode == 200 || responseResult.statusCode == 599) {
            // Only the events in the sent batch are removed. For any other status code they remain
            // at the head of the queue.
            eventQueue.removeAll(events);
            saveEventQueue();
        }
    }
}
