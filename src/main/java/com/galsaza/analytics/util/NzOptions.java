package com.galsaza.analytics.util;

/**
 * Settings of the analytics SDK: where and with which key it sends, and when.
 */
public class NzOptions {

    public enum NetWorkPolicy {
        ALL,
        WIFI_ONLY
    }

    public String writeKey;
    public String endpoint;
    /** Events kept at most; past it the oldest go. */
    public int maxQueueSize = 500;
    /** Queued events that trigger a send. */
    public int flushBulkSize = 20;
    /** Seconds between timed sends. */
    public long flushInterval = 30;
    public boolean debugMode;
    public NetWorkPolicy networkPolicy = NetWorkPolicy.ALL;
}
