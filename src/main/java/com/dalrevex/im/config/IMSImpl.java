/*
 * Holds process-wide static IM session state: application context, base URL, account, nick, token,
 * socket host list and connection listener. init stores the context and URL, optionally installs a
 * logging HTTP client, and posts a connect request. That request's response fills in account, nick
 * and token, builds a one-entry host list and starts the socket client through IMSClientBootstrap.
 * requestSyncData later replaces the stored conversation rows with the server's list and
 * dispatches an update event. loginOut clears the account and head URL and closes both the socket
 * client and the database connection. setDebug(true) must be called before init, because
 * setOkhttps reads the debug flag only at init time.
 */
package com.dalrevex.im.config;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.utils.Logs;
import com.dalrevex.im.utils.ResponseData;
import com.dalrevex.im.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class IMSImpl {
    /**
     * Stored as 1 or 0. It stays 0 unless the five-argument init is used.
     */
    private static int isAuto;
    private static Context context;
    private static String headUrl = "";
    private static String token;
    private static String hosts;
    private static String account = "";
    private static String nick = "";
    private static Boolean debug = false;
    private static String baseUrl;
    /**
     * One shared request helper, used by both the connect POST and the sync POST.
     */
    private static BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private static IMSConnectStatusCallback imsConnectStatusListener;

    public static void init(Context context, String url, String language, boolean isAuto, IMSConnectStatusCallback imsConnectStatusListener) {
        // The flag is recorded before delegating, so getIsAuto already reflects it while the rest
        // of init runs.
        IMSImpl.isAuto = (isAuto ? 1 : 0);
        init(context, url, language, imsConnectStatusListener);
    }

    /**
     * 初始化
     */
    public static void init(Context context, String url, String language, IMSConnectStatusCallback imsConnectStatusListener) {
        Logs.w("union im init");
        // The application context is kept instead of the caller's context, so this static field
        // does not keep an Activity alive.
        IMSImpl.context = context.getApplicationContext();
        baseUrl = url;
        IMSImpl.imsConnectStatusListener = imsConnectStatusListener;
        // This runs before requestConnectData, but it only changes the HTTP client when
        // setDebug(true) was called earlier.
        setOkhttps();
        requestConnectData(language);
        // CommonDaoUtils takes its session from DaoManager in its constructor, so DAO helpers
        // should be created only after this call.
        DaoManager.getInstance().init((Application) context.getApplicationContext());
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        Logs.w("union im login out");
        // Clearing the account makes the next connect request send an empty customerUuid. It also
        // makes requestSyncData return without sending anything.
        setAccount("");
        setHeadUrl("");
        closeNetty();
        DaoManager.getInstance().closeConnection();
    }

    /**
     * 获取链接信息
     */
    public static void requestConnectData(String language) {
        Map<String, String> map = new HashMap<>();
        // The client type is sent as text. customerUuid is empty on first use unless setAccount
        // ran first, and language is added only when it is non-empty.
        map.put("clientType", MessageType.MessageClientType.ANDROID.getMsgClientType() + "");
        map.put("customerUuid", account);
        if (!TextUtils.isEmpty(language)) {
            map.put("language", language);
        }
        baseHttpRequest.sendPostData(baseUrl + "cs/login/v0/connect/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        // The body is parsed twice: first as the response envelope, then its data
                        // string as a JSON object. The null check skips all updates when data does
                        // not parse to an object.
                        ResponseData responseData = JSONObject.parseObject(data, ResponseData.class);
                        JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                        if (jsonObject != null) {
                            // Each field is overwritten only when its key is present, so missing
                            // keys keep whatever value the previous session set.
                            if (jsonObject.containsKey("userId")) {
                                account = jsonObject.getString("userId");
                            }
                            if (jsonObject.containsKey("nick")) {
                                nick = jsonObject.getString("nick");
                            }
                            if (jsonObject.containsKey("onLine")) {
                                boolean isOnline = jsonObject.getBoolean("onLine");
                                SharedPreferencesUtil.getPrefString(getContext(), "device_token_uuid", "");
                                if (isOnline) {
                                    int autoLogin = isAuto;
                                }
                            }
                            if (jsonObject.containsKey("usersig")) {
                                token = jsonObject.getString("usersig");
                            }
                            if (jsonObject.containsKey("socketAddress")) {
                                String host = jsonObject.getString("socketAddress");
                                String port = jsonObject.getString("socketPort");
                                hosts = "[{\"host\":\"" + host + "\", \"port\":" + port + "}]";
                                Log.w("ftx", "socketAddress = " + host);
                                Log.w("ftx", "socketPort = " + port);
                                // The socket client starts only on this path, after account and
                                // token have been taken from the same response, because initNetty
                                // passes both.
                                initNetty(hosts);
                            } else {
                                Log.w("ftx", "socketAddress = null");
                            }
                        }
                    }

                    // Failures are ignored: no state changes and the socket client is not started.
                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    /**
     * 获取离线数据
     */
    public static void requestSyncData(String language) {
        // The account comes from a connect response or setAccount. Without it there is no customer
        // to sync, so no request is sent.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", account);
        if (!TextUtils.isEmpty(language)) {
            map.put("language", language);
        }
        baseHttpRequest.sendPostData(baseUrl + "cs/chat/v0/conversation_list/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        ResponseData responseData = JSONObject.parseObject(data, ResponseData.class);
                        // The code is compared as the string "200". Any other code leaves the
                        // local table untouched and fires no event.
                        if (responseData.getCode().equals("200")) {
                            List<UserDataEntity> userDataEntityList = JSONObject.parseArray(
                                    responseData.getData(), UserDataEntity.class);
                            // All stored conversation rows are deleted before the insert, so the
                            // table ends up holding exactly the server's list. An empty or null
                            // list leaves it empty.
                            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                            if ((userDataEntityList != null) && (userDataEntityList.size() > 0)) {
                                for (UserDataEntity entity : userDataEntityList) {
                                    MessageDataEntity messageDataEntity =
                                            JSONObject.parseObject(entity.getLastMessage(), MessageDataEntity.class);
                                    if (messageDataEntity != null) {
                                        entity.setLocalSendTime(messageDataEntity.getLocalSendTime());
                                        entity.setSortTime(messageDataEntity.getLocalSendTime());
                                    }
                                }
                                DaoUtilsStore.getInstance().getUserDaoUtils().insertMultiple(userDataEntityList);
                            }
                            // Fired after the table has been replaced, including when the list was
                            // empty, so listeners read the new state.
                            CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    public static int getIsAuto() {
        return isAuto;
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        IMSImpl.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static String getNick() {
        return nick;
    }

    public static void setDebug(Boolean isDebug) {
        IMSImpl.debug = isDebug;
    }

    public static Boolean getDebug() {
        return debug;
    }

    public static void setHeadUrl(String url) {
        IMSImpl.headUrl = url;
    }

    public static String getHeadUrl() {
        return headUrl;
    }

    public static String getToken() {
        return token;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 初始化Netty
     */
    private static void initNetty(String hosts) {
        Logs.w("initNetty hosts = " + hosts);
        // Passes the account and token set by the connect response together with the host list
        // built from it.
        IMSClientBootstrap.getInstance().init(account, token, hosts, 1, imsConnectStatusListener);
    }

    private static void closeNetty() {
        IMSClientBootstrap.getInstance().close();
    }

    public static void setOkhttps() {
        //release 不输出日志
        if (!debug) {
            return;
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.e("ftx", "OkHttpMessage:" + message);
                    }
                });
        // BODY level logs the headers and bodies of every request and response through the logger
        // above.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS);
        // The builder goes through the instrumentation hook, which returns the built client. That
        // client is then installed as the shared client for OkHttpUtils.
        OkHttpClient okHttpClient = OkHttp3Instrumentation.builderInit(builder);
        OkHttpUtils.initClient(okHttpClient);
    }
}
