// Stand-in for the app's backend (the servers behind https://*.example/...): one request as the
// backend reads it, whatever form the app posted it in.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.galsalor.lib_common.utils.AESOperator;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parts of a request the operations read: host, path, headers and one merged parameter object.
 * Parameters come from the query string, a form body (requestStr decrypted and merged), a JSON body
 * (a lone encrypted "data" field decrypted and merged) or a multipart body (text parts as parameters,
 * file parts in {@link #files}).
 */
public final class Request {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final JSONObject params = new JSONObject(true);
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** Values the route path captured from {name} segments. */
    public final Map<String, String> pathVars = new LinkedHashMap<>();
    /** The body as it came, e.g. a file put to an upload URL. */
    public byte[] body = new byte[0];
    /** The signed-in account the request's token names, or null. */
    public JSONObject user;

    Request(String method, String host, String path) {
        this.method = method;
        this.host = host;
        this.path = path;
    }

    static Request read(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        Request r = new Request(ex.getRequestMethod(), host, normalise(ex.getRequestURI().getRawPath()));
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        r.readForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toByteArray();
        }
        r.body = body;
        String type = r.header("content-type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            r.readMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            r.readForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0 && !"PUT".equals(r.method) && !type.startsWith("application/octet-stream")) {
            // a PUT's or an octet-stream body is a file put to an upload URL, no parameters
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                r.readJson(text);
            } else if (text.contains("=")) {
                r.readForm(text);
            }
        }
        Object requestStr = r.params.remove("requestStr");
        if (requestStr != null) {
            r.mergeEncrypted(requestStr.toString());
        }
        return r;
    }

    /** "/api//a/b/" and "/api/a/b" name the same endpoint. */
    static String normalise(String rawPath) {
        String p = rawPath == null ? "/" : URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        p = p.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.startsWith("/") ? p : "/" + p;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The first non-empty parameter among names, as text, or null. */
    public String str(String... names) {
        for (String n : names) {
            Object v = params.get(n);
            if (v == null) {
                v = pathVars.get(n);
            }
            if (v != null && !v.toString().isEmpty()) {
                return v.toString();
            }
        }
        return null;
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private void readJson(String text) {
        Object parsed = JSON.parse(text, Feature.OrderedField);
        if (parsed instanceof JSONArray) {
            params.put("body", parsed);
            return;
        }
        JSONObject body = (JSONObject) parsed;
        if (body.size() == 1 && body.get("data") instanceof String) {
            String plain = AESOperator.getInstance().decryptStr(body.getString("data"));
            if (plain != null) {
                params.putAll(JSON.parseObject(plain, Feature.OrderedField));
                return;
            }
        }
        params.putAll(body);
    }

    private void mergeEncrypted(String requestStr) {
        String plain = AESOperator.getInstance().decryptStr(requestStr);
        if (plain == null) {
            throw new Fail("1", "接口参数有误");
        }
        params.putAll(JSON.parseObject(plain, Feature.OrderedField));
    }

    private void readMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes 1:1 to chars, so part offsets in the text are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            start = text.indexOf("\r\n", start) + 2;
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", start);
            String partHeaders = text.substring(start, headerEnd);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Part(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), type, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String attribute(String line, String name) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }
}
