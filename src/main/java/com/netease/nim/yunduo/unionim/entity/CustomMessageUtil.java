package com.netease.nim.yunduo.unionim.entity;

/**
 * Reads the custom message bodies (product and order cards, text, pictures) of the chat; the
 * chat module's own reader.
 */
public class CustomMessageUtil extends com.galsalor.lib_im.utils.CustomMessageUtil {
}
