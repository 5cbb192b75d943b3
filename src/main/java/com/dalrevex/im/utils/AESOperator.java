package com.dalrevex.im.utils;

/**
 * The chat module's name for the shared payload cipher.
 */
public class AESOperator extends com.galsalor.lib_common.utils.AESOperator {
}
