/*
 * Checks PasswordValidator.validate at its edges. Null and single-kind input fail, while letters
 * with digits or digits with a symbol pass. Length must be 8 to 20: 4 and 21 characters fail, and
 * 20 passes.
 */
package com.galsalor.lib_common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordValidatorTest {

    @Test
    public void needsTwoKindsOfCharacterWithinEightToTwentyChars() {
        assertFalse(PasswordValidator.validate(null));
        assertFalse(PasswordValidator.validate("abcdefgh"));
        assertTrue(PasswordValidator.validate("abcd1234"));
        assertTrue(PasswordValidator.validate("1234567!"));
        assertFalse(PasswordValidator.validate("ab12"));
        assertFalse(PasswordValidator.validate("abe0c7aaa803642ef48a3"));
        assertTrue(PasswordValidator.validate("ab3313b56b0b87f8e080"));
    }
}
