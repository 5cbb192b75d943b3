/*
 * Holds the two identifiers attached to events, the app's user id and the SDK's install id, and
 * converts them to and from JSON for storage. Null ids are left out by putOpt and read back as
 * null.
 */
package com.galsaza.analytics.model;

import org.json.JSONObject;

/**
 * Who the events are about: the app's own user id (externalId) and the SDK's id for the install
 * (lfapp_uuid).
 */
public class NzIdentity {
    private String externalId;
    private String lfapp_uuid;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getLfapp_uuid() {
        return lfapp_uuid;
    }

    public void setLfapp_uuid(String lfapp_uuid) {
        this.lfapp_uuid = lfapp_uuid;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("externalId", externalId);
            json.putOpt("lfapp_uuid", lfapp_uuid);
        } catch (org.json.JSONException e) {
            // putOpt throws only for a null key or a bad number, and neither can happen with these
            // fixed keys and strings.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static NzIdentity fromJSON(JSONObject json) {
        NzIdentity identity = new NzIdentity();
        // The null fallback keeps an absent id null rather than turning it into an empty string.
        identity.externalId = json.optString("externalId", null);
        identity.lfapp_uuid = json.optString("lfapp_uuid", null);
        return identity;
    }
}
