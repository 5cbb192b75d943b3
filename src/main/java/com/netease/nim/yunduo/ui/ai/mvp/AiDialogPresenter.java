/*
 * Presenter for the AI chat screen: each method builds a request, sends it through a shared
 * BaseHttpRequest, parses the JSON reply with GsonUtil into a lib_common bean and hands it to the
 * view callback that matches the call. Except sendDialogMessage, every call goes to one gateway
 * proxy URL and picks the backend path with the module and real-path headers, and for those calls
 * only a "200" code reaches the view. onCreate must run before any request, which the constructor
 * ensures; it also builds an OkHttpClient whose network interceptor rewrites response bodies to an
 * unknown length.
 */
package com.netease.nim.yunduo.ui.ai.mvp;

import android.content.Context;

import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.ai.AiDialogHistoryBean;
import com.galsalor.lib_common.bean.ai.AiModelBean;
import com.galsalor.lib_common.bean.ai.ChatApiBean;
import com.galsalor.lib_common.bean.ai.CreateDialogBean;
import com.galsalor.lib_common.bean.ai.ReadAiDialogBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AiDialogPresenter extends BasePresenter implements AiDialogContract.presenter {
    /**
     * Created in onCreate; every request method calls it directly, so onCreate must have run
     * first.
     */
    protected BaseHttpRequest baseHttpRequest;
    private AiDialogContract.view mView;
    private Context mContext;
    private OkHttpClient client = null;

    public AiDialogPresenter(AiDialogContract.view view, Context context) {
        this.mView = view;
        this.mContext = context;
        // Runs onCreate here so the HTTP helper and client exist before the first request; the
        // null checks inside make any later call to onCreate keep the same instances.
        onCreate();
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        if (client == null) {
            // 网络拦截器把响应体长度置为未知(-1)，以便按流读取
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addNetworkInterceptor(chain -> {
                        // The rebuilt body wraps the original source instead of copying it, so the
                        // stream is read once, through the new body.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(ResponseBody.create(
                                        response.body().contentType(), -1, response.body().source())).build();
                    });
            // The builder goes through the Welvilio instrumentation hook, so calls on this client
            // are traced.
            client = OkHttp3Instrumentation.builderInit(builder);
        }
    }

    @Override
    public void requestAiModel() {
        // No query parameters here: the gateway URL is shared by every call in this class, and the
        // two headers choose the backend path.
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/models");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Only the string code "200" delivers a result; other codes and failures leave the
                // view without a callback.
                if (code.equals("200")) {
                    // data.getData() is expected to hold a JSON array; each element becomes an
                    // AiModelBean.
                    ArrayList<AiModelBean> bean = (ArrayList<AiModelBean>) GsonUtil.changeGsonToList(data.getData(), AiModelBean.class);
                    // mView is only set in the constructor; the check covers a null view being
                    // passed in.
                    if (mView != null) {
                        mView.getAiModel(bean);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    @Override
    public void requestCreateDialog() {
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/create");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Same "200" rule as requestAiModel; here the payload is one object, parsed into a
                // CreateDialogBean.
                if (code.equals("200")) {
                    CreateDialogBean bean = GsonUtil.changeGsonToBean(data.getData(), CreateDialogBean.class);
                    if (mView != null) {
                        mView.getCreateDialog(bean);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    @Override
    public void sendDialogMessage(String chatId, String content, String name) {
        // Unlike the other calls this goes through a dedicated helper that needs the Context, has
        // no "200" check here, and forwards both the reply and the error message to the view.
        baseHttpRequest.requestSendDialogMessage(mContext, chatId, content, name, new BaseHttpRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (mView != null) {
                    // data carries the reply text, not a status message.
                    mView.getDialogMessage(data);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.requestFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void requestAiDialogHistory(int page) {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as its decimal text, e.g. page 3 becomes "3"; the page size is
        // fixed at 20 for every call.
        map.put("page", String.valueOf(page));
        map.put("pageSize", "20");
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/list");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    // Parsed as a list of AiDialogHistoryBean and passed whole to the view, which
                    // must append or replace by page itself.
                    ArrayList<AiDialogHistoryBean> bean = (ArrayList<AiDialogHistoryBean>) GsonUtil
                            .changeGsonToList(data.getData(), AiDialogHistoryBean.class);
                    if (mView != null) {
                        mView.getAiDialogHistoryList(bean);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    @Override
    public void requestReadAiDialog(String id) {
        Map<String, String> map = new HashMap<>();
        // The dialog id travels as a request parameter, not in the real-path header.
        map.put("id", id);
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/get");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    ReadAiDialogBean bean = GsonUtil.changeGsonToBean(data.getData(), ReadAiDialogBean.class);
                    if (mView != null) {
                        mView.getReadAiDialogBean(bean);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    @Override
    public void requestDeleteAiDialogHistory(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/delete");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The callback takes no arguments, so the view must remember which id it asked to
                // delete.
                if (code.equals("200")) {
                    if (mView != null) {
                        mView.deleteAiDialogHistory();
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    @Override
    public void refreshChatApi(String id,String dialogId) {
        Map<String, String> map = new HashMap<>();
        // Only id is sent; dialogId never leaves the device and is captured by the callback to be
        // passed back with the result.
        map.put("id", id);
        Map<String, String> header = new HashMap<>();
        header.put("module", "spider");
        header.put("real-path", "/public/ai-chat/refreshChatApi");
        baseHttpRequest.requestString1("https://gateway.example/api/api-proxy/call/app", map, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    ChatApiBean bean = GsonUtil.changeGsonToBean(data.getData(), ChatApiBean.class);
                    if (mView != null) {
                        mView.getChatApi(bean,dialogId);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }
}
