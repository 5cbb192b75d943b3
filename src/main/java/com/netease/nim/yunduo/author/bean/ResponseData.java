package com.netease.nim.yunduo.author.bean;

/**
 * Reply body of the app module's requests, {"code", "message", "data"}: the shared shape, whose
 * fields it inherits.
 */
public class ResponseData extends com.galsalor.lib_common.net.bean.ResponseData {
}
