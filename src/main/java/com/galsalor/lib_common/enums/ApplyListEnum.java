/*
 * Five constants with no fields, told apart only by identity and ordinal.
 */
package com.galsalor.lib_common.enums;

public enum ApplyListEnum {
    APPLY_NAME,
    APPLY_SELECT,
    APPLY_MAIN_SELECT,
    APPLY_OVERRUN_SELECT,
    APPLY_NOTICE
}
