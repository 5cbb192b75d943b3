/*
 * Converts between JSON text and org.json objects: a list of entities becomes a JSON array string,
 * a string becomes a JSONObject, and a user id is read from a parsed response. Parse and lookup
 * failures are logged and turned into null.
 */
package com.netease.nim.yunduo.utils;

import android.util.Log;

import com.welvilio.sdk.agent.engine.external.JSONArrayInstrumentation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtil {

    public static String toJSON(List<? extends IJSONEntity> list) {
        JSONArray json = new JSONArray();
        for (IJSONEntity item : list) {
            // Each entity serializes itself; array order follows list order, and the list must not
            // be null.
            json.put(item.toJSON());
        }
        return JSONArrayInstrumentation.toString(json);
    }

    public interface IJSONEntity {
        JSONObject toJSON();
    }

    public static JSONObject toObj(String result) {
        if (result == null)
            return null;
        try {
            // Malformed text lands in the catch below, so the method returns null for it as for
            // null input.
            return new JSONObject(result);
        } catch (Exception e) {
            Log.e("JSONUtil", e.getMessage());
        }
        return null;
    }

    public static String getUserId(JSONObject jo) {
        if (jo == null)
            return null;
        try {
            // Reads the id field inside the "Ret" object; if either key is missing the exception
            // is logged and null is returned.
            return jo.getJSONObject("Ret").getString("id");
        } catch (Exception e) {
            Log.e("JSONUtil", e.getMessage());
        }
        return null;
    }
}
