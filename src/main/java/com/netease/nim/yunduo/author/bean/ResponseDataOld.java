package com.netease.nim.yunduo.author.bean;

/**
 * Older reply body, {"code", "message", "result"}: the shared shape, whose fields it inherits.
 */
public class ResponseDataOld extends com.galsalor.lib_common.net.bean.ResponseDataOld {
}
