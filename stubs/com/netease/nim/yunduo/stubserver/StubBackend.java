// Stand-in for the app's backend (the servers behind https://*.example/... that the app posts to):
// a small local server that does the work behind the endpoints the app calls.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80; the app's fixed hostnames reach it through a
 * hosts file (-Djdk.net.hosts.file) and its certificate through the trust store
 * (-Djavax.net.ssl.trustStore / trustStorePassword, also the server's key unless
 * -Dstub.tls.keystore names another PKCS12 file). Every endpoint is a row of the table in
 * data/routes/*.json (see {@link Route}), naming an operation of {@link Ops} on a collection of
 * {@link Store}, seeded from data/seed/*.json. The data directory is -Dstub.data.dir, else
 * stubs/com/netease/nim/yunduo/stubserver/data under the working directory or one of its parents.
 * Ports: -Dstub.https.port / -Dstub.http.port (0: any free port, -1: not opened).
 *
 * <p>Answers: {"code", "message", "msg", "data"} with the row's code on success; a refused request
 * answers the row's failCode ("1"), a request needing a user without one "401", a server fault
 * "500". A path no row takes answers HTTP 404 and is listed in {@link #unrouted()}.
 */
public final class StubBackend implements AutoCloseable {

    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes;
    private final List<String> unrouted = Collections.synchronizedList(new ArrayList<>());

    private StubBackend(File dataDir, int httpsPort, int httpPort) throws Exception {
        store = new Store(dataDir);
        routes = loadRoutes(new File(dataDir, "routes"));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(serverSslContext()));
            https.createContext("/", this::handle);
            https.setExecutor(executor);
        } else {
            https = null;
        }
        if (httpPort >= 0) {
            http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
            http.createContext("/", this::handle);
            http.setExecutor(executor);
        } else {
            http = null;
        }
        if (https != null) {
            https.start();
        }
        if (http != null) {
            http.start();
        }
    }

    /** Starts on the ports and data directory the system properties name (443, 80 by default). */
    public static StubBackend start() throws Exception {
        return start(dataDir(), Integer.getInteger("stub.https.port", 443), Integer.getInteger("stub.http.port", 80));
    }

    public static StubBackend start(File dataDir, int httpsPort, int httpPort) throws Exception {
        return new StubBackend(dataDir, httpsPort, httpPort);
    }

    /** Runs the server until the process ends: java ... StubBackend [dataDir]. */
    public static void main(String[] args) throws Exception {
        File dir = args.length > 0 ? new File(args[0]) : dataDir();
        StubBackend backend = start(dir, Integer.getInteger("stub.https.port", 443), Integer.getInteger("stub.http.port", 80));
        System.out.println("stub backend: data " + dir + ", https port " + backend.httpsPort() + ", http port " + backend.httpPort()
                + ", " + backend.routes.size() + " routes");
        Thread.currentThread().join();
    }

    public Store store() {
        return store;
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** Requests no row took, as "METHOD host/path [module real-path]". */
    public List<String> unrouted() {
        synchronized (unrouted) {
            return new ArrayList<>(unrouted);
        }
    }

    @Override
    public void close() {
        if (https != null) {
            https.stop(0);
        }
        if (http != null) {
            http.stop(0);
        }
        executor.shutdownNow();
    }

    static File dataDir() {
        String named = System.getProperty("stub.data.dir");
        if (named != null) {
            return new File(named);
        }
        String rel = "stubs/com/netease/nim/yunduo/stubserver/data";
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, rel);
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stub backend: no data directory (set -Dstub.data.dir)");
    }

    private static List<Route> loadRoutes(File dir) throws IOException {
        List<Route> routes = new ArrayList<>();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                JSONArray rows = (JSONArray) JSON.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
                for (Object row : rows) {
                    Route route = new Route((JSONObject) row);
                    if (route.path() == null || !Ops.OPS.containsKey(route.op())) {
                        throw new IllegalStateException("stub backend: bad route in " + f + ": " + row);
                    }
                    routes.add(route);
                }
            }
        }
        // The most specific row first: proxy rows (real-path) and host rows before path-only rows.
        routes.sort((a, b) -> b.specificity() - a.specificity());
        return routes;
    }

    /**
     * Server TLS on a Conscrypt provider object of its own when Conscrypt is on the class path (it
     * is the first provider under Robolectric, where the JDK's own TLS cannot serve), else the JDK's.
     */
    private static SSLContext serverSslContext() throws Exception {
        String file = System.getProperty("stub.tls.keystore", System.getProperty("javax.net.ssl.trustStore"));
        if (file == null) {
            throw new IllegalStateException("stub backend: no key store (-Dstub.tls.keystore or -Djavax.net.ssl.trustStore)");
        }
        char[] pass = System.getProperty("stub.tls.password", System.getProperty("javax.net.ssl.trustStorePassword", "changeit")).toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        Provider tls = null;
        try {
            tls = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ClassNotFoundException e) {
            // plain JVM without Conscrypt: the JDK's TLS serves
        }
        KeyManagerFactory kmf = tls != null ? KeyManagerFactory.getInstance("PKIX", tls)
                : KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = tls != null ? SSLContext.getInstance("TLS", tls) : SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Route route = null;
            Object answer;
            try {
                Request req = Request.read(ex);
                if (req.path.startsWith("/stubfiles/")) {
                    serveFile(ex, req.path);
                    return;
                }
                for (Route r : routes) {
                    if (r.matches(req)) {
                        route = r;
                        break;
                    }
                }
                Ops.Binary media = route == null && "GET".equals(req.method) ? Media.file(req.path) : null;
                if (media != null) {
                    send(ex, 200, media.contentType, media.bytes);
                    return;
                }
                if (route == null) {
                    String what = req.method + " " + req.host + req.path
                            + (req.header("real-path") != null ? " [" + req.header("module") + " " + req.header("real-path") + "]" : "");
                    unrouted.add(what);
                    System.err.println("stub backend: no route for " + what);
                    send(ex, 404, "application/json; charset=utf-8", envelope("404", "接口不存在", null).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                synchronized (store) {
                    req.user = Accounts.userOf(req, store);
                    if (route.flag("auth") && req.user == null) {
                        throw new Fail("401", "请重新登录");
                    }
                    answer = Ops.OPS.get(route.op()).run(route, req, store);
                }
                if (answer instanceof Ops.Binary) {
                    send(ex, 200, ((Ops.Binary) answer).contentType, ((Ops.Binary) answer).bytes);
                    return;
                }
                if ("raw".equals(route.str("envelope", null))) {
                    send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (route.flag("dataAsString") && answer != null && !(answer instanceof String)) {
                    answer = JSON.toJSONString(answer);
                }
                answer = envelope(route.code(), route.str("message", "成功"), answer);
            } catch (Fail f) {
                answer = envelope(f.code != null ? f.code : route != null ? route.failCode() : "1", f.getMessage(), f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = envelope("500", "服务器内部错误", null);
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String envelope(String code, String message, Object data) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("message", message);
        out.put("msg", message);
        out.put("data", data);
        return JSON.toJSONString(out, SerializerFeature.WriteMapNullValue);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        byte[] bytes = parts.length > 2 ? store.blob(parts[2]) : null;
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        JSONObject file = store.find("files", "id", parts[2]);
        if (file == null) {
            file = store.find("documents", "id", parts[2]);
        }
        String type = file == null ? null : file.getString("contentType");
        send(ex, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
