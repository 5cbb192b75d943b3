package com.galsalor.lib_common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES cipher of the app's request payloads: the JSON sent as requestStr (and as "data" on the
 * platform calls) is encrypted with AES/CBC/PKCS5Padding under a fixed key and IV and carried as
 * Base64 text. The server reads requests with this same class.
 */
public class AESOperator {

    private static final String KEY = "AppRequestKey016";
    private static final String IV = "AppRequestIv0016";

    private static final AESOperator INSTANCE = new AESOperator();

    protected AESOperator() {
    }

    public static AESOperator getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Plain text of an encrypted Base64 string, or null when it does not decrypt.
     */
    public String decryptStr(String encrypted) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
