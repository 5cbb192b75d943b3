/*
 * Fetches the current user's conversation list for the contacts screen and publishes it as a
 * one-entry map. A POST with an empty body is sent; a "0" code stores the parsed UserDataEntity
 * list under "success". Any other code, or a failed request, stores null under "fail", giving
 * observers a single key to check.
 */
package com.galsalor.lib_im.view_model;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.dalrevex.im.database.UserDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentContactsListViewModel extends BaseViewModel {

    private BaseHttpRequest baseHttpRequest;

    public FragmentContactsListViewModel() {
        // The field has no initializer, so each instance creates its own request helper here.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 获取会话列表
     */
    public void requestConversationList() {
        Map<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData("https://im.example/api/cs/chat/v0/conversation_list/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, Object> map = new HashMap<>();
                // Only the exact string "0" is treated as success; an empty parsed list is still
                // published under "success".
                if (code.equals("0")) {
                    List<UserDataEntity> list = JSONObject.parseArray(data.getData(), UserDataEntity.class);
                    map.put("success", list);
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, Object> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
