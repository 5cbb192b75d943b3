package com.galsalor.lib_common.net;

import okhttp3.Callback;

/**
 * Callback of the requests OkHttpUtils sends; url holds the address the request went to.
 */
public abstract class OkHttpCallback implements Callback {
    public String url;
}
