/*
 * Accepts a password of 8 to 20 characters that mixes at least two of three kinds: digits, ASCII
 * letters and any other character.
 */
package com.galsalor.lib_common.utils;

import java.util.regex.Pattern;

public class PasswordValidator {

    private static final Pattern DIGIT_PATTERN = Pattern.compile("[0-9]");
    private static final Pattern LETTER_PATTERN = Pattern.compile("[a-zA-Z]");
    private static final Pattern SYMBOL_PATTERN = Pattern.compile("[^a-zA-Z0-9]");

    //8-20位，必须是数字、字母或符号中任意两种组合
    public static boolean validate(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return false;
        }

        int matchCount = 0;
        if (containsType(password, DIGIT_PATTERN)) {
            matchCount++;
        }
        if (containsType(password, LETTER_PATTERN)) {
            matchCount++;
        }
        // Any character that is not an ASCII letter or digit counts as a symbol, including spaces
        // and non-Latin letters. For example, "abcdefgh" scores 1 and fails, while "abcd1234"
        // scores 2 and passes.
        if (containsType(password, SYMBOL_PATTERN)) {
            matchCount++;
        }

        return matchCount >= 2;
    }

    private static boolean containsType(String password, Pattern pattern) {
        return pattern.matcher(password).find();
    }
}
