/*
 * Loads a paper's question directory, lets the screen start answering the paper, and adds or
 * removes favorites, each through a POST to the exam service. Every request builds a parameter map
 * and adds the customer id from the "sp_user" preferences only when that id is non-empty. Every
 * callback publishes a new single-entry map keyed "success" or "fail" to its own LiveData.
 * requestData feeds the inherited result, startAnswerPaper feeds response, and the two favorites
 * calls feed favoritesInfo and removeFavoritesInfo, so observers tell outcomes apart by key.
 * setExaminationUuid and setPaperUuid must run before requestData or startAnswerPaper, because
 * both read those fields.
 */
package com.galsalor.lib_exam.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_exam.bean.PaperDirectoryBean;

import java.util.HashMap;
import java.util.Map;

public class PaperDirectoryActivityModel extends BaseViewModel<PaperDirectoryBean> implements IPaperDirectoryViewModel {

    /**
     * Starts as an empty string rather than null, so a request made before the setter puts "" into
     * the map instead of a null value.
     */
    private  String examinationUuid="";

    private String paperUuid="";

    /**
     * Shared by all four request methods; it is created in the constructor and dropped in
     * onCleared.
     */
    private BaseHttpRequest baseHttpRequest;

    public PaperDirectoryActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }


    public void setExaminationUuid(String examinationUuid) {
        this.examinationUuid = examinationUuid;
    }

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }


    /**
     * Holds the outcome of the latest addMyFavorites call; a "success" entry carries the whole
     * ResponseData, not a parsed bean.
     */
    private MutableLiveData<Map<String, ResponseData>> favoritesInfo = new MutableLiveData<>();

    private MutableLiveData<Map<String, ResponseData>> removeFavoritesInfo = new MutableLiveData<>();


    @Override
    protected void onCleared() {
        // Releases the request helper once the ViewModel is cleared, so no request method may be
        // called after this point.
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestData() {
        // When no customer id is stored, only the examination and paper ids are sent.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("examinationUuid", examinationUuid);
        map.put("paperUuid", paperUuid);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/getPaperQuestionList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A new map is built for each response, so each emitted value holds exactly one
                // key.
                Map<String, PaperDirectoryBean> map = new HashMap<>();

                if (code.equals("0")) {
                    // A null payload or the literal empty JSON array "[]" is reported as "fail"
                    // even though the server code is "0"; for example, data "[]" with code "0"
                    // emits {"fail": null}.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        return;
                    }
                    // Gson maps the payload string into one PaperDirectoryBean; this is the only
                    // method in this model that parses before publishing.
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), PaperDirectoryBean.class));
                } else {
                    // Any code other than "0" counts as failure, and neither the message nor the
                    // code is passed on to observers.
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                // Request failures collapse into the same {"fail": null} value as server-side
                // errors, so observers cannot tell the two apart.
                Map<String, PaperDirectoryBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }


    // 开始考试（开始答题）
    private MutableLiveData<Map<String, ResponseData>> response = new MutableLiveData<>();

    @Override
    public void startAnswerPaper() {
        // Sends the same three fields as requestData, so it relies on the same setters having run.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("examinationUuid", examinationUuid);
        map.put("paperUuid", paperUuid);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/startAnswerPaper/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        response.setValue(map);
                        return;
                    }
                    // The raw ResponseData is passed through, and observers parse it themselves.
                    map.put("success", responseData);
                } else {
                    map.put("fail", null);
                }
                response.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                response.setValue(map);
            }
        });
    }

    /**
     * Returned as a raw MutableLiveData, so observers must treat its value as Map<String,
     * ResponseData>.
     */
    @Override
    public MutableLiveData getResponse() {
        return response;
    }


    @Override
    public void addMyFavorites(String relObjectUuid, String courseUuid, String examinationUuid, String paperUuid, String relationType) {
        // The examinationUuid and paperUuid parameters shadow the fields of the same name, so this
        // request uses the caller's values and not those set through the setters.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("relObjectUuid", relObjectUuid);
        map.put("courseUuid", courseUuid);
        map.put("examinationUuid", examinationUuid);
        map.put("paperUuid", paperUuid);
        map.put("relationType", relationType);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/addMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        favoritesInfo.setValue(map);
                        return;
                    }
                    map.put("success", responseData);
                } else {
                    map.put("fail", null);
                }
                favoritesInfo.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                favoritesInfo.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData FavoritesInfo() {
        return favoritesInfo;
    }


    @Override
    public void removeMyFavorites(String favoritesUuid) {
        // Removal is keyed only by favoritesUuid, plus the customer id when one is stored.
        Map<String, Object> map = new HashMap<>();
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(customerUuid)) map.put("customerUuid", customerUuid);
        map.put("favoritesUuid", favoritesUuid);
        baseHttpRequest.sendPostData("https://exam.example/api/edu/student/v1/removeMyFavorites/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                if (code.equals("0")) {
                    // As with the other calls, an empty or "[]" payload on code "0" is still
                    // published as "fail", so a removal that returns no data reads as a failure.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        removeFavoritesInfo.setValue(map);
                        return;
                    }
                    map.put("success", responseData);
                } else {
                    map.put("fail", null);
                }
                removeFavoritesInfo.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ResponseData> map = new HashMap<>();
                map.put("fail", null);
                removeFavoritesInfo.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData removeFavoritesInfo() {
        return removeFavoritesInfo;
    }

}
