// Stand-in for the APM agent's response decryption (com.welvilio.sdk): a response whose
// BR-Encryption-Method header is empty is plain; otherwise it is decrypted with the local key using
// the same cipher as com.welvilio.sdk.util.CipherUtil.
package com.welvilio.sdk.crypto;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionManager {

    private static final EncryptionManager INSTANCE = new EncryptionManager();

    public static EncryptionManager getInstance() {
        return INSTANCE;
    }

    public byte[] decrypt(String encryptionMethod, byte[] data, byte[] key, String channel) throws Exception {
        if (TextUtils.isEmpty(encryptionMethod) || key == null || TextUtils.isEmpty(channel)) {
            return data;
        }
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c.doFinal(data);
    }
}
