/*
 * Holds the filter state for the award-works screens and turns it into proxied GET and POST calls,
 * each naming its backend route in a real-path header. The screen fills the state through
 * setIntent, setBundle and the setters before it calls a request method. requestAwardList,
 * requestSelectGroupDetail and getAwardsLabels read the intent's uuid (and groupId), while
 * requestMyAwardList reads the bundle filters and pageNum. Outcomes are posted as one-entry maps
 * to the inherited result field, where the key tells list, delete and show-status replies apart,
 * and to commonResult, commonGroupResult, userResult and labelsMap. Every failure callback is
 * empty, so observers only hear about 200 responses.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.AwardBean;
import com.galsalor.lib_action.bean.AwardGroupListDetailBean;
import com.galsalor.lib_action.bean.AwardListDetailBean;
import com.galsalor.lib_action.bean.AwardUserDetailBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited result field carries Map<String, List<AwardBean>> values, and the key names the
 * call that produced them: "success" or "fail" for lists, "success2" for a delete, "showStatus"
 * for a visibility change.
 */
public class UploadWorksActivityModel extends BaseViewModel<List<AwardBean>> implements IUploadWorksViewModel {
    /**
     * This is the award or activity id taken from the intent; requestAwardList sends it as
     * activityUuid or as awardsuuid, depending on type.
     */
    private String uuid = "";
    private String groupId = "";
    /**
     * The value "entry_group" switches requestAwardList to the group report route and to
     * commonGroupResult.
     */
    private String type = "";
    /**
     * Defaults to 1 and is replaced only when the intent carries an awardsType extra.
     */
    private int awardsType = 1;
    private String keyWord = "";
    private String worksType = "";
    private String auditStatus = "";
    private String awardsUuid = "";
    /**
     * Names the query key under which channel is sent, and is set together with channel and
     * contestant.
     */
    private String paramName = "";
    private String channel = "";
    private String contestant = "";
    /**
     * The page index sent as pageNum, while the page size is fixed at 10.
     */
    private int pageNum = 0;

    private BaseHttpRequest baseHttpRequest;
    private MutableLiveData<Map<String, AwardListDetailBean>> commonResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, AwardGroupListDetailBean>> commonGroupResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, AwardUserDetailBean>> userResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, Map<String, String>>> labelsMap = new MutableLiveData<>();

    public UploadWorksActivityModel() {
        if (this.baseHttpRequest == null) {
            this.baseHttpRequest = new BaseHttpRequest();
        }
    }

    private static final String url = "https://portal.example/api/api-proxy/call/app";

    public String getUuid() {
        return uuid;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    public int getAwardsType() {
        return awardsType;
    }

    /**
     * uuid, groupId and type are overwritten every time, so a missing extra leaves them null.
     * awardsType keeps its previous value unless the extra is present.
     */
    public void setIntent(Intent intent) {
        this.uuid = intent.getStringExtra("uuid");
        this.groupId = intent.getStringExtra("groupId");
        this.type = intent.getStringExtra("type");
        if (intent.hasExtra("awardsType"))
            this.awardsType = intent.getIntExtra("awardsType", 1);
    }

    /**
     * keyWord, worksType, auditStatus and awardsUuid are always overwritten and become null if
     * absent. contestant, channel and paramName change only when the bundle contains paramName.
     */
    public void setBundle(Bundle bundle) {
        this.keyWord = bundle.getString("keyWord");
        this.worksType = bundle.getString("worksType");
        this.auditStatus = bundle.getString("auditStatus");
        this.awardsUuid = bundle.getString("awardsUuid");
        if (bundle.containsKey("paramName")) {
            this.contestant = bundle.getString("contestant");
            this.channel = bundle.getString("channel");
            this.paramName = bundle.getString("paramName");
        }
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public void setChannel(String paramName, String channel, String contestant) {
        this.paramName = paramName;
        this.channel = channel;
        this.contestant = contestant;
        // Switching the channel clears awardsUuid, so the next requestMyAwardList sends an empty
        // awardsUuid filter.
        awardsUuid = "";
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void requestAwardList() {
        Map<String, String> data = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        // type picks both the route and the query key: "entry_group" sends activityUuid to the
        // group report, and any other value, null included, sends awardsuuid to the award entry
        // list.
        if (!TextUtils.isEmpty(type) && "entry_group".equals(type)) {
            data.put("activityUuid", uuid);
            header.put("real-path", "/public/awardsGroup/findReport");
        } else {
            data.put("awardsuuid", uuid);
            header.put("real-path", "/public/awards/v1/selectJoinAwardsEntry");
        }
        baseHttpRequest.requestStringGet1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                // type is read again when the response arrives to choose the bean class and the
                // LiveData, so it must not change while a request is in flight.
                if (!TextUtils.isEmpty(type) && "entry_group".equals(type)) {
                    if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                        Map<String, AwardGroupListDetailBean> resultMap = new HashMap<>();
                        AwardGroupListDetailBean mBean = GsonUtil.changeGsonToBean(mResponseData.getData(), AwardGroupListDetailBean.class);
                        resultMap.put("success", mBean);
                        commonGroupResult.setValue(resultMap);
                    }
                } else {
                    if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                        // This branch posts twice, both under "success": the whole detail bean
                        // goes to commonResult first, then its entries list goes to result.
                        Map<String, List<AwardBean>> resultMap = new HashMap<>();
                        Map<String, AwardListDetailBean> resultMap_ = new HashMap<>();
                        AwardListDetailBean mBean_ = GsonUtil.changeGsonToBean(mResponseData.getData(), AwardListDetailBean.class);
                        resultMap_.put("success", mBean_);
                        resultMap.put("success", mBean_.getEntrys());
                        commonResult.setValue(resultMap_);
                        result.setValue(resultMap);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestMyAwardList() {
        Map<String, String> data = new HashMap<>();
        data.put("search", keyWord);
        data.put("worksType", worksType);
        data.put("auditStatus", auditStatus);
        data.put("awardsUuid", awardsUuid);
        // paramName is used as the key, so channel is sent under whatever name the bundle or
        // setChannel supplied.
        data.put(paramName, channel);
        // For the channel "个人" (individual) contestant is sent empty; any other channel, or none,
        // sends the stored contestant.
        if (!TextUtils.isEmpty(channel) && channel.equals("个人")) {
            data.put("contestant", "");
        } else {
            data.put("contestant", contestant);
        }
        // For example, pageNum 2 sends pageNum=2 and pageSize=10, and the caller advances pages
        // through setPageNum.
        data.put("pageNum", String.valueOf(pageNum));
        data.put("pageSize", String.valueOf(10));
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/v1/selectCustomerEntryList");
        baseHttpRequest.requestStringGet1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {

                Map<String, List<AwardBean>> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                    List<AwardBean> mBeenList = GsonUtil.changeGsonToList(mResponseData.getData(), AwardBean.class);
                    // An empty page is posted under "fail" along with the empty list, so observers
                    // can tell it apart from a filled page.
                    if (mBeenList.size() > 0) {
                        resultMap.put("success", mBeenList);
                    } else {
                        resultMap.put("fail", mBeenList);
                    }
                    result.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }


    @Override
    public void requestSelectGroupDetail() {
        Map<String, String> data = new HashMap<>();
        // Reads the intent's uuid and groupId, so setIntent must have run first.
        data.put("awardsUuid", uuid);
        data.put("groupId", groupId);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/selectGroupDetail");
        baseHttpRequest.requestStringGet1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, AwardUserDetailBean> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                    AwardUserDetailBean mBean = GsonUtil.changeGsonToBean(mResponseData.getData(), AwardUserDetailBean.class);
                    resultMap.put("success", mBean);
                    userResult.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestDeleteAward(String worksUuid) {
        Map<String, String> data = new HashMap<>();
        data.put("worksUuid", worksUuid);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/deleteApplyEntry");
        baseHttpRequest.requestStringPost1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, List<AwardBean>> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) {
                    // Only a "success2" key with null is posted, kept separate from the list keys
                    // so the shared result observer can react to a delete.
                    resultMap.put("success2", null);
                    result.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }


    @Override
    public void requestShowStatus(String entryUuid, String showStatus) {
        Map<String, String> data = new HashMap<>();
        data.put("entryUuid", entryUuid);
        data.put("showStatus", showStatus);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/setEntryShowStatus");
        baseHttpRequest.requestStringPost1(url, data, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, List<AwardBean>> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) {
                    // The "showStatus" key with null tells the shared result observer that the
                    // visibility change succeeded; the new status is not echoed back.
                    resultMap.put("showStatus", null);
                    result.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }


    @Override
    public void getAwardsLabels() {
        Map<String, String> param = new HashMap<>();
        // Labels are looked up by the intent's uuid.
        param.put("awardsUuid", uuid);
        Map<String, String> header = new HashMap<>();
        header.put("module", "topic-module");
        header.put("real-path", "/public/awards/labels");
        baseHttpRequest.requestStringGet1(url, param, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponseData, String message, String code) {
                Map<String, Map<String, String>> resultMap = new HashMap<>();
                if (mResponseData.getCode().equals("200")) { //服务端成功以200状态码返回数据
                    // GsonUtil.changeGsonToMaps turns the JSON data into a String-to-String map,
                    // which is posted under "success".
                    resultMap.put("success", GsonUtil.changeGsonToMaps(mResponseData.getData()));
                    labelsMap.setValue(resultMap);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public MutableLiveData getAwardsLabelsResult() {
        return labelsMap;
    }

    @Override
    public MutableLiveData getCommonResult() {
        return commonResult;
    }

    @Override
    public MutableLiveData getCommonGroupResult() {
        return commonGroupResult;
    }

    @Override
    public MutableLiveData getUserResult() {
        return userResult;
    }


}
