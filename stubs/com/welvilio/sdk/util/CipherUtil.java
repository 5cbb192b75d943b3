// Stand-in for the APM agent's upload cipher (com.welvilio.sdk): AES in counter mode, which keeps
// each chunk's length, so the caller can write as many bytes as it read. encryptBlock continues the
// running stream, encryptFinal ends it.
package com.welvilio.sdk.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    static final String TRANSFORMATION = "AES/CTR/NoPadding";

    private static final CipherUtil INSTANCE = new CipherUtil();

    private Cipher cipher;
    private byte[] cipherKey;

    public static CipherUtil getInstance() {
        return INSTANCE;
    }

    public synchronized byte[] encryptBlock(byte[] data, byte[] key) throws Exception {
        return cipherFor(key).update(data);
    }

    public synchronized byte[] encryptFinal(byte[] data, byte[] key) throws Exception {
        byte[] out = cipherFor(key).doFinal(data);
        cipher = null;
        return out;
    }

    private Cipher cipherFor(byte[] key) throws Exception {
        if (cipher == null || !Arrays.equals(cipherKey, key)) {
            cipher = newCipher(Cipher.ENCRYPT_MODE, key);
            cipherKey = key.clone();
        }
        return cipher;
    }

    static Cipher newCipher(int mode, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance(TRANSFORMATION);
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }
}
