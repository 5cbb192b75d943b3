package com.netease.nim.yunduo.icbc;

/**
 * Callback of the requests this package's OkHttpUtils sends; url holds the address the request
 * went to (the shared callback of lib_common).
 */
public abstract class OkHttpCallback extends com.galsalor.lib_common.net.OkHttpCallback {
}
