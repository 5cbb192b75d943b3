// Stand-in for the APM agent's network helpers (com.welvilio.sdk): header conversion and
// formatting, and a timed DNS lookup.
package com.welvilio.sdk.util;

import android.os.SystemClock;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkUtil {

    public static class HeaderResult {
        public String value;
    }

    public static Map<String, List<String>> convertHeaders(Map<String, Object> headers) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            List<String> values = new ArrayList<>();
            values.add(String.valueOf(entry.getValue()));
            out.put(entry.getKey(), values);
        }
        return out;
    }

    public static HeaderResult parseHeaders(Map<String, List<String>> headerFields) {
        HeaderResult result = new HeaderResult();
        result.value = HeaderFormatter.format(headerFields);
        return result;
    }

    /** Milliseconds the lookup of host took; a failed lookup counts its time too. */
    public static int getDnsTime(String host) {
        long start = SystemClock.uptimeMillis();
        try {
            InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            // the connection reports the failure
        }
        return (int) (SystemClock.uptimeMillis() - start);
    }
}
