/*
 * Sends the family-doctor address requests for one customer and hands each accepted reply to the
 * familyAddress view. Each public method builds a fresh parameter map holding showCustomerUuid,
 * adds its own fields and goes through post. post passes the reply text on only when the reply has
 * the success code and data; otherwise it toasts the server message. The shared BasePostRequest
 * exists only between onCreate and onDestroy, so requests must be made in that window.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The home address of the customer a family doctor serves (showCustomerUuid): the saved address,
 * the places of one level (provinces, or the cities, regions or streets of a parent), the check
 * that the address may be changed, and the change. A refused request shows its message.
 */
public class FamilyDoctorsAddressPresenter implements BaseInf.BasePresenter {

    /**
     * Reply code that marks a request as accepted; any other code, even one that comes with data,
     * ends in the toast branch.
     */
    private static final String SUCCESS = "0000";

    private ReportContract.familyAddress mView;
    private BasePostRequest basePostRequest;

    public FamilyDoctorsAddressPresenter(ReportContract.familyAddress mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // Keeps the existing request object if onCreate runs twice.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, any call to post dereferences null, so the view must stop sending requests
        // once it is destroyed.
        basePostRequest = null;
    }

    public void getAddress(String showCustomerUuid) {
        post(CommonNet.ADDRESS_INFO, params(showCustomerUuid), data -> mView.addressData(GsonUtil.changeGsonToBean(data, UserInfoBean.class)));
    }

    /** type: "" for the provinces, else "city", "region" or "street" under parentUuid. */
    public void getArea(String type, String parentUuid, String showCustomerUuid) {
        Map<String, String> map = params(showCustomerUuid);
        map.put("requestType", type);
        map.put("AreaId", parentUuid);
        // The places come back under the list key of the reply object and are mapped to
        // DialogListBean before they reach the view.
        post(CommonNet.GET_PRO, map, data -> mView.getAreaData(GsonUtil.changeGsonToList(JSON.parseObject(data).getString("list"), DialogListBean.class)));
    }

    public void check(String showCustomerUuid) {
        // The view receives the raw reply text and has to read from it whether editing is allowed.
        post(CommonNet.ADDRESS_CHECK, params(showCustomerUuid), data -> mView.isEdit(data));
    }

    public void edit(String area, String address, String provinceId, String cityId, String regionId, String streetId, String showCustomerUuid) {
        Map<String, String> map = params(showCustomerUuid);
        map.put("area", area);
        map.put("address", address);
        map.put("province", provinceId);
        map.put("city", cityId);
        map.put("region", regionId);
        map.put("street", streetId);
        post(CommonNet.EDIT_ADDRESS, map, data -> mView.edit(data));
    }

    private static Map<String, String> params(String showCustomerUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("showCustomerUuid", showCustomerUuid);
        return map;
    }

    private interface Answer {
        void data(String data);
    }

    private void post(String url, Map<String, String> map, Answer answer) {
        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Both conditions are needed: a reply with code 0000 whose data
                // StringUtil.isNotNull rejects still toasts the message instead of calling the
                // view.
                if (SUCCESS.equals(code) && StringUtil.isNotNull(data)) {
                    answer.data(data);
                } else {
                    ToastUtils.showShort(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                ToastUtils.showShort(AppGlobals.getsApplication(), message);
            }
        });
    }
}
