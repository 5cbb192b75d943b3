// Stand-in for the APM agent's org.json wrapper (com.welvilio.sdk): each call performs the plain
// JSONObject.toString.
package com.welvilio.sdk.agent.engine.external;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }

    public static String toString(JSONObject jsonObject, int indentSpaces) throws JSONException {
        return jsonObject.toString(indentSpaces);
    }
}
