/*
 * Sends the complaint screens' network requests and hands the parsed results to the view. Most
 * calls go to one proxy endpoint, with "module" and "real-path" headers that choose the backend
 * path. The person-info call posts to its own endpoint, and file upload uses the common library's
 * token upload. Success parses the response data with Gson into a bean or list for the matching
 * view callback, and failures pass their message to onError.
 */
package com.netease.nim.yunduo.ui.complaint;

import android.content.Context;

import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintPresenter extends BasePresenter implements ComplaintContract.presenter {
    private ComplaintContract.view mView;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Starts at 0 and changes only through setPageNum; getComplaintList sends it as "pageNum".
     */
    private int pageNum;
    private String mobile;
    public ComplaintPresenter(ComplaintContract.view view) {
        this.mView = view;
        // The helper is created here in the constructor so that it exists before any request; the
        // null check in onCreate stops a later call from replacing it.
        onCreate();
    }
    @Override
    public void onCreate() {
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }
    @Override
    public void getReasonTypeList(String objectType) {
        // The headers route the request through the proxy: "module" names the service and
        // "real-path" names the backend path.
        final Map<String, String> maps = new HashMap<>();
        maps.put("module","user-center");
        maps.put("real-path","/home/v0/tipOff/getReasonTypeList");
        final Map<String, Object> params = new HashMap<>();
        params.put("objectType",objectType);

        baseHttpRequest.sendGetDataAddHeader("https://app.example/api/api-proxy/call/app", params, maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null) {  //如果为空,已经执行销毁了或者没有
                    return;
                }
                // The response data is parsed as a JSON array into ReasonTypeBean items.
                final List<ReasonTypeBean> list = GsonUtil.changeGsonToList(data.getData(), ReasonTypeBean.class);
                mView.getReasonTypeListData(list);
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void setFile(Context context, Map<String, File> map, SignUpFieldBean item) {
        // The upload goes through a new instance of the common library's request helper rather
        // than the field, and the success body is parsed directly as a list of FileUploadBean for
        // getFile.
        new com.galsalor.lib_common.base.BaseHttpRequest().requestPostFileToken(context, map, "https://app.example/fileUpload/uploads", new com.galsalor.lib_common.base.BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String body, String msg, String code) {
                final List<FileUploadBean> list = com.galsalor.lib_common.utils.GsonUtil.changeGsonToList(body, FileUploadBean.class);
                mView.getFile(list);
            }

            @Override
            public void requestFail(String msg, String errorCode) {

            }
        });
    }

    @Override
    public void requestSubmit(String data) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("module","user-center");
        maps.put("real-path","/home/v0/tipOff/save");
        final Map<String, Object> params = new HashMap<>();
        // The whole form arrives already serialized by the caller and is sent as the single "data"
        // parameter.
        params.put("data",data);
        baseHttpRequest.sendPostDataAddHeader("https://app.example/api/api-proxy/call/app", params, maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null) {  //如果为空,已经执行销毁了或者没有
                    return;
                }
                mView.onSuccess(data);
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void getComplaintDetails(String uuid) {
        final Map<String, String> maps = new HashMap<>();
        maps.put("module","user-center");
        maps.put("real-path","/home/v0/tipOff/detail");
        final Map<String, Object> params = new HashMap<>();
        params.put("uuid",uuid);
        baseHttpRequest.sendGetDataAddHeader("https://app.example/api/api-proxy/call/app", params, maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null) {  //如果为空,已经执行销毁了或者没有
                    return;
                }
                // Details come back as one object, not a list, so the data is parsed into a single
                // bean.
                final ComplaintDetailsBean bean = GsonUtil.changeGsonToBean(data.getData(), ComplaintDetailsBean.class);
                mView.getComplaintDetailsInfo(bean);
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void getComplaintList() {
        final Map<String, String> maps = new HashMap<>();
        maps.put("module","user-center");
        maps.put("real-path","/home/v0/tipOff/list");
        final Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10, and pageNum is read at call time, so the caller must set the
        // page first.
        params.put("pageSize", 10);
        params.put("pageNum",getPageNum());

        baseHttpRequest.sendGetDataAddHeader("https://app.example/api/api-proxy/call/app", params, maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mView == null) {  //如果为空,已经执行销毁了或者没有
                    return;
                }
                final List<ComplaintDetailsBean> list = GsonUtil.changeGsonToList(data.getData(), ComplaintDetailsBean.class);
                mView.getComplaintListInfo(list);
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getPageNum() {
        return this.pageNum;
    }

    @Override
    public void getPhone() {
        final HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map directly, with no proxy headers.
        baseHttpRequest.sendPostData("https://app.example/api/user/center/v0/getPersonInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String errorCode) {
                if (mView == null) {  //如果为空,已经执行销毁了或者没有
                    return;
                }
                // This result is parsed with the common library's GsonUtil, unlike the other
                // requests.
                final PersonInfoBean bean = com.galsalor.lib_common.utils.GsonUtil.changeGsonToBean(data.getData(), PersonInfoBean.class);
                mView.getPhoneData(bean);
            }

            @Override
            public void requestFail(String msg, String messageCode) {
                mView.onError(msg);
            }
        });
    }
}
