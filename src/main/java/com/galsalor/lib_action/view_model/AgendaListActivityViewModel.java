/*
 * Fetches the agenda list for one activity through the shared proxy endpoint. It publishes the
 * list on the inherited result as a one-entry map keyed "success" or "fail". Set agendaUuid and
 * queryType first, because requestAgendaList reads them when it builds the query.
 */
package com.galsalor.lib_action.view_model;

import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程列表
 */
public class AgendaListActivityViewModel extends BaseViewModel<List<AgendaListBean>> implements IAgendaViewModel {
    private String agendaUuid;
    private BaseHttpRequest baseHttpRequest;
    private String queryType;

    public AgendaListActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //销毁
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    /**
     * 日程
     */
    @Override
    public void requestAgendaList() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("agendaUuid", getAgendaUuid());
        hashMap.put("queryType", getQueryType());
        Map<String, String> head = new HashMap<>();
        // The target is named in these headers, not in the URL, which is shared with the award and
        // company models.
        head.put("module", "topic-module");
        head.put("real-path", "/public/activity/agendaList");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<AgendaListBean>> maps = new HashMap<>();
                // Success is code "200". A null body or the literal "[]" publishes "fail" with a
                // null list.
                if (code.equals("200")) {
                    if (data.getData() == null || data.getData().equals("[]")) {
                        maps.put("fail", null);
                        result.setValue(maps);
                        return;
                    }
                    List<AgendaListBean> list = GsonUtil.changeGsonToList(data.getData(), AgendaListBean.class);
                    // Unlike the activity list, nothing is cached here, so the screen has no
                    // offline copy.
                    maps.put("success", list);
                } else {
                    maps.put("fail", null);
                }
                result.setValue(maps);

            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<AgendaListBean>> maps = new HashMap<>();
                // A network failure publishes the same "fail" shape as a bad code, so observers
                // need only one branch for both.
                maps.put("fail", null);
                result.setValue(maps);
            }
        });
    }

    @Override
    public String getAgendaUuid() {
        return agendaUuid;
    }

    @Override
    public void setAgendaUuid(String agendaUuid) {
        this.agendaUuid = agendaUuid;
    }

    @Override
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public String getQueryType() {
        return queryType;
    }

}
