/*
 * Builds a paged keyword search request and posts it through BaseHttpRequest, along with a second
 * map that names the module and the real path. The outcome is published in the inherited result as
 * a single-entry map. The page number set through setPageNum is read at request time, so callers
 * set it before each requestOpenWords. Once the model is cleared the request object is dropped and
 * later requests do nothing.
 */
package com.galsalor.lib_news.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.FocusBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 舆情搜索：按关键词分页查找关注词，每页 10 条。结果以 "success"（失败为 null）放入 result。
 */
public class SearchOpenWordsActivityViewModel extends BaseViewModel<List<FocusBean>> {

    private int pageNum;
    private BaseHttpRequest baseHttpRequest;

    public SearchOpenWordsActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 页码以字符串返回，"0" 为第一页
     */
    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        baseHttpRequest = null;
    }

    public void requestOpenWords(String keyword) {
        // baseHttpRequest is set to null in onCleared, so a request made after clearing returns
        // without any callback.
        if (baseHttpRequest == null) return;
        Map<String, String> stringParams = new HashMap<>();
        stringParams.put("keyword", keyword);
        stringParams.put("pageNum", getPageNum());
        stringParams.put("pageSize", "10");
        Map<String, String> params = new HashMap<>();
        params.put("module", "spider");
        params.put("real-path", CommonNet.GET_OPEN_WORDS);
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", stringParams, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<FocusBean>> map = new HashMap<>();
                // A 200 code puts the parsed list under "success"; any other code puts null under
                // "fail", so observers must check both keys.
                if (code.equals("200")) {
                    map.put("success", GsonUtil.changeGsonToList(data.getData(), FocusBean.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<FocusBean>> map = new HashMap<>();
                // Unlike a non-200 reply, this path reuses the "success" key with a null value.
                map.put("success", null);
                result.setValue(map);
            }
        });
    }
}
