/*
 * Fetches one page of the user's favorites for a given relation type and, separately, the most
 * recent score for a paper, each by POST to the exam service. requestData reads relationType and
 * pageNum, so setRelationType and setPageNum are called before it. Its result goes to the
 * inherited result as a single "success" or "fail" entry. getStudentRecentlyPaperScoreByPaperUuid
 * pulls a nested object out of its payload and publishes it to paperScore, which is read through
 * PaperScoreInfo.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.exam.FavoritesBean;
import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsCollectionActivityModel extends BaseViewModel<List<FavoritesBean>> implements IQuestionsCollectionViewModel {

    /**
     * Defaults to 0 until setPageNum runs; it is sent as is and never advanced here.
     */
    private int pageNum;


    /**
     * Null until setRelationType runs, and sent unchanged in the list request.
     */
    private String relationType;

    private BaseHttpRequest baseHttpRequest;

    public QuestionsCollectionActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationType() {
        return relationType;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("relationType", relationType);
        // The page size is fixed at 10, and paging depends only on the caller changing pageNum
        // between calls.
        map.put("pageSize", 10);
        map.put("pageNum", getPageNum());
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/getMyFavoritesList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<FavoritesBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // An empty page arrives as "[]" and is published as "fail" rather than as an
                    // empty list, so a caller paging past the last item sees a failure value.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        return;
                    }
                    // Gson maps the JSON array into a List<FavoritesBean>.
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), FavoritesBean.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<FavoritesBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }


    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }



    /**
     * Outcome of the latest score lookup: "success" with a PaperScoreBean, or "fail" with null.
     */
    private MutableLiveData<Map<String, PaperScoreBean>> paperScore = new MutableLiveData<>();

    @Override
    public void getStudentRecentlyPaperScoreByPaperUuid(String paperUuid) {
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("paperUuid", paperUuid);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/getStudentRecentlyPaperScoreByPaperUuid/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, PaperScoreBean> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        paperScore.setValue(map);
                        return;
                    }

                    try {
                        // The payload must be a JSON object holding a "paperScore" object. That
                        // inner object is re-serialized and mapped by Gson, so other top-level
                        // fields are ignored; for example, {"paperScore":{...},"x":1} builds the
                        // bean from the inner braces only.
                        JSONObject jsonObject = new JSONObject(responseData.getData());
                        JSONObject jo = jsonObject.getJSONObject("paperScore");
                        String data = jo.toString();
                        PaperScoreBean paperScoreBean = GsonUtil.changeGsonToBean(data, PaperScoreBean.class);
                        map.put("success", paperScoreBean);
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                paperScore.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, PaperScoreBean> map = new HashMap<>();
                map.put("fail", null);
                paperScore.setValue(map);
            }
        });
    }

    /**
     * Raw MutableLiveData, so observers must treat its value as Map<String, PaperScoreBean>.
     */
    @Override
    public MutableLiveData PaperScoreInfo() {
        return paperScore;
    }
}
