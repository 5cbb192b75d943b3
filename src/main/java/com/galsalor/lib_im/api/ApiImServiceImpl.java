/*
 * Opens chat screens and starts the instant-messaging module for callers that only know the
 * IImService interface. Each start…Chart method sends one identifier in a POST through a new
 * BaseHttpRequest, then parses the response data into a chat-target bean. If the response flags
 * the caller as the target itself, it shows a toast; otherwise it starts SingleImActivity with
 * that bean. Only response code "0" leads to any visible effect. The init and sync methods read
 * the same stored language name each time they are called, and no field carries state between
 * calls.
 */
package com.galsalor.lib_im.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.activity.ContactsListActivity;
import com.galsalor.lib_im.activity.RoleTabActivity;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.ServiceMessageBean;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.utils.UnionImInit;
import com.dalrevex.im.config.IMSImpl;

import java.util.HashMap;
import java.util.Map;

public class ApiImServiceImpl implements IImService {

    @Override
    public void startProductChart(Context context, String productUuid, ProductCard productCard) {
        // Passes "" as isTask, so the overload below always takes the SingleImActivity.start path
        // and never starts a new task.
        startProductChart(context, productUuid, productCard, "");
    }

    @Override
    public void startProductChart(Context context, String productUuid, ProductCard productCard, String isTask) {
        // A fresh request object per call; nothing from an earlier call is reused.
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", productUuid);
        baseHttpRequest.sendPostData("https://im-api.example/api/cs/service/v0/getProductCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Any code other than "0" falls through silently, so the user sees nothing.
                if (code.equals("0")) {
                    ServiceImBean serviceImBean = FastJsonInstrumentation.parseObject(responseData.getData(), ServiceImBean.class);
                    // When the service flag is set, no chat opens. The user gets a toast instead.
                    if (serviceImBean.isIsCurrentCustSvc()) {
                        // Looks up cached localized text under group "message", key
                        // "account_forItem". A null or empty value falls back to the bundled
                        // string resource, because TextUtils.isEmpty treats both as empty.
                        String kf_toast = LocalCacheUtils.getLanguageKVSName("message", "account_forItem");
                        ToastUtil.showToast(TextUtils.isEmpty(kf_toast) ?context.getString(R.string.text_account_for_item) : kf_toast);
                    } else {
                        // Only the exact string "task" selects startNewTask. Null, "" or any other
                        // value opens with start. Calling equals on the literal keeps a null
                        // isTask from throwing.
                        if ("task".equals(isTask)) {
                            SingleImActivity.startNewTask(context, serviceImBean, productCard);
                        } else {
                            SingleImActivity.start(context, serviceImBean, productCard);
                        }
                    }
                }
            }

            // The failure callback is empty, so a network or server failure produces no toast and
            // no screen.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startOrderChart(Context context, String orderUuid, OrderCard orderCard) {
        // Follows the same path as the product chat, keyed by orderUuid. It hands the order card
        // to SingleImActivity and has no new-task variant.
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        baseHttpRequest.sendPostData("https://im-api.example/api/cs/service/v0/getOrderCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    ServiceImBean serviceImBean = FastJsonInstrumentation.parseObject(responseData.getData(), ServiceImBean.class);
                    if (serviceImBean.isIsCurrentCustSvc()) {

                        // Uses a different cache entry (group "orders", key "kf_toast") and a
                        // different fallback resource from the product case.
                        String kf_toast = LocalCacheUtils.getLanguageKVSName("orders", "kf_toast");
                        ToastUtil.showToast(TextUtils.isEmpty(kf_toast) ?context.getString(R.string.text_kf_toast) : kf_toast);
                    } else {
                        SingleImActivity.start(context, serviceImBean, orderCard);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }

    @Override
    public void startAuthorChart(Context context, String authorId) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);
        // Parses into ServiceMessageBean rather than ServiceImBean and checks isCurrentUser
        // instead of the customer-service flag.
        baseHttpRequest.sendPostData("https://im-api.example/api/cs/service/v0/getNewsManPM/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    ServiceMessageBean serviceMessageBean = FastJsonInstrumentation.parseObject(responseData.getData(), ServiceMessageBean.class);
                    if (serviceMessageBean.isIsCurrentUser()) {
                        // A fixed literal message, not looked up in the localized cache and
                        // without a resource fallback.
                        ToastUtil.showToast("该账号为当前用户");
                    } else {
                        // Passes "" as the third argument of this SingleImActivity.start overload.
                        SingleImActivity.start(context, serviceMessageBean, "");
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startSignChart(Context context, String userId) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        // The userId parameter is sent under the request key "supplierId".
        map.put("supplierId", userId);
        baseHttpRequest.sendPostData("https://im-api.example/api/cs/service/v0/getAppointmentCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Unlike the other chat starters, there is no self-check here. Every code-"0"
                // response opens the chat.
                if (code.equals("0")) {
                    ServiceImBean serviceImBean = FastJsonInstrumentation.parseObject(responseData.getData(), ServiceImBean.class);
                    // Forces conversationType "3" and myselfRole "1" whatever the response held.
                    // These equal the bean's field defaults, so values parsed from the response
                    // are replaced.
                    serviceImBean.setConversationType("3");
                    serviceImBean.setMyselfRole("1");
                    SingleImActivity.start(context, serviceImBean);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    public Fragment getContactsListFragment() {
        // Each call builds a new fragment, created with an empty argument.
        return ContactsListFragment.createFragment("");
    }

    @Override
    public void startContactsListActivity(Context context) {
        ContactsListActivity.start(context);
    }

    @Override
    public void startRoleTab(Context context) {
        RoleTabActivity.start(context);
    }

    @Override
    public void startUnionImInit(Context context) {
        // The language name comes from the "sp_user" preferences under key "language_name" and is
        // read fresh on every call.
        String currentLocaleLanguages= SPUtils.getInstance("sp_user").getString("language_name");
        UnionImInit.init(context,currentLocaleLanguages);
    }

    @Override
    public void startUnionImInit(Context context, boolean isMember) {
        String currentLocaleLanguages= SPUtils.getInstance("sp_user").getString("language_name");
        // Same as the one-argument overload, but it also forwards isMember to UnionImInit.
        UnionImInit.init(context,currentLocaleLanguages,isMember);

    }

    @Override
    public void updateLocationData() {
        String currentLocaleLanguages= SPUtils.getInstance("sp_user").getString("language_name");
        // Passes only the stored language name to IMSImpl.requestSyncData; nothing else is read or
        // sent.
        IMSImpl.requestSyncData(currentLocaleLanguages);
    }
}
