/*
 * Provides the network checks the SDK sends by, both read from NzCheckNetUtils' state label, and a
 * blocking JSON POST. post writes the body as UTF-8 together with any extra headers, then reads
 * the status and the response or error body into an NzResponseResult. It runs on the calling
 * thread, and Android rejects network calls made on the main thread.
 */
package com.galsaza.analytics.net;

import android.content.Context;

import com.galsaza.analytics.util.NzCheckNetUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the SDK's JSON to its endpoint and tells the network state.
 */
public class NzHttpUtils {

    public static boolean isNetworkAvailable(Context context) {
        // Any connected transport counts, the ETHERNET catch-all included.
        return !"NONE".equals(NzCheckNetUtils.getNetworkState(context));
    }

    /** 1 on Wi-Fi, 0 otherwise. */
    public static int getNetWorkStatus(Context context) {
        return "WIFI".equals(NzCheckNetUtils.getNetworkState(context)) ? 1 : 0;
    }

    /**
     * Failures to connect, write or read are thrown to the caller; headers must not be null.
     */
    public static NzResponseResult post(String url, Map<String, String> headers, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Applied after Content-Type, so a header with that name replaces it.
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        NzResponseResult result = new NzResponseResult();
        try {
            result.statusCode = connection.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which can be null, and then
            // body stays null.
            InputStream in = result.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                try {
                    // Copies in 4 KB chunks until read stops returning bytes.
                    for (int n; (n = in.read(chunk)) > 0; ) {
                        buffer.write(chunk, 0, n);
                    }
                } finally {
                    in.close();
                }
                // Decoded as UTF-8 whatever charset the response declares.
                result.body = buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
        return result;
    }
}
