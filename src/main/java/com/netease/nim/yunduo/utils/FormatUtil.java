package com.netease.nim.yunduo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of what the user types in: mobile numbers, passwords and resident id card numbers.
 */
public class FormatUtil {

    /** Weights of the first 17 digits of an id card number, for its check character. */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** The check character for each remainder of the weighted sum modulo 11. */
    private static final char[] ID_CHECK = {'1', '0', 'x', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** A login password: 6 to 20 characters without blanks. */
    public static boolean isPassword(String pwd) {
        return pwd != null && pwd.matches("^\\S{6,20}$");
    }

    /**
     * A new password: 8 to 20 characters without blanks, mixing at least two of letters, digits
     * and symbols.
     */
    public static boolean isPasswordNew(String pwd) {
        if (pwd == null || !pwd.matches("^\\S{8,20}$")) {
            return false;
        }
        int kinds = 0;
        if (pwd.matches(".*[A-Za-z].*")) {
            kinds++;
        }
        if (pwd.matches(".*\\d.*")) {
            kinds++;
        }
        if (pwd.matches(".*[^A-Za-z\\d].*")) {
            kinds++;
        }
        return kinds >= 2;
    }

    /**
     * A resident id card number of 18 characters: 17 digits holding a real birth date not in the
     * future, then the check character (a digit or x, either case) that matches them.
     *
     * @throws ParseException when the birth date part can't be read as a date
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toLowerCase(Locale.ROOT);
        if (!id.matches("^\\d{17}[\\dx]$")) {
            return false;
        }
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        Date date = format.parse(birth);
        if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECK[sum % 11];
    }
}
