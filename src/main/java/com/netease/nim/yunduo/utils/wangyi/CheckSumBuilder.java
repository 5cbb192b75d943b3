/*
 * Computes a checksum as the lowercase hexadecimal SHA-1 digest of appSecret, nonce and curTime,
 * joined in that order with no separator.
 */
package com.netease.nim.yunduo.utils.wangyi;

import java.security.MessageDigest;

/**
 * 提供AppSecret,Nonce,CurTime三个参数来获取校验和
 */
public class CheckSumBuilder {

    /**
     * 计算并获取CheckSum
     */
    public static String getCheckSum(String appSecret, String nonce, String curTime) {
        // A null argument is concatenated as the text "null", so encode never receives null from
        // here.
        return encode("sha1", appSecret + nonce + curTime);
    }

    private static String encode(String algorithm, String value) {

        if (value == null)
            return null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // getBytes() with no charset uses the platform's default encoding.
            messageDigest.update(value.getBytes());
            return getFormattedText(messageDigest.digest());
        } catch (Exception e) {
            // Checked exceptions from the digest lookup are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String getFormattedText(byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            // High nibble first. The & 0x0f removes the sign bits that >> 4 copies in for negative
            // bytes, so (byte)0xAB gives 'a' then 'b', and a 20-byte SHA-1 digest becomes 40
            // characters.
            buf.append(HEX_DIGITS[((bytes[j]) >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }
}
