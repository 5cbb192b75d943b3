// Stand-in for the APM agent's org.json wrapper (com.welvilio.sdk): each call performs the plain
// JSONArray.toString.
package com.welvilio.sdk.agent.engine.external;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayInstrumentation {

    public static String toString(JSONArray jsonArray) {
        return jsonArray.toString();
    }

    public static String toString(JSONArray jsonArray, int indentSpaces) throws JSONException {
        return jsonArray.toString(indentSpaces);
    }
}
