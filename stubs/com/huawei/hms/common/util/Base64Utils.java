// Stand-in for the device-services SDK's Base64Utils (com.huawei.hms.common.util), not served: hands on
// to android.util.Base64 (standard alphabet, no line breaks).
package com.huawei.hms.common.util;

import android.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
