/*
 * Builds one analytics event directly inside a JSONObject. The public constructor stores the event
 * name, and each setter writes one key through putOpt, so a null value leaves the key unset and
 * does not clear an earlier value. Item events are kept in a separate list that becomes an items
 * array only when toJSON runs, and restoring from JSON rebuilds that list. toJSONArray and
 * arrayFromJSON convert whole lists.
 */
package com.galsaza.analytics.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tracked event: its name and properties as set by the app, the device fields the SDK adds,
 * and optional item events sent with it. Fields are kept as the JSON that is sent.
 */
public class NzEvent {
    /**
     * The live object that is sent: toJSON returns this same instance, so setters called later
     * also change what the caller holds.
     */
    private final JSONObject json;
    /**
     * Null until set or restored; while it is null, toJSON leaves any existing items key as it is.
     */
    private List<NzEvent> items;

    public NzEvent(String eventName) {
        this(new JSONObject());
        put("eventName", eventName);
    }

    private NzEvent(JSONObject json) {
        this.json = json;
        // Restored items wrap the same nested JSONObjects from the array.
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            items = arrayFromJSON(array);
        }
    }

    private void put(String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException e) {
            // A non-finite number such as NaN makes putOpt fail, and the caller sees that as an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public void setProperty(String key, Object value) {
        // Takes any JSON-compatible value, and reserved keys such as eventName or items can be
        // overwritten this way too.
        put(key, value);
    }

    public List<NzEvent> getItems() {
        return items;
    }

    public void setItems(List<NzEvent> items) {
        // Stored as given and read again at each toJSON, so later changes to the list are sent.
        this.items = items;
    }

    public Long getEventDate() {
        // An absent key gives null, and optLong turns a stored value that is not a number into 0.
        return json.has("eventDate") ? json.optLong("eventDate") : null;
    }

    public void setEventDate(Long eventDate) {
        put("eventDate", eventDate);
    }

    public void setExternalId(String externalId) {
        put("externalId", externalId);
    }

    public void setLfapp_uuid(String lfappUuid) {
        put("lfapp_uuid", lfappUuid);
    }

    public void setOsVersion(String osVersion) {
        put("osVersion", osVersion);
    }

    public void setOs(String os) {
        put("os", os);
    }

    public void setNetworkType(String networkType) {
        put("networkType", networkType);
    }

    public void setBundleKey(String bundleKey) {
        put("bundleKey", bundleKey);
    }

    public void setAppVersion(String appVersion) {
        put("appVersion", appVersion);
    }

    public void setImei(String imei) {
        put("imei", imei);
    }

    public void setScreenWidth(Long screenWidth) {
        put("screenWidth", screenWidth);
    }

    public void setScreenHeight(Long screenHeight) {
        put("screenHeight", screenHeight);
    }

    public void setPlatform(String platform) {
        put("platform", platform);
    }

    public void setDebugMode(boolean debugMode) {
        // The boolean is autoboxed, so this key is always written, false included.
        put("debugMode", debugMode);
    }

    public void setOperator(String operator) {
        put("operator", operator);
    }

    public void setManufacturer(String manufacturer) {
        put("manufacturer", manufacturer);
    }

    public void setDeviceModel(String deviceModel) {
        put("deviceModel", deviceModel);
    }

    public void setSdkType(String sdkType) {
        put("sdkType", sdkType);
    }

    public void setSdkVersion(String sdkVersion) {
        put("sdkVersion", sdkVersion);
    }

    public JSONObject toJSON() {
        if (items != null) {
            // Serialised on each call, so the items key always reflects the current list.
            put("items", toJSONArray(items));
        }
        return json;
    }

    public static JSONArray toJSONArray(List<NzEvent> events) {
        JSONArray array = new JSONArray();
        for (NzEvent event : events) {
            array.put(event.toJSON());
        }
        return array;
    }

    public static List<NzEvent> arrayFromJSON(JSONArray array) {
        List<NzEvent> events = new ArrayList<>();
        // Entries that are not objects are skipped, so the list can be shorter than the array.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                events.add(new NzEvent(item));
            }
        }
        return events;
    }
}
