/*
 * Drives a courseware upload flow for a view: each public method builds a parameter map, posts it
 * through the shared BasePostRequest and sends the reply to one callback on mView. The
 * video-service calls go through requestNoPwdString, and their bodies are parsed into
 * WangYiResultBeanData. The two courseware save calls go through requestWorkString to the app
 * server and are judged by the returned code alone. onCreate must run before any request, since
 * every request method uses basePostRequest directly. onDestroy clears it, so a later request
 * needs another onCreate first.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursewarePresenter implements CoursewareContract.createUserPresenter {
    /**
     * Receives every result and failure. The callbacks call it with no null check.
     */
    private CoursewareContract.createUserView mView;
    /**
     * Used only to read the fallback upload-success string resource.
     */
    private Context context;
    private HeathMallModel model;
    /**
     * Built in onCreate and cleared in onDestroy. Every request method uses it.
     */
    private BasePostRequest basePostRequest;


    /**
     * Stores only the view and context. The request helper is not built until onCreate.
     */
    public CoursewarePresenter(CoursewareContract.createUserView view, Context context) {
        this.mView = view;
        this.context = context;
    }

    @Override
    public void onCreate() {
        // The null check stops a repeated onCreate from replacing the existing helper.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // These steps only clear the fields. No method is called on the helper or the model.
        if (model != null) {
            model = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }


    @Override
    public void wangyiCreateuser() {
        // Registers the account returned by StringUtil.getYunXinAccid with type "1". Any body that
        // parses goes to resultData, whatever code it carries.
        Map<String, Object> map = new HashMap<>();
        map.put("accid", StringUtil.getYunXinAccid());
        map.put("type", "1");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/thirdpart/user/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                // A null bean is treated as an unreadable body and is reported with a fixed
                // message rather than the error text.
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (userRoleBean != null) {
                    mView.resultData(userRoleBean);
                } else {
                    mView.resultFail("网络数据异常");
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void uploadInit(String originFileName, int presetId) {
        // Posts originFileName and presetId as given. A parsed reply goes to resultInitData
        // without its code being checked. An unreadable reply goes to resultFail with an empty
        // message.
        Map<String, Object> map = new HashMap<>();
        map.put("originFileName", originFileName);
        map.put("presetId", presetId);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/upload/init", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (userRoleBean != null) {
                    mView.resultInitData(userRoleBean);
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void getVideoList(String vid) {
        Map<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/video/get", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (userRoleBean != null) {
                    // Unlike the init and create calls, this one checks the body's own code, and
                    // only 200 counts as success. For any other code, msg is shown as a toast and
                    // the view gets resultFail with an empty string.
                    if (userRoleBean.getCode() == 200) {
                        mView.resultGetVideoData(userRoleBean);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), userRoleBean.getMsg());
                        mView.resultFail("");
                    }
                } else {
                    // When the body cannot be parsed, the failure carries code rather than
                    // error.
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void getVideoPic(String videoID) {
        Map<String, Object> map = new HashMap<>();
        map.put("vid", videoID);
        // size and offset are sent as the strings "0", not as numbers.
        map.put("size", "0");
        map.put("offset", "0");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/snapshot/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (userRoleBean != null) {
                    mView.resultGetVideoPicData(userRoleBean);
                } else {
                    // As in getVideoList, an unreadable body reports code, not error.
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void uploadCourseware(UpLoadCoursewareBean upLoadCoursewareBean, String upLoadData, String extraMsg, String identification) {
        // The bean is sent under serviceSet, the uploaded URL under url, and identification under
        // doctorId.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceSet", upLoadCoursewareBean);
        map.put("url", upLoadData);
        map.put("doctorId",identification);
        basePostRequest.requestWorkString("https://app-server.example/api/appinteface/familydoctor/train/addCours", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                // Success is only the string "0000" in code. Anything else, including null,
                // takes the failure branch and shows error as a toast.
                if ("0000".equals(code)) {
                    // The view is told before the toast is shown, and it receives the code itself,
                    // which here is always "0000".
                    mView.resultUpLoadCourData(code);
                    // A localized text cached under common/upload_uploaded is used when it is
                    // non-empty. Otherwise the bundled string resource is shown.
                    String text_upload_uploaded = LocalCacheUtils.getLanguageKVSName("common", "upload_uploaded");
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(text_upload_uploaded) ? context.getString(R.string.text_upload_uploaded) : text_upload_uploaded);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), error);
                    mView.resultFail(error);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void uploadZhuanJiaCourseware(UpLoadCoursewareBean upLoadCoursewareBean,
                                         String upLoadData, String extraMsg, String identification) {
        // Same flow as uploadCourseware, but it posts to another endpoint and puts the bean under
        // detailModel instead of serviceSet. The success and failure handling, toasts included, is
        // identical.
        Map<String, Object> map = new HashMap<>();
        map.put("detailModel", upLoadCoursewareBean);
        map.put("url", upLoadData);
        map.put("doctorId",identification);
        basePostRequest.requestWorkString("https://app-server.example/api/appinteface/appexpertdoctortraincontroller/addZhiBo", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                if ("0000".equals(code)) {
                    mView.resultUpLoadCourData(code);
                    String text_upload_uploaded = LocalCacheUtils.getLanguageKVSName("common", "upload_uploaded");
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(text_upload_uploaded) ? context.getString(R.string.text_upload_uploaded) : text_upload_uploaded);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), error);
                    mView.resultFail(error);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);

            }
        });
    }

    @Override
    public void zhuanMa(List<Long> vids, int presetId) {
        // Asks for all the given video ids to be transcoded again with one preset. The List goes
        // into the map as is, so how it is encoded is left to BasePostRequest.
        Map<String, Object> map = new HashMap<>();
        map.put("vids", vids);
        map.put("presetId", presetId);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/transcode/resetmulti", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                if (userRoleBean != null) {
                    // Uses the same 200 check as getVideoList. Here an unreadable body also gives
                    // an empty message.
                    if (userRoleBean.getCode() == 200) {
                        mView.resultPresetVideoData(userRoleBean);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), userRoleBean.getMsg());
                        mView.resultFail("");
                    }
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }

    @Override
    public void wangyiBacnk(String callbackUrl) {
        // Sends the callback URL to the video service. Only a transport failure reaches the view,
        // because the success callback does nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("callbackUrl", callbackUrl);
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/transcode/setcallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);

            }
        });
    }

    @Override
    public void preset(String wangYiUuid, String idCard) {
        // Creates a preset named after wangYiUuid. Of the nine format flags, only hdMp4 and hdFlv
        // are "1"; the rest are "0".
        Map<String, Object> map = new HashMap<>();
        map.put("presetName", wangYiUuid);
        map.put("sdMp4", "0");
        map.put("hdMp4", "1");
        map.put("shdMp4", "0");
        map.put("sdFlv", "0");
        map.put("hdFlv", "1");
        map.put("shdFlv", "0");
        map.put("sdHls", "0");
        map.put("hdHls", "0");
        map.put("shdHls", "0");
        basePostRequest.requestNoPwdString("https://vcloud.163.com/app/vod/preset/create", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String error, String code) {
                WangYiResultBeanData userRoleBean = GsonUtil.changeGsonToBean(data, WangYiResultBeanData.class);
                // A parsed reply goes to resultPresetData whatever its code is. Only an unreadable
                // body becomes a failure with an empty message.
                if (userRoleBean != null) {
                    mView.resultPresetData(userRoleBean);
                } else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String error, String code) {
                mView.resultFail(error);
            }
        });
    }


}
