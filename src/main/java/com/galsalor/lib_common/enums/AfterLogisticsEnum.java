/*
 * Three constants with no fields, told apart only by identity and ordinal.
 */
package com.galsalor.lib_common.enums;

public enum AfterLogisticsEnum {

    VISIT_TITLE,
    VISIT_TYPE,
    VISIT_NO

}
