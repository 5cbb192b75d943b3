/*
 * Fetches the full list of channels for the channel management page by posting type "channel" to
 * the channel subscription endpoint. The outcome is published to the inherited result LiveData as
 * a one-entry map keyed "success" or "fail".
 */
package com.galsalor.lib_news.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * 新闻频道页面ViewModel
 **/
public class NewsChannelActivityViewModel extends BaseViewModel<List<ChannelListResult>> {
    private BaseHttpRequest baseHttpRequest;

    public NewsChannelActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 获取所有频道
     */
    public void requestHomeChannelTitle() {
        // Code "0" publishes the parsed list under "success" even when it is null or empty. Any
        // other code, and any network failure, publishes "fail" with null. There is no retry.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "channel");
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v0/channelSubscription/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<ChannelListResult>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<ChannelListResult> beanList = GsonUtil.changeGsonToList(responseData.getData(), ChannelListResult.class);
                    map.put("success", beanList);
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<ChannelListResult>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
