/*
 * Loads the bottom tab-bar entries for the role-tab screen and hands them to observers as a
 * one-entry map. A POST with an empty body is sent; on code "0" the payload is parsed into a list
 * of RoleTabBean stored under "success". Any other code, or a failed request, stores null under
 * "fail", so observers only check which key is present.
 */
package com.galsalor.lib_im.view_model;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_im.bean.RoleTabBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRoleTabViewModel extends BaseViewModel<List<RoleTabBean>>
        implements IActivityRoleTabViewModel {

    private BaseHttpRequest baseHttpRequest;

    public ActivityRoleTabViewModel() {
        // The field has no initializer, so this check passes on every construction and each view
        // model gets its own request helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 请求底部导航栏数据
     */
    @Override
    public void requestGetTabbar() {
        Map<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/getTabbar/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map map = new HashMap<>();
                // Only the exact string "0" counts as success; every other server code takes the
                // "fail" branch.
                if (code.equals("0")) {
                    List<RoleTabBean> roleTabBeans = JSONObject.parseArray(data.getData(), RoleTabBean.class);
                    map.put("success", roleTabBeans);
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
