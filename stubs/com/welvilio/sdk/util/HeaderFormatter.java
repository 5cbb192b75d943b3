// Stand-in for the APM agent's header formatter (com.welvilio.sdk): one "name: value" line per
// header value; a value without a name (the HTTP status line) goes on its own.
package com.welvilio.sdk.util;

import java.util.List;
import java.util.Map;

public class HeaderFormatter {

    public static String format(Map<String, List<String>> headers) {
        StringBuilder sb = new StringBuilder();
        if (headers == null) {
            return "";
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                if (entry.getKey() != null) {
                    sb.append(entry.getKey()).append(": ");
                }
                sb.append(value).append("\r\n");
            }
        }
        return sb.toString();
    }
}
