// Stand-in for the APM agent's string helper (com.welvilio.sdk): Base64 text of bytes.
package com.welvilio.sdk.util;

import android.util.Base64;

public class StringUtil2 {

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
