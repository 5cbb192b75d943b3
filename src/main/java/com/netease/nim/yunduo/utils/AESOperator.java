package com.netease.nim.yunduo.utils;

/**
 * The app module's name for the shared payload cipher.
 */
public class AESOperator extends com.galsalor.lib_common.utils.AESOperator {
}
