/*
 * Sends the device requests of the detection screen and hands each reply to the one devicesView it
 * was built with. Each request builds a fresh parameter map and posts it through the shared
 * BasePostRequest. On success the reply is parsed into the bean its view callback expects; each
 * failure goes to resultFail with the error message. onCreate must run before any request, and
 * onDestroy drops both the view and the request object, so a reply that arrives later reaches no
 * view.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.BindDeviceInfo;
import com.netease.nim.yunduo.author.bean.DeviceAllBean;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's measuring devices of one type: the bound ones (queryBindedDevices), binding a found
 * device (bindDeviceInfo), removing a binding (removeDeviceInfo), and whom a measurement can be
 * for (getFamilyBindUser: the user himself, then his family members, the reply's binderinfos).
 */
public class CapacityDetectionPresenter implements BaseInf.BasePresenter {
    private CapacityDetectionContract.devicesView mView;
    private BasePostRequest basePostRequest;

    public CapacityDetectionPresenter(CapacityDetectionContract.devicesView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        // Creates the request object only once, so calling onCreate again keeps the existing one.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Asks for the devices bound for one deviceType and passes the reply to resultQuery, parsed as
     * DeviceAllBean; what the parse yields on empty or bad data depends on GsonUtil.
     */
    public void resultQuery(String deviceType) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType);
        basePostRequest.requestString(CommonNet.BLUE_BOOTH_QUERY_BINDS, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView != null) {
                    mView.resultQuery(GsonUtil.changeGsonToBean(data, DeviceAllBean.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(errorMsg);
                }
            }
        });
    }

    /**
     * Binds one found device. All four values go into the map as given, with no null-to-empty
     * replacement, and the reply reaches resultBind parsed as BindDeviceInfo.
     */
    public void bindDevice(String deviceType, String deviceId, String deviceName, String deviceMac) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType);
        map.put("deviceId", deviceId);
        map.put("deviceName", deviceName);
        map.put("deviceMac", deviceMac);
        basePostRequest.requestString(CommonNet.BLUE_BOOTH_BIND, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView != null) {
                    mView.resultBind(GsonUtil.changeGsonToBean(data, BindDeviceInfo.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(errorMsg);
                }
            }
        });
    }

    /**
     * Removes the binding named by uuid; the raw reply string goes to resultRemove unparsed.
     */
    public void removeDevice(String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        basePostRequest.requestString(CommonNet.BLUE_BOOTH_REMOVE, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView != null) {
                    mView.resultRemove(data);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(errorMsg);
                }
            }
        });
    }

    /**
     * Posts with an empty map and builds the list of people a measurement can be for.
     */
    public void familyBindUser() {
        basePostRequest.requestString(CommonNet.BIND_FAMILY_DOCTOR, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // A null parse is replaced by an empty bean, so the list below can always be set
                // on it.
                FamilyBindInfoBean bean = GsonUtil.changeGsonToBean(data, FamilyBindInfoBean.class);
                if (bean == null) {
                    bean = new FamilyBindInfoBean();
                }
                List<FamilyBindInfo> lists = new ArrayList<>();
                // The user himself always comes first, with the customer uuid stored under
                // sp_customerUuid in the sp_user preferences and the flag set to true; for
                // example, a reply with two binders yields three entries.
                lists.add(new FamilyBindInfo("为自己报名", SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true));
                // The family part is read again from the raw reply, as its own JSON string under
                // binderinfos. It is appended only when that text is non-empty and parses to a
                // list.
                String binders = JSONUtil.toObj(data).optString("binderinfos");
                if (!TextUtils.isEmpty(binders)) {
                    List<FamilyBindInfo> family = GsonUtil.changeGsonToList(binders, FamilyBindInfo.class);
                    if (family != null) {
                        lists.addAll(family);
                    }
                }
                bean.setLists(lists);
                if (mView != null) {
                    mView.resultFamily(bean);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        basePostRequest = null;
    }
}
