package com.galsalor.lib_common.base;

import com.galsalor.lib_common.utils.AESOperator;

/**
 * Cipher of the platform calls' "data" field: the same AES cipher as the requestStr payloads.
 */
public class AESOperatorPlatform {

    private static final AESOperatorPlatform INSTANCE = new AESOperatorPlatform();

    public static AESOperatorPlatform getInstance() {
        return INSTANCE;
    }

    public String encrypt2(String text) throws Exception {
        return AESOperator.getInstance().encrypt(text);
    }
}
