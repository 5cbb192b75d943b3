/*
 * Loads an activity's details and its sub-lists (common lists, agenda, award entries, contestants,
 * public winners), its QR string and the user's sign-up status, publishing each outcome on its own
 * MutableLiveData. Requests read the activity uuid set through setIntent or setActivityUuid, and
 * paged ones also read per-type page number and size that callers must store first with putPageNum
 * and putPageSize. Each callback posts a one-entry map: "success" with the parsed value, "success"
 * with null when the data is null or the text "[]", or "fail" with null. Award and contestant
 * responses save server params per list type, which later non-zero pages send back.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionAwardListBean;
import com.galsalor.lib_action.bean.ActionAwardPublicBean;
import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_action.bean.AgendaResultBean;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionDetailsActivityViewModel extends BaseViewModel<ActionDetailsBean> implements IActionDetailsViewModel {

    /**
     * Page numbers keyed by list type, the same queryType string handed to the request methods;
     * getPageNum unboxes the stored Integer, so a type must be put here before its first request
     * or the call throws NullPointerException.
     */
    private Map<String, Integer> pages = new HashMap<>();
    /**
     * Cached MultiTitleBean per list type, touched only by putReportModels and getReportModels.
     */
    private Map<String, MultiTitleBean> reportModels = new HashMap<>();
    /**
     * Page sizes keyed by list type; like pages, a type needs an entry before any request reads
     * it, because getPageSize unboxes the value.
     */
    private Map<String, Integer> pagesSize = new HashMap<>();
    /**
     * Totals per list type, written by putPageTotal; getPageTotal unboxes, so reading an unset
     * type throws.
     */
    private Map<String, Integer> pagesTotal = new HashMap<>();
    /**
     * Id sent by every request, under the name activityUuid, awardsUuid, uuid or objUuid depending
     * on the endpoint.
     */
    private String activityUuid;
    /**
     * Gets the same one-entry map as the inherited result LiveData from requestActionDetails, so a
     * second observer can follow the detail load.
     */
    private MutableLiveData<Map<String, ActionDetailsBean>> playbacklist = new MutableLiveData<>();

    /**
     * Each result LiveData below carries a one-entry map keyed "success" or "fail"; a "success"
     * entry may hold null when the server returned no data, so observers must check the value as
     * well as the key.
     */
    private MutableLiveData<Map<String, CommonResultBean>> commonResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, AgendaResultBean>> agendaResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, ActionAwardListBean>> awardResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, ActionVoteStatusBean>> voteStrResult = new MutableLiveData<>();//获取投票状态

    /**
     * The contestant list and contestant search both post here, holding only the parsed entry list
     * rather than the whole ActionAwardListBean.
     */
    private MutableLiveData<Map<String, List<ActionAwardBean>>> awardUserResult = new MutableLiveData<>();
    /**
     * Filled by requestAwardsPublicList with the list parsed straight from the response array.
     */
    private MutableLiveData<Map<String, List<ActionAwardPublicBean>>> awardPublicResult = new MutableLiveData<>();

    /**
     * Holds the raw QR string from requestActivityQR under the same success and fail keys.
     */
    private MutableLiveData<Map<String, String>> image = new MutableLiveData<>();

    /**
     * Award detail taken from the "award_detail" intent extra or set directly; this class only
     * stores and returns it.
     */
    private AwardDetailBean awardDetailBean;

    private MutableLiveData<Map<String, Boolean>> totalResult = new MutableLiveData<>();
    public MutableLiveData<Integer> mPosition = new MutableLiveData<>();

    /**
     * Assigned only when the intent carries "locationUuid"; requestCommonList sends it as
     * selectUuid for plain list types when it is non-empty.
     */
    private String locationUuid;
    private String title;
    private List<CommonBean> dateList;

    /**
     * Sent as mainUuid only for the "image" list type; every other type sends an empty string.
     */
    private String mainUuid = "";
    /**
     * Sort value sent with the award entry requests until setSortMethod replaces it.
     */
    private String sortMethod = "1";
    /**
     * Server-returned params per award list type, saved from each successful entry response and
     * merged into the next request of that type unless its page number is 0.
     */
    private Map<String, Map<String, String>> awardParams = new HashMap<>();
    /**
     * Same role as awardParams but for the contestant requests, which keep their own map so entry
     * and contestant params never mix.
     */
    private Map<String, Map<String, String>> awardContestantParams = new HashMap<>();
    /**
     * Sort value for the contestant requests, kept apart from sortMethod and replaced through
     * setSortUserMethod.
     */
    private String sortUserMethod = "7";

    /**
     * One request helper, created in the constructor, serves every call this view model makes.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * Posts the sign-up status string read by getSignMsg.
     */
    private MutableLiveData<Map<String, String>> signUpStatusResult = new MutableLiveData<>();

    public void setActivityUuid(String activityUuid){
        this.activityUuid = activityUuid;
    }

    @Override
    public void setMainUuid(String mainUuid){
        this.mainUuid = mainUuid;
    }

    @Override
    public void setSortMethod(String sortMethod){
        this.sortMethod = sortMethod;
    }

    @Override
    public void setSortUserMethod(String sortUserMethod){
        this.sortUserMethod = sortUserMethod;
    }

    @Override
    public List<CommonBean> getDateList() {
        return dateList;
    }

    @Override
    public void setDateList(List<CommonBean> dateList) {
        this.dateList = dateList;
    }

    public ActionDetailsActivityViewModel() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void requestActionDetails() {
        // Uses sendPostData with an Object-valued map, unlike the list requests, which go through
        // the proxy endpoint with String maps and extra headers.
        Map<String,Object> params = new HashMap<>();
        params.put("activityUuid", activityUuid);

        // The stored inviter id is sent as shareId only when it is non-empty; TextUtils.isEmpty
        // also skips it when the stored value is null.
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) params.put("shareId", shareId);

        baseHttpRequest.sendPostData("https://api.example/api/topicAndActive/v2/activityDetail/web", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ActionDetailsBean> map = new HashMap<>();
                // This endpoint signals success with code "0", while the proxy-backed requests
                // below expect "200"; any other code falls through to "fail".
                if (code.equals("0")) {
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        ActionDetailsBean bean = GsonUtil.changeGsonToBean(responseData.getData(), ActionDetailsBean.class);
                        // On success playbacklist is set twice: here and again below, both times
                        // after the bean is added to the map.
                        map.put("success", bean);
                        playbacklist.setValue(map);
                    } else {
                        // An empty payload, null or the text "[]", publishes success with a null
                        // bean to both LiveData and returns so the shared setValue calls at the
                        // end are skipped.
                        map.put("success", null);
                        result.setValue(map);
                        playbacklist.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
                playbacklist.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ActionDetailsBean> map = new HashMap<>();
                // A transport failure posts the same "fail" map to both result and playbacklist,
                // keeping the two observers in step.
                map.put("fail", null);
                result.setValue(map);
                playbacklist.setValue(map);
            }
        });
    }

    /**
     * 获取奖项列表详情
     */
    @Override
    public AwardDetailBean getAwardDetailBean() {
        return awardDetailBean;
    }
    /**
     * 设置奖项列表详情
     */
    @Override
    public void setAwardDetailBean(AwardDetailBean awardDetailBean) {
        this.awardDetailBean = awardDetailBean;
    }

    @Override
    public void setIntent(Intent intent) {
        // The activity uuid comes from the "customerUuid" extra; getStringExtra returns null when
        // it is absent, and requests then send a null id.
        setActivityUuid(intent.getStringExtra("customerUuid"));
        title = intent.getStringExtra("title");
        // award_detail and locationUuid are assigned only when present, so values set earlier
        // survive an intent that lacks them.
        if (intent.hasExtra("award_detail")){
            awardDetailBean = (AwardDetailBean) intent.getSerializableExtra("award_detail");
        }
        if (intent.hasExtra("locationUuid")){
            locationUuid = intent.getStringExtra("locationUuid");
            Log.w("ftx", "locationUuid = " + locationUuid);
        }
    }

    /**
     * Getters hand out the raw MutableLiveData, so callers can observe it and also post to it
     * directly.
     */
    @Override
    public MutableLiveData getCommonResult() {
        return commonResult;
    }

    @Override
    public MutableLiveData getAgendaResult() {
        return agendaResult;
    }

    @Override
    public MutableLiveData getAwardResult() {
        return awardResult;
    }

    @Override
    public MutableLiveData getVoteStrResult() {
        return voteStrResult;
    }

    @Override
    public void setVoteStrResult(Map<String, ActionVoteStatusBean> map) {
        // Lets a caller publish a vote status map directly; no request in this class fills
        // voteStrResult.
        voteStrResult.setValue(map);
    }

    @Override
    public MutableLiveData getAwardUserResult() {
        return awardUserResult;
    }

    @Override
    public MutableLiveData getAwardPublicResult() {
        return awardPublicResult;
    }

    @Override
    public void requestCommonList(final String queryType) {
        // pageNum and pageSize are looked up by the full queryType string, underscore form
        // included, so the page maps must be keyed the same way.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("activityUuid", activityUuid);
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));

        // A composite type must split into at least three parts: for "x_abc_agenda" selectUuid is
        // "abc" and queryType is "agenda"; a middle part that is empty or the text "null" sends no
        // selectUuid, and locationUuid is ignored in this branch.
        if (queryType.contains("_")){
            // queryType 形如 x_selectUuid_queryType
            String[] strs = queryType.split("_");
            if (!TextUtils.isEmpty(strs[1]) && !strs[1].equals("null")){
                mParams.put("selectUuid", strs[1]);
            }
            mParams.put("queryType", strs[2]);
        }else{
            // Plain types fall back to the intent's locationUuid as selectUuid when it is
            // non-empty.
            mParams.put("queryType", queryType);
            if (!TextUtils.isEmpty(locationUuid)) {
                mParams.put("selectUuid", locationUuid);
            }
        }

        // 对上传的图片数据多传一个mainUuid
        mParams.put("mainUuid", queryType.equals("image") ? mainUuid : "");
        // The module and real-path headers tell the proxy endpoint which backend path to call;
        // every proxy request in this class sets both.
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/activity/v1/commonList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, CommonResultBean> map = new HashMap<>();
                if (queryType.equals("awardsList")){
                    Log.w("ftx", "测试数据调试使用");
                }
                // Only "200" counts as success here; any other code posts "fail" even though the
                // transport itself succeeded.
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        CommonResultBean bean = GsonUtil.changeGsonToBean(responseData.getData(), CommonResultBean.class);
                        // The key lets the single commonResult observer tell which list type a
                        // response belongs to, since all types share this LiveData.
                        bean.setKey(queryType);
                        map.put("success", bean);
                    } else {
                        map.put("success", null);
                        commonResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                commonResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, CommonResultBean> map = new HashMap<>();
                map.put("fail", null);
                commonResult.setValue(map);
            }
        });
    }

    @Override
    public void requestCommonAgendaList(final String selectUuid) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("activityUuid", activityUuid);
        mParams.put("selectUuid", selectUuid);
        mParams.put("queryType", "agenda");
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/activity/v1/commonList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, AgendaResultBean> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        AgendaResultBean bean = GsonUtil.changeGsonToBean(responseData.getData(), AgendaResultBean.class);
                        map.put("success", bean);
                    } else {
                        map.put("success", null);
                        agendaResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                agendaResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, AgendaResultBean> map = new HashMap<>();
                map.put("fail", null);
                agendaResult.setValue(map);
            }
        });
    }

    @Override
    public void requestAwardsList(String queryType, final String awardType) {
        Map<String, String> mParams = new HashMap<>();
        // The activity uuid doubles as awardsUuid for the award endpoints.
        mParams.put("awardsUuid", activityUuid);
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));
        mParams.put("sortMethod", sortMethod);
        mParams.put("type", awardType);

        // 如果有params，则加上
        if (awardParams != null && awardParams.containsKey(queryType) ){
            Map<String, String> pms = awardParams.get(queryType);
            // Saved params merge only when the page is not 0, so a page-0 request starts from the
            // base params; merged keys overwrite same-named ones set above, so a saved pageSize of
            // 20 replaces the local value.
            if (pms != null && getPageNum(queryType) != 0){
                for (String key : pms.keySet()) {
                    mParams.put(key, pms.get(key));
                }
            }
        }

        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/awards/v1/selectEntryList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ActionAwardListBean> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        ActionAwardListBean bean = GsonUtil.changeGsonToBean(responseData.getData(), ActionAwardListBean.class);
                        // setKey lets the shared awardResult observer match the response to its
                        // list type.
                        bean.setKey(queryType);

                        // Replaces the saved params for this type with those just returned, which
                        // the next non-zero page request will send back.
                        awardParams.put(queryType, bean.getParams());
                        List<ActionAwardBean> targets = bean.getList();

                        bean.setList(targets);
                        map.put("success", bean);
                    } else {
                        map.put("success", null);
                        awardResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                awardResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ActionAwardListBean> map = new HashMap<>();
                map.put("fail", null);
                awardResult.setValue(map);
            }
        });
    }

    @Override
    public void requestAwardsSearchList(String queryType, final String awardType,  String search) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("awardsUuid", activityUuid);
        mParams.put("search", search);
        // searchPage is always "1" here; apart from the search text, paging and params follow
        // requestAwardsList, and results land on the same awardResult.
        mParams.put("searchPage", "1");
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));
        mParams.put("sortMethod", sortMethod);
        mParams.put("type", awardType);

        // 如果有params，则加上
        if (awardParams != null && awardParams.containsKey(queryType) ){
            Map<String, String> pms = awardParams.get(queryType);
            if (pms != null && getPageNum(queryType) != 0){
                for (String key : pms.keySet()) {
                    mParams.put(key, pms.get(key));
                }
            }
        }

        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/awards/v1/selectEntryList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ActionAwardListBean> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        ActionAwardListBean bean = GsonUtil.changeGsonToBean(responseData.getData(), ActionAwardListBean.class);
                        bean.setKey(queryType);

                        // Search responses overwrite the same awardParams entry as plain listing,
                        // so switching between the two under one queryType carries the saved
                        // params across.
                        awardParams.put(queryType, bean.getParams());
                        List<ActionAwardBean> targets = bean.getList();

                        bean.setList(targets);
                        map.put("success", bean);
                    } else {
                        map.put("success", null);
                        awardResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                awardResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ActionAwardListBean> map = new HashMap<>();
                map.put("fail", null);
                awardResult.setValue(map);
            }
        });
    }

    @Override
    public void requestAwardsContestantList(String queryType) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("awardsUuid", activityUuid);
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));
        // Contestant requests sort by sortUserMethod rather than sortMethod.
        mParams.put("sortMethod", sortUserMethod);

        // 如果有params，则加上
        if (awardContestantParams != null && awardContestantParams.containsKey(queryType) ){
            Map<String, String> pms = awardContestantParams.get(queryType);
            if (pms != null && getPageNum(queryType) != 0){
                for (String key : pms.keySet()) {
                    mParams.put(key, pms.get(key));
                }
            }
        }

        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/awards/v1/selectContestantList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<ActionAwardBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        ActionAwardListBean bean = GsonUtil.changeGsonToBean(responseData.getData(), ActionAwardListBean.class);
                        bean.setKey(queryType);

                        // Params are saved in awardContestantParams, keeping contestant paging
                        // apart from the entry lists.
                        awardContestantParams.put(queryType, bean.getParams());
                        List<ActionAwardBean> targets = bean.getList();

                        bean.setList(targets);
                        // Only the entry list reaches awardUserResult, so the key set on the bean
                        // goes no further than this callback.
                        map.put("success", targets);
                    } else {
                        map.put("success", null);
                        awardUserResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                awardUserResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ActionAwardBean>> map = new HashMap<>();
                map.put("fail", null);
                awardUserResult.setValue(map);
            }
        });
    }

    @Override
    public void requestAwardsContestantSearchList(String queryType, String search) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("awardsUuid", activityUuid);
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));
        mParams.put("sortMethod", sortUserMethod);
        mParams.put("search", search);
        // Same as requestAwardsContestantList plus search text and a fixed searchPage of "1"; both
        // share awardContestantParams and awardUserResult.
        mParams.put("searchPage", "1");

        // 如果有params，则加上
        if (awardContestantParams != null && awardContestantParams.containsKey(queryType) ){
            Map<String, String> pms = awardContestantParams.get(queryType);
            if (pms != null && getPageNum(queryType) != 0){
                for (String key : pms.keySet()) {
                    mParams.put(key, pms.get(key));
                }
            }
        }
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/awards/v1/selectContestantList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<ActionAwardBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        ActionAwardListBean bean = GsonUtil.changeGsonToBean(responseData.getData(), ActionAwardListBean.class);
                        bean.setKey(queryType);

                        awardContestantParams.put(queryType, bean.getParams());
                        List<ActionAwardBean> targets = bean.getList();

                        bean.setList(targets);
                        map.put("success", targets);
                    } else {
                        map.put("success", null);
                        awardUserResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                awardUserResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ActionAwardBean>> map = new HashMap<>();
                map.put("fail", null);
                awardUserResult.setValue(map);
            }
        });
    }


    @Override
    public void requestAwardsPublicList(String queryType) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("awardsUuid", activityUuid);
        mParams.put("pageNum", String.valueOf(getPageNum(queryType)));
        mParams.put("pageSize", String.valueOf(getPageSize(queryType)));
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "topic-module");
        mHeaders.put("real-path", "/public/awards/selectObtainList");
        // Uses GET through the proxy and stores no server params, so every page sends only
        // awardsUuid, pageNum and pageSize.
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", mParams, mHeaders, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<ActionAwardPublicBean>> map = new HashMap<>();
                if (code.equals("200")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        // The payload is parsed as a JSON array straight into a list, not wrapped
                        // in a list bean.
                        List<ActionAwardPublicBean> targets = GsonUtil.changeGsonToList(responseData.getData(), ActionAwardPublicBean.class);
                        map.put("success", targets);
                    } else {
                        map.put("success", null);
                        awardPublicResult.setValue(map);
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                awardPublicResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ActionAwardPublicBean>> map = new HashMap<>();
                map.put("fail", null);
                awardPublicResult.setValue(map);
            }
        });
    }

    @Override
    public int getPageNum(String type) {
        // Unboxes the stored Integer, so an unset type throws NullPointerException; check
        // getPageNumHave first when unsure.
        return pages.get(type);
    }

    @Override
    public boolean getPageNumHave(String type) {
        return pages.containsKey(type);
    }

    @Override
    public void putAddPageNum(String type) {
        // Increments the stored page, so 2 becomes 3; the type must already have a page, since a
        // missing value cannot be unboxed.
        pages.put(type, pages.get(type) + 1);
    }

    @Override
    public void putPageNum(String type, int pageNum){
        pages.put(type,pageNum);
    }

    @Override
    public int getPageSize(String type) {
        // Unboxes like getPageNum, so the type needs a prior putPageSize.
        return pagesSize.get(type);
    }

    @Override
    public void putPageSize(String type,int pageSize){
        pagesSize.put(type,pageSize);
    }

    @Override
    public void putReportModels(String type, MultiTitleBean models) {
        reportModels.put(type, models);
    }

    @Override
    public MultiTitleBean getReportModels(String type) {
        return reportModels.get(type);
    }

    @Override
    public void putPageTotal(String type, int pageTotal) {
        pagesTotal.put(type, pageTotal);
    }

    @Override
    public int getPageTotal(String type) {
        // Unboxes the stored total, so the type needs a prior putPageTotal.
        return pagesTotal.get(type);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getActivityId() {
        return activityUuid;
    }

    @Override
    public String getLocationUuid() {
        return locationUuid;
    }

    @Override
    public void requestActivityQR() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("uuid", activityUuid);
        mParams.put("action", "2");
        baseHttpRequest.sendPostData("https://api.example/api/topicAndActive/v0/activityQR/app", mParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, String> map = new HashMap<>();

                if (code.equals("0")) {
                    // 成功
                    if (responseData.getData() != null && !responseData.getData().equals("[]")) {
                        // The raw data string is published as the QR value without any parsing.
                        String qr = responseData.getData();
                        map.put("success", qr);
                    } else {
                        map.put("success", null);
                        image.setValue(map);
                        // On empty data the server's message is also shown as a toast, after the
                        // null success has been published.
                        ToastUtil.showToast(responseData.getMessage());
                        return;
                    }
                } else {
                    map.put("fail", null);
                }
                image.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                image.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData getActivityQR() {
        return image;
    }

    @Override
    public MutableLiveData getTotalResult() {
        return totalResult;
    }

    @Override
    public MutableLiveData<Integer> getPosition() {
        return mPosition;
    }

    /**
     * 获取用户报名状态
     */
    @Override
    public void getSignMsg() {
        Map<String, String> mHeaders = new HashMap<>();
        // This map fills the parameter slot of requestStringGet1, as mParams does in
        // requestAwardsPublicList; the proxy headers go in the second map.
        mHeaders.put("objUuid", getActivityId());
        mHeaders.put("objType", "Activity");
        // 请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "topic-module");
        headers.put("real-path", "/public/v0/onlineSignUp/signMsg");

        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", mHeaders, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, String> maps = new HashMap<>();
                // Unlike the other callbacks, success is judged from the code inside responseData
                // rather than from the code argument.
                if (responseData.getCode().equals("200")) {
                    // fastjson parses the data; a null result or a missing signUpStatus posts
                    // "fail", otherwise the value is posted through toString, so a number 1
                    // becomes "1".
                    JSONObject pngResult = JSON.parseObject(responseData.getData());
                    if (pngResult != null && pngResult.containsKey("signUpStatus")) {
                        maps.put("success", pngResult.get("signUpStatus").toString());
                        signUpStatusResult.setValue(maps);
                        return;
                    } else maps.put("fail", null);
                } else maps.put("fail", null);
                signUpStatusResult.setValue(maps);
            }

            // A transport failure posts "fail".
            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> maps = new HashMap<>();
                maps.put("fail", null);
                signUpStatusResult.setValue(maps);
            }
        });
    }

    @Override
    public MutableLiveData getSignUpStatusResultResult() {
        return signUpStatusResult;
    }
}
