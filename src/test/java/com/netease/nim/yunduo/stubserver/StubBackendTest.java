/*
 * Plain JUnit tests of StubBackend without Robolectric, sending requests the way the app's request
 * classes do. Each test starts a backend from the data directory and talks to it through one
 * OkHttpClient. The helper post encrypts the JSON parameters with AESOperator and sends them as
 * the single form field requestStr; send posts any body with optional headers, checks for HTTP 200
 * and parses the JSON reply. Results are judged by each reply's own code and message, which differ
 * by endpoint family ("0", "200", "0000").
 */
package com.netease.nim.yunduo.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.AESOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The backend stand-in on a plain JVM, posting the way the app's request classes do. With a hosts
 * file and trust store configured (-Djdk.net.hosts.file, -Djavax.net.ssl.trustStore) it is reached
 * over HTTPS at the app's hostnames; without them over plain HTTP on 127.0.0.1. Free ports either way.
 */
public class StubBackendTest {

    /**
     * Seed account the login calls in these tests use.
     */
    private static final String DEMO_MOBILE = "13800138000";
    private static final String DEMO_PWD = "abc12345";

    private StubBackend backend;
    /**
     * One client per test instance; with the properties set, the JVM resolves hosts through the
     * hosts file and trusts certificates from the trust store.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        // TLS is used only when both properties are set; one alone leaves plain HTTP.
        boolean tls = System.getProperty("javax.net.ssl.trustStore") != null && System.getProperty("jdk.net.hosts.file") != null;
        // Passes 0 for the HTTPS port when TLS is set up and -1 otherwise; url() then picks HTTPS
        // only when httpsPort() is positive.
        backend = StubBackend.start(StubBackend.dataDir(), tls ? 0 : -1, 0);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void registerThenLogin() throws Exception {
        String mobile = "13900001111";
        // toRegister gives a registration ticket whose uuid ties together the code request and the
        // registration below.
        JSONObject ticket = post("app.example", "/api/appCustomerRegisterApi/toRegister", params());
        assertEquals("0", ticket.getString("code"));
        String uuid = ticket.getJSONObject("data").getString("uuid");

        JSONObject sent = post("register-api.example", "/api/appCustomerRegisterApi/sendMobileCode", params("uuid", uuid, "mobile", mobile));
        assertEquals("0", sent.getString("code"));
        // The code is read back from the backend's store, as no SMS is sent.
        String code = Accounts.lastCode(backend.store(), mobile);
        assertNotNull(code);

        // Prefixing "x" makes the code surely different from the one sent.
        JSONObject wrongCode = post("app.example", "/api/appCustomerRegisterApi/register",
                params("regMethod", "mobile", "mobile", mobile, "mobileCode", "x" + code, "pwd", "pw123456", "uuid", uuid));
        assertEquals("1", wrongCode.getString("code"));
        assertEquals("验证码错误", wrongCode.getString("message"));

        JSONObject registered = post("app.example", "/api/appCustomerRegisterApi/register",
                params("regMethod", "mobile", "mobile", mobile, "mobileCode", code, "pwd", "pw123456", "uuid", uuid));
        assertEquals("0", registered.getString("code"));

        // A code request for a number that has registered is refused with 该账号已注册.
        JSONObject again = post("register-api.example", "/api/appCustomerRegisterApi/sendMobileCode", params("uuid", uuid, "mobile", mobile));
        assertEquals("该账号已注册", again.getString("message"));

        JSONObject wrongPwd = post("api.backend.example", "/api/appcustomer/login", params("loginName", mobile, "pwd", "nope"));
        assertEquals("1", wrongPwd.getString("code"));
        assertEquals("用户名或密码错误", wrongPwd.getString("message"));

        JSONObject login = post("api.backend.example", "/api/appcustomer/login", params("loginName", mobile, "pwd", "pw123456"));
        assertEquals("0", login.getString("code"));
        JSONObject user = login.getJSONObject("data");
        assertNotNull(user.getString("tokenId"));
        assertNotNull(user.getString("sessionId"));
        assertEquals(mobile, user.getJSONObject("customerInfo").getString("mobile"));
        // The login reply's customer info must not carry the password.
        assertTrue(!user.getJSONObject("customerInfo").containsKey("pwd"));

        // The token from login identifies the user here; the person info endpoint answers with
        // code "200".
        JSONObject me = post("app-api.example", "/api/user/center/v0/getPersonInfo/app", params("tokenId", user.getString("tokenId")));
        assertEquals("200", me.getString("code"));
        assertEquals(user.getString("customerUuid"), me.getJSONObject("data").getString("customerUuid"));
    }

    @Test
    public void addThenListKeepsEachUsersOwn() throws Exception {
        String token = login(DEMO_MOBILE, DEMO_PWD);
        String path = "/api/edu/student/v1/addMyFavorites/app";
        // Two favourites are added with different relationType values, so the list filtered by
        // type 1 below holds only q1.
        JSONObject added = post("exam.example", path, params("tokenId", token, "relObjectUuid", "q1", "paperUuid", "p1", "relationType", "1"));
        assertEquals("200", added.getString("code"));
        String favoritesUuid = added.getJSONObject("data").getString("favoritesUuid");
        post("exam.example", path, params("tokenId", token, "relObjectUuid", "q2", "paperUuid", "p1", "relationType", "2"));

        // pageNum starts at 0 here.
        JSONObject list = post("exam.example", "/api/edu/student/v1/getMyFavoritesList/app", params("tokenId", token, "relationType", "1", "pageNum", 0, "pageSize", 10));
        JSONArray items = list.getJSONArray("data");
        assertEquals(1, items.size());
        assertEquals("q1", items.getJSONObject(0).getString("relObjectUuid"));
        assertEquals(favoritesUuid, items.getJSONObject(0).getString("favoritesUuid"));

        // A tourist token from a device MAC is a second user; its list is empty although the seed
        // user has a favourite.
        String tourist = post("api.example", "/api/user/account/v0/tourists/submit/app", params("mac", "02:00:00:00:00:00"))
                .getJSONObject("data").getString("tokenId");
        assertEquals(0, post("exam.example", "/api/edu/student/v1/getMyFavoritesList/app", params("tokenId", tourist)).getJSONArray("data").size());

        // Removing by favoritesUuid empties the type 1 list.
        JSONObject removed = post("exam.example", "/api/edu/student/v1/removeMyFavorites/app", params("tokenId", token, "favoritesUuid", favoritesUuid));
        assertEquals("200", removed.getString("code"));
        assertEquals(0, post("exam.example", "/api/edu/student/v1/getMyFavoritesList/app", params("tokenId", token, "relationType", "1")).getJSONArray("data").size());

        // With no tokenId at all, the list answers code "401".
        assertEquals("401", post("exam.example", "/api/edu/student/v1/getMyFavoritesList/app", params()).getString("code"));
    }

    @Test
    public void proxyCallIsRoutedByRealPathAndClaimsOnce() throws Exception {
        String token = login(DEMO_MOBILE, DEMO_PWD);
        Map<String, String> headers = new LinkedHashMap<>();
        // The module and real-path headers choose the handler behind the single proxy path.
        headers.put("module", "order-center");
        headers.put("real-path", "v1/oder-center/vipCard/receiveVipCard");
        // The first claim of card vc001 answers "200"; the second, same user and id, answers "600"
        // with 您已领取过, so each card is claimed once.
        assertEquals("200", post("app-api.example", "/api/api-proxy/call/app", params("tokenId", token, "id", "vc001"), headers).getString("code"));
        JSONObject second = post("app-api.example", "/api/api-proxy/call/app", params("tokenId", token, "id", "vc001"), headers);
        assertEquals("600", second.getString("code"));
        assertEquals("您已领取过", second.getString("message"));
    }

    @Test
    public void readsEncryptedJsonDataBodyAndCountsUnreadMessages() throws Exception {
        // The platform calls send {"data":"<encrypted JSON>"} as application/json.
        Map<String, Object> p = params("loginName", DEMO_MOBILE, "pwd", DEMO_PWD);
        JSONObject body = new JSONObject();
        // The whole parameter map is encrypted and sent under data, not as the form field post()
        // uses.
        body.put("data", AESOperator.getInstance().encrypt(JSON.toJSONString(p)));
        // send is called directly so the body can be JSON.
        JSONObject login = send(url("api.backend.example", "/api/appcustomer/login"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString()), null);
        String token = login.getJSONObject("data").getString("tokenId");

        JSONObject counts = post("app-api.example", "/api/appinteface/innerMessageNew/getMessageAllCount", params("tokenId", token));
        // This endpoint answers success with "0000".
        assertEquals("0000", counts.getString("code"));
        // allMessageCount is itself a JSON string, so it is parsed a second time.
        JSONObject all = JSON.parseObject(counts.getJSONObject("data").getString("allMessageCount"));
        // Counts by message type: 2 in all, 1 of type "1" and none of type "6".
        assertEquals(2, all.getIntValue("all"));
        assertEquals(1, all.getIntValue("1"));
        assertEquals(0, all.getIntValue("6"));
    }

    /**
     * Logs in and returns the tokenId; used by tests that need a logged-in user.
     */
    private String login(String name, String pwd) throws Exception {
        return post("api.backend.example", "/api/appcustomer/login", params("loginName", name, "pwd", pwd))
                .getJSONObject("data").getString("tokenId");
    }

    /**
     * Takes alternating key and value arguments; an odd count fails on kv[i + 1].
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        // Added after the pairs, so they always end up in the map and override the same keys given
        // as arguments: params("a", 1) gives {a=1, loginType=customer, equipment=Android}.
        map.put("loginType", "customer");
        map.put("equipment", "Android");
        return map;
    }

    private String url(String host, String path) {
        // Over HTTPS the host name is kept so the hosts file resolves it; over HTTP the host
        // argument is not used and every call goes to 127.0.0.1.
        return backend.httpsPort() > 0 ? "https://" + host + ":" + backend.httpsPort() + path
                : "http://127.0.0.1:" + backend.httpPort() + path;
    }

    /** Posts like BaseHttpRequest.sendPostData: one form field, requestStr, the encrypted JSON. */
    private JSONObject post(String host, String path, Map<String, Object> params) throws Exception {
        // No extra headers.
        return post(host, path, params, null);
    }

    private JSONObject post(String host, String path, Map<String, Object> params, Map<String, String> headers) throws Exception {
        // The replace removes whitespace, line breaks included, and '*' from the encrypted text
        // before it becomes the form value.
        String requestStr = AESOperator.getInstance().encrypt(JSON.toJSONString(params)).replaceAll("[\\s*\t\n\r]", "");
        return send(url(host, path), new FormBody.Builder().add("requestStr", requestStr).build(), headers);
    }

    private JSONObject send(String url, RequestBody body, Map<String, String> headers) throws Exception {
        // Each call is a POST to the full URL built by url().
        Request.Builder request = new Request.Builder().url(url).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                // header() replaces any earlier value of the same name.
                request.header(h.getKey(), h.getValue());
            }
        }
        // try-with-resources closes the response and its body after reading.
        try (Response response = client.newCall(request.build()).execute()) {
            // The HTTP status is 200 even for refused calls; refusals show in the JSON code and
            // message.
            assertEquals(200, response.code());
            return JSON.parseObject(response.body().string());
        }
    }
}
