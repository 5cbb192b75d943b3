/*
 * Sends requests through BaseHttpRequest, either directly or by way of SendCodeUtils.setPhoneData,
 * to a StubBackend server or to a local HttpServer, and checks which callback each answer reaches.
 * The callbacks write into the shared reports and onMainThread lists. await() polls a condition
 * while idling Robolectric's main looper, so answers posted to the main thread are delivered
 * during the wait. stop() runs after every test: it puts the app's IMainService back and closes
 * whichever backend the test started.
 */
package com.galsalor.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.CommonSp;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.login.SendCodeUtils;
import com.netease.nim.yunduo.stubserver.Accounts;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** BaseHttpRequest.sendPostData against the backend stand-in: which callback each answer code reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseHttpRequestTest {

    /**
     * Endpoint that, in the unauthorised test, triggers goUserLogin while no token is stored and
     * answers "200" with the customer's details once a token is stored.
     */
    private static final String PERSON_INFO = "https://app.example/api/user/center/v0/getPersonInfo/app";

    /**
     * JUnit creates and deletes this folder around each test; only the server-fault test fills it,
     * with a data folder for the backend.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Stays null in the gateway test, which starts no backend; that is why stop() checks for null.
     */
    private StubBackend backend;
    /**
     * Entries are "code/type" strings from report() or error messages from requestFail. Tests wait
     * on its size, so each answer must add exactly one entry.
     */
    private final List<String> reports = new ArrayList<>();
    /**
     * Holds one entry per report() call, at the same index as that call's entry in reports.
     */
    private final List<Boolean> onMainThread = new ArrayList<>();

    /** The app's main service, put back after a test stands in for it, so later tests get the app's own. */
    private final IMainService appMain = JGServiceFactory.getInstance().getService(IMainService.class);

    @After
    public void stop() {
        // The service is restored even when the test failed, so a proxy installed by one test
        // never reaches later tests.
        JGServiceFactory.getInstance().putService(IMainService.class, appMain);
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void sentCodeReachesTheListenerOnTheMainThreadAndRefusalGoesToFail() throws Exception {
        // The no-argument start uses the backend's own data folder, unlike the server-fault test.
        backend = StubBackend.start();
        // SendCodeUtils is a shared instance, so each test sets its own listener instead of
        // relying on one left by an earlier test.
        SendCodeUtils.getInstance().setViewOnChangeListener(this::report);

        SendCodeUtils.getInstance().setPhoneData("13900002222", "86");
        // The request runs off the test thread; await() idles the main looper so that the listener
        // call posted there can run.
        await(() -> reports.size() == 1);
        // report() joins the listener's string and int, so "0/0" means it received "0" and 0.
        assertEquals("0/0", reports.get(0));
        assertTrue(onMainThread.get(0));
        // The backend keeps the code it sent for this number, which proves the request reached it.
        assertNotNull(Accounts.lastCode(backend.store(), "13900002222"));

        // no number: the backend refuses with code "1"
        SendCodeUtils.getInstance().setPhoneData(null, "86");
        await(() -> reports.size() == 2);
        assertEquals("-1/1", reports.get(1));
        assertEquals("接口数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverFaultGoesToFailAndShowsTheServersMessage() throws Exception {
        // a store the backend cannot read (broken accounts seed): it answers "500"
        File data = temp.newFolder("data");
        // The routes are copied unchanged, so only the seed is broken and the request still
        // matches its route.
        copyRoutes(new File(data, "routes"));
        File seed = new File(data, "seed");
        seed.mkdirs();
        // "[{" is cut-off JSON, so reading the accounts seed fails.
        Files.write(new File(seed, "accounts.json").toPath(), "[{".getBytes(StandardCharsets.UTF_8));
        // The port comes from the stub.https.port system property, or 443 when the property is not
        // set.
        backend = StubBackend.start(data, Integer.getInteger("stub.https.port", 443), -1);
        SendCodeUtils.getInstance().setViewOnChangeListener(this::report);

        SendCodeUtils.getInstance().setPhoneData("13900003333", "86");
        await(() -> reports.size() == 1);
        // The listener sees the same "-1/1" as for a refusal; only the toast text checked next
        // tells the two cases apart.
        assertEquals("-1/1", reports.get(0));
        assertEquals("服务器内部错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unauthorisedAnswerAsksTheMainServiceToLogInAndStoredTokenSignsIn() throws Exception {
        backend = StubBackend.start();
        List<String> mainCalls = new ArrayList<>();
        // The proxy records every method name called on the service. getMacAddress gets a fixed
        // string; every other call gets null.
        IMainService main = (IMainService) Proxy.newProxyInstance(IMainService.class.getClassLoader(),
                new Class<?>[]{IMainService.class}, (proxy, method, args) -> {
                    mainCalls.add(method.getName());
                    return method.getName().equals("getMacAddress") ? "02:00:00:00:00:00" : null;
                });
        // BaseHttpRequest looks the service up through JGServiceFactory, so this proxy sees its
        // calls.
        JGServiceFactory.getInstance().putService(IMainService.class, main);
        List<ResponseData> answers = new ArrayList<>();
        // Successes go to answers and failures go to reports, so the two lists show which path
        // each request took.
        BaseHttpRequest.HttpCallBackData callback = new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String flag) {
                answers.add(data);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                reports.add(errorMsg);
            }
        };

        new BaseHttpRequest().sendPostData(PERSON_INFO, new HashMap<>(), callback);
        await(() -> mainCalls.contains("goUserLogin"));
        // An unauthorised answer calls neither callback method.
        assertTrue(answers.isEmpty() && reports.isEmpty());

        Map<String, Object> login = new HashMap<>();
        login.put("loginName", "13800138000");
        login.put("pwd", "abc12345");
        new BaseHttpRequest().sendPostData("https://api.backend.example/api/appcustomer/login", login, callback);
        await(() -> answers.size() == 1);
        JSONObject user = JSON.parseObject(answers.get(0).getData());
        // BaseHttpRequest signs the next request with the token stored here, in the user
        // preferences file.
        SPUtils.getInstance(CommonSp.SP_NAME_USER).put(CommonSp.SP_TOKEN_ID, user.getString("tokenId"));

        new BaseHttpRequest().sendPostData(PERSON_INFO, new HashMap<>(), callback);
        await(() -> answers.size() == 2);
        assertEquals("200", answers.get(1).getCode());
        assertEquals(user.getString("customerUuid"), JSON.parseObject(answers.get(1).getData()).getString("customerUuid"));
        // Only the first, unsigned call asked for a login; the signed-in call did not ask again.
        assertEquals(1, mainCalls.stream().filter("goUserLogin"::equals).count());
    }

    @Test
    public void aGatewaysErrorPageGoesToFail() throws Exception {
        // a proxy on the way answers with its own page instead of the backend's JSON
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            // The status is 200 with an HTML body, so only the body shows that the answer is not
            // the backend's JSON.
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            String url = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/api/api-proxy/call/app";
            // This is the app module's BaseHttpRequest, written out in full because this package
            // has its own class with that name.
            com.netease.nim.yunduo.base.BaseHttpRequest.HttpCallBackData callback = new com.netease.nim.yunduo.base.BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(com.netease.nim.yunduo.author.bean.ResponseData data, String message, String flag) {
                    reports.add("success");
                }

                @Override
                public void requestFail(String errorMsg, String code) {
                    reports.add(errorMsg);
                }
            };
            new com.netease.nim.yunduo.base.BaseHttpRequest().sendPostData(url, new HashMap<>(), callback);
            await(() -> reports.size() == 1);
            new com.netease.nim.yunduo.base.BaseHttpRequest().sendPostDataAddHeader(url, new HashMap<>(), new HashMap<>(), callback);
            await(() -> reports.size() == 2);
            // Both requests reached requestFail with the fixed data-error text; neither reached
            // requestSuccess.
            assertEquals(Arrays.asList("接口数据异常", "接口数据异常"), reports);
        } finally {
            // Runs even when an assertion fails, so the port is released; 0 means no wait for open
            // exchanges.
            gateway.stop(0);
        }
    }

    private void report(String code, int type) {
        reports.add(code + "/" + type);
        onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
    }

    /**
     * Copies each entry of the source routes folder into the target folder, without descending
     * into subfolders. The source is the stub.data.dir system property, or the default relative
     * path when it is not set.
     */
    private static void copyRoutes(File to) throws Exception {
        to.mkdirs();
        File from = new File(System.getProperty("stub.data.dir", "stubs/com/netease/nim/yunduo/stubserver/data"), "routes");
        for (File f : from.listFiles()) {
            Files.copy(f.toPath(), new File(to, f.getName()).toPath());
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 15000 ms; a condition that is already true returns at once,
        // without sleeping or idling.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 15 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Robolectric holds main-looper tasks until the looper is idled; running them here
            // lets callbacks posted there reach the lists.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
