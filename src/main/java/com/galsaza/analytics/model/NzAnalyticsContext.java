/*
 * Holds the SDK's running state, which is a count of app entries and a flag for whether the
 * identity still has to be sent. The state round-trips through JSON so it can be saved as a string
 * and read back.
 */
package com.galsaza.analytics.model;

import org.json.JSONObject;

/**
 * The SDK's running state: how often the app was entered, and whether the identity still has to
 * be sent.
 */
public class NzAnalyticsContext {
    private int enterCount;
    private boolean toSendIdentity;

    public void onEnterApp() {
        enterCount++;
    }

    public boolean isToSendIdentity() {
        return toSendIdentity;
    }

    public void setToSendIdentity(boolean toSendIdentity) {
        this.toSendIdentity = toSendIdentity;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("enterCount", enterCount);
            json.put("toSendIdentity", toSendIdentity);
        } catch (org.json.JSONException e) {
            // put with an int or a boolean under a fixed key does not fail, so this wrap only
            // satisfies the checked exception.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static NzAnalyticsContext fromJSON(JSONObject json) {
        NzAnalyticsContext context = new NzAnalyticsContext();
        // Missing keys read as 0 and false, so an empty JSON object yields a fresh context.
        context.enterCount = json.optInt("enterCount");
        context.toSendIdentity = json.optBoolean("toSendIdentity");
        return context;
    }
}
