/*
 * Wraps the network calls behind a video-script editing screen. Each request method builds a
 * header map and a parameter map, sends them through one shared BaseHttpRequest, and publishes the
 * outcome into its own MutableLiveData instead of returning it. All methods except uploadFile post
 * to the same proxy endpoint and differ only in the "module" and "real-path" headers, the
 * parameters, and GET versus POST. Apart from the search total, every posted value is a
 * single-entry map keyed "success" with the parsed data or "fail" with null (false for the Boolean
 * results), so an observer must check the key, because a failure still carries an empty value. The
 * AI image path also decodes the image and writes it to disk, and the image-condition path
 * flattens a nested JSON object into beans.
 */
package com.galsalor.lib_video_edit.view_model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.bean.ImageConditionBean;
import com.galsalor.lib_video_edit.bean.PicAiGenerateParams;
import com.galsalor.lib_video_edit.bean.PicAiGenerateResult;
import com.galsalor.lib_video_edit.bean.PicAiOptions;
import com.galsalor.lib_video_edit.bean.TuchongImageBean;
import com.galsalor.lib_video_edit.bean.TuchongSearchRequest;
import com.galsalor.lib_video_edit.bean.VideoScriptAiListBean;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is the LiveData fields below plus one BaseHttpRequest. Different request kinds can
 * therefore be in flight at once without touching each other's results, but two calls of the same
 * method post into the same LiveData, and whichever response arrives last replaces the earlier
 * value.
 */
public class VideoScriptViewModel extends BaseViewModel<Object> {

    /**
     * Holds the last posted tab list; an observer that attaches later still receives this last
     * value, because LiveData replays its current value to new active observers.
     */
    private MutableLiveData<Map<String, List<VideoScriptAiListBean>>> resultAiList = new MutableLiveData<>();
    private MutableLiveData<Map<String, AiVideoScriptBean>> resultVideoScript = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<VideoBgBean>>> resultTransitionList = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<VideoBgBean>>> resultFrameList = new MutableLiveData<>();
    /**
     * Boolean results carry no payload: true under "success" and false under "fail".
     */
    private MutableLiveData<Map<String, Boolean>> resultSetVideoScript = new MutableLiveData<>();
    private MutableLiveData<Map<String, Boolean>> resultGenVideoScript = new MutableLiveData<>();
    private MutableLiveData<Map<String, FileUploadBean>> resultUploadFile = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<VideoBgBean>>> resultMusicList = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<SelectAudioBean>>> resultMusicLibraryList = new MutableLiveData<>();
    /**
     * Each Float array is one entry of the waveform payload, kept in the order the server sent
     * them.
     */
    private MutableLiveData<Map<String, List<Float[]>>> resultMusicWaveform = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<SelectAudioBean>>> resultPicImageList = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<SelectAudioBean>>> resultTuchongImageList = new MutableLiveData<>();
    private MutableLiveData<Map<String, PicAiOptions>> resultPicAiOptions = new MutableLiveData<>();
    private MutableLiveData<Map<String, PicAiGenerateResult>> resultPicAiGenerate = new MutableLiveData<>();
    /**
     * The search results and their total count are kept in two separate LiveData objects; on a
     * parsed success the total is posted first.
     */
    private MutableLiveData<Map<String, List<TuchongImageBean>>> resultTuchongSearch = new MutableLiveData<>();
    private MutableLiveData<Integer> resultTuchongSearchTotal = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<ImageConditionBean>>> resultImageCondition = new MutableLiveData<>();
    private MutableLiveData<Map<String, TuchongImageBean>> resultImageDetail = new MutableLiveData<>();
    /**
     * Created once in the constructor and shared by every request method.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * The getters hand out the mutable LiveData itself, so any holder can also set values on it;
     * the same object is returned for the whole life of the view model.
     */
    public MutableLiveData<Map<String, List<VideoScriptAiListBean>>> getResultAiList() {
        return resultAiList;
    }

    public MutableLiveData<Map<String, AiVideoScriptBean>> getResultVideoScript() {
        return resultVideoScript;
    }

    public MutableLiveData<Map<String, List<VideoBgBean>>> getResultTransitionList() {
        return resultTransitionList;
    }

    public MutableLiveData<Map<String, List<VideoBgBean>>> getResultFrameList() {
        return resultFrameList;
    }

    public MutableLiveData<Map<String, Boolean>> getResultSetVideoScript() {
        return resultSetVideoScript;
    }

    public MutableLiveData<Map<String, Boolean>> getResultGenVideoScript() {
        return resultGenVideoScript;
    }

    public MutableLiveData<Map<String, FileUploadBean>> getResultUploadFile() {
        return resultUploadFile;
    }

    public MutableLiveData<Map<String, List<VideoBgBean>>> getResultMusicList() {
        return resultMusicList;
    }

    public MutableLiveData<Map<String, List<SelectAudioBean>>> getResultMusicLibraryList() {
        return resultMusicLibraryList;
    }

    public MutableLiveData<Map<String, List<Float[]>>> getResultMusicWaveform() {
        return resultMusicWaveform;
    }

    public MutableLiveData<Map<String, List<SelectAudioBean>>> getResultPicImageList() {
        return resultPicImageList;
    }

    public MutableLiveData<Map<String, List<SelectAudioBean>>> getResultTuchongImageList() {
        return resultTuchongImageList;
    }

    public MutableLiveData<Map<String, PicAiOptions>> getResultPicAiOptions() {
        return resultPicAiOptions;
    }

    public MutableLiveData<Map<String, PicAiGenerateResult>> getResultPicAiGenerate() {
        return resultPicAiGenerate;
    }

    public MutableLiveData<Map<String, List<TuchongImageBean>>> getResultTuchongSearch() {
        return resultTuchongSearch;
    }

    public MutableLiveData<Integer> getResultTuchongSearchTotal() {
        return resultTuchongSearchTotal;
    }

    public MutableLiveData<Map<String, List<ImageConditionBean>>> getResultImageCondition() {
        return resultImageCondition;
    }

    public MutableLiveData<Map<String, TuchongImageBean>> getResultImageDetail() {
        return resultImageDetail;
    }

    /**
     * The field starts out null, so this always creates the single BaseHttpRequest that every
     * request method below uses.
     */
    public VideoScriptViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Fetches a list for objectUuid by GET. A response with code "200" posts the parsed list under
     * "success", a response with any other code posts nothing, and a transport failure posts
     * "fail" with null.
     */
    public void requestGetLlmTab(String objectUuid) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        // These two headers select the backend route behind the shared proxy URL; the parameters
        // map carries the actual query values.
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/smart-creation-video/get-llm-tab");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("objectUuid", objectUuid);

        //执行请求
        baseHttpRequest.requestStringGet1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                // Only code "200" is handled, so for any other code an observer waiting for this
                // result gets no update at all.
                if (response.getCode().equals("200")) {
                    Map<String, List<VideoScriptAiListBean>> map = new HashMap<>();
                    // The data string has to be a JSON array, which changeGsonToList turns into
                    // one bean per element.
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), VideoScriptAiListBean.class));
                    resultAiList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                // A failed request still posts a map, so the observer learns that the call ended;
                // the value under "fail" is always null.
                Map<String, List<VideoScriptAiListBean>> map = new HashMap<>();
                map.put("fail", null);
                resultAiList.setValue(map);
            }
        });
    }


    /**
     * Same flow as requestGetLlmTab, but the data is parsed into one AiVideoScriptBean. Only
     * objectUuid is always sent; llm, aiTaskType and objectType are added only when non-empty, so
     * passing null or "" leaves the key out of the query entirely instead of sending a blank
     * value.
     */
    public void requestGetVideoScript(String objectUuid, String llm, String aiTaskType, String objectType) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/smart-creation-video/get-video-script");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("objectUuid", objectUuid);
        if (!TextUtils.isEmpty(llm)) {
            params.put("llm", llm);
        }
        if (!TextUtils.isEmpty(aiTaskType)) {
            params.put("aiTaskType", aiTaskType);
        }
        if (!TextUtils.isEmpty(objectType)) {
            params.put("objectType", objectType);
        }

        //执行请求
        baseHttpRequest.requestStringGet1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, AiVideoScriptBean> map = new HashMap<>();
                    // A non-200 code posts nothing here, the same as in the list requests.
                    map.put("success", GsonUtil.changeGsonToBean(response.getData(), AiVideoScriptBean.class));
                    resultVideoScript.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, AiVideoScriptBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoScript.setValue(map);
            }
        });
    }


    /**
     * Saves an edited script by POST. The optional keys (aiTaskType, objectType, llm, bgs, frame,
     * bgMusic) are omitted when null or empty. For example, llm "" and bgs null produce a body
     * without those two keys, while title null is still sent as an empty title.
     */
    public void requestSetVideoScript(String objectUuid, String aiTaskType, String objectType, String llm,
                                      String title, String theme, int dhModelType, String script, String cover, String bgs, String frame,
                                      String bgMusic) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/smart-creation-video/set-video-script");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("objectUuid", objectUuid);
        if (!TextUtils.isEmpty(aiTaskType)) {
            params.put("aiTaskType", aiTaskType);
        }
        if (!TextUtils.isEmpty(objectType)) {
            params.put("objectType", objectType);
        }
        if (!TextUtils.isEmpty(llm)) {
            params.put("llm", llm);
        }
        // title, theme and cover are always present, with null sent as "". script is put in
        // unchanged, so a null script goes into the map as null.
        params.put("title", title == null ? "" : title);
        params.put("theme", theme == null ? "" : theme);
        // The int is sent as its decimal text; for example, 2 becomes "2".
        params.put("dhModelType", String.valueOf(dhModelType));
        params.put("script", script);
        params.put("cover", cover == null ? "" : cover);
        if (!TextUtils.isEmpty(bgs)) {
            params.put("bgs", bgs);
        }
        if (!TextUtils.isEmpty(frame)) {
            params.put("frame", frame);
        }
        if (!TextUtils.isEmpty(bgMusic)) {
            params.put("bgMusic", bgMusic);
        }

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                // Unlike the list requests, a non-200 code here posts "fail" with false, so every
                // completed call produces exactly one update of resultSetVideoScript.
                if (response.getCode().equals("200")) {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("success", true);
                    resultSetVideoScript.setValue(map);
                } else {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("fail", false);
                    resultSetVideoScript.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, Boolean> map = new HashMap<>();
                map.put("fail", false);
                resultSetVideoScript.setValue(map);
            }
        });
    }

    /**
     * Triggers script generation for the object by GET, with the same optional-parameter rule as
     * requestGetVideoScript. The response data is not read; only success or failure is posted as a
     * Boolean, and a non-200 code also posts "fail" with false.
     */
    public void requestGenVideoScript(String objectUuid, String aiTaskType,
                                      String objectType, String llm) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/smart-creation-video/gen-video-script");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("objectUuid", objectUuid);
        if (!TextUtils.isEmpty(aiTaskType)) {
            params.put("aiTaskType", aiTaskType);
        }
        if (!TextUtils.isEmpty(objectType)) {
            params.put("objectType", objectType);
        }
        if (!TextUtils.isEmpty(llm)) {
            params.put("llm", llm);
        }

        //执行请求
        baseHttpRequest.requestStringGet1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("success", true);
                    resultGenVideoScript.setValue(map);
                } else {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("fail", false);
                    resultGenVideoScript.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, Boolean> map = new HashMap<>();
                map.put("fail", false);
                resultGenVideoScript.setValue(map);
            }
        });
    }

    /**
     * Lists files with obsType "Transition" from the shared file-list route. Only one page is
     * requested (page "0", at most 100 entries), and no further page is ever asked for.
     */
    public void requestGetTransitionList() {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/my-file/list");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("obsType", "Transition");
        params.put("pageNum", "0");
        params.put("pageSize", "100");

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<VideoBgBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), VideoBgBean.class));
                    resultTransitionList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<VideoBgBean>> map = new HashMap<>();
                map.put("fail", null);
                resultTransitionList.setValue(map);
            }
        });
    }


    /**
     * Identical to requestGetTransitionList except for obsType "Mark". Its results go to
     * resultFrameList, so the two lists can load at the same time without overwriting each other.
     */
    public void requestGetFrameList() {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/my-file/list");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("obsType", "Mark");
        params.put("pageNum", "0");
        params.put("pageSize", "100");

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<VideoBgBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), VideoBgBean.class));
                    resultFrameList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<VideoBgBean>> map = new HashMap<>();
                map.put("fail", null);
                resultFrameList.setValue(map);
            }
        });
    }


    /**
     * Shortcut for page 0, with 50 entries and no search text.
     */
    public void requestGetMusicList() {
        requestGetMusicList("", 0, 50);
    }

    /**
     * Searches the media route with paging; a null search is sent as "". The parsed
     * SelectAudioBean list is posted to resultMusicLibraryList, and a non-200 code posts nothing.
     */
    public void requestGetMusicList(String search, int pageNum, int pageSize) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/video-cut/mediaList");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("search", search == null ? "" : search);
        // type "4" is the only parameter that separates this query from the two image queries on
        // the same route, which send "3".
        params.put("type", "4");
        // Paging values are sent as decimal text, so pageNum 2 with pageSize 50 becomes "2" and
        // "50".
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<SelectAudioBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), SelectAudioBean.class));
                    resultMusicLibraryList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<SelectAudioBean>> map = new HashMap<>();
                map.put("fail", null);
                resultMusicLibraryList.setValue(map);
            }
        });
    }

    /**
     * Shortcut for page 0, with 100 entries and no search text.
     */
    public void requestPicImageList() {
        requestPicImageList("", 0, 100);
    }

    /**
     * Same route and shape as requestGetMusicList, but with type "3"; results go to
     * resultPicImageList.
     */
    public void requestPicImageList(String search, int pageNum, int pageSize) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/video-cut/mediaList");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("search", search == null ? "" : search);
        params.put("type", "3");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<SelectAudioBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), SelectAudioBean.class));
                    resultPicImageList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<SelectAudioBean>> map = new HashMap<>();
                map.put("fail", null);
                resultPicImageList.setValue(map);
            }
        });
    }

    /**
     * Shortcut for page 0, with 100 entries and no search text.
     */
    public void requestTuchongImageList() {
        requestTuchongImageList("", 0, 100);
    }

    /**
     * Sends the same route and parameters as requestPicImageList, including type "3", but posts to
     * resultTuchongImageList, so its results stay apart from that method's even for an identical
     * query.
     */
    public void requestTuchongImageList(String search, int pageNum, int pageSize) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/video-cut/mediaList");

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("search", search == null ? "" : search);
        params.put("type", "3");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<SelectAudioBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), SelectAudioBean.class));
                    resultTuchongImageList.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<SelectAudioBean>> map = new HashMap<>();
                map.put("fail", null);
                resultTuchongImageList.setValue(map);
            }
        });
    }


    /**
     * Requests waveform data for the audio at url by POST. The data is parsed as a list of Float
     * arrays, so a payload such as [[0.1,0.4],[0.2,0.9]] becomes two arrays of two values each.
     */
    public void requestMusicWaveform(String url) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/file-manager/waveform");

        //请求参数
        Map<String, String> params = new HashMap<>();
        // url is sent exactly as given, with no null or empty check, unlike the optional keys
        // elsewhere.
        params.put("url", url);

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                if (response.getCode().equals("200")) {
                    Map<String, List<Float[]>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(response.getData(), Float[].class));
                    resultMusicWaveform.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<Float[]>> map = new HashMap<>();
                map.put("fail", null);
                resultMusicWaveform.setValue(map);
            }
        });
    }


    /**
     * GET with no parameters under a different module header. Unlike the earlier list requests,
     * every success callback posts something here: a non-200 code, empty data or a parse exception
     * all post "fail".
     */
    public void requestPicAiOptions() {
        // 头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "fileupload-center");
        headers.put("real-path", "/work/v0/ums-forward/options");

        // 空参数
        Map<String, String> params = new HashMap<>();

        baseHttpRequest.requestStringGet1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                Map<String, PicAiOptions> map = new HashMap<>();
                // TextUtils.isEmpty treats both null and "" as empty, so the parser is never
                // handed a missing body.
                if (response.getCode().equals("200") && !TextUtils.isEmpty(response.getData())) {
                    try {
                        PicAiOptions options = GsonUtil.changeGsonToBean(response.getData(), PicAiOptions.class);
                        map.put("success", options);
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                resultPicAiOptions.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, PicAiOptions> map = new HashMap<>();
                map.put("fail", null);
                resultPicAiOptions.setValue(map);
            }
        });
    }


    /**
     * Generates an AI image and saves it as destDir/destFileName. paramsObj must be non-null,
     * because its getters are called without a check. The result posted on success is the saved
     * file's absolute path, not the image data.
     */
    public void requestPicAiGenerate(PicAiGenerateParams paramsObj, String destDir, String destFileName) {
        // 头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "fileupload-center");
        headers.put("real-path", "/work/v0/ums-forward/generate");

        // 构建 body 参数
        Map<String, String> params = new HashMap<>();
        params.put("prompt", paramsObj.getPrompt());
        // Requesting base64 makes the response data the encoded image itself, which
        // saveBase64Image decodes below; with another format that decode step would fail and the
        // call would post "fail".
        params.put("format", "base64");
        // style is dropped when it is null or empty, but artist is dropped only when null, so an
        // empty artist string is still sent as "".
        if (!TextUtils.isEmpty(paramsObj.getStyle())) {
            params.put("style", paramsObj.getStyle());
        }
        if (paramsObj.getArtist() != null) {
            params.put("artist", paramsObj.getArtist());
        }
        // Width and height are always sent as decimal text; for example, 1024 becomes "1024".
        params.put("width", String.valueOf(paramsObj.getWidth()));
        params.put("height", String.valueOf(paramsObj.getHeight()));
        // ref_redraw is sent only together with a non-empty ref_image; without a reference image,
        // neither key appears.
        if (!TextUtils.isEmpty(paramsObj.getRefImage())) {
            params.put("ref_image", paramsObj.getRefImage());
            params.put("ref_redraw", String.valueOf(paramsObj.getRefRedraw()));
        }

        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                Map<String, PicAiGenerateResult> map = new HashMap<>();
                if (response.getCode().equals("200") && !TextUtils.isEmpty(response.getData())) {
                    // The file is written inside the callback before anything is posted, so the
                    // success value always points at a file already on disk. A null path, from bad
                    // base64 or a write error, becomes "fail".
                    String path = saveBase64Image(response.getData(), destDir, destFileName);
                    if (!TextUtils.isEmpty(path)) {
                        map.put("success", new PicAiGenerateResult(path));
                    } else {
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                resultPicAiGenerate.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                // A transport failure posts "fail", and no file is created.
                Map<String, PicAiGenerateResult> map = new HashMap<>();
                map.put("fail", null);
                resultPicAiGenerate.setValue(map);
            }
        });
    }


    /**
     * Searches images under the "api-platform" module. Each string filter of the request object is
     * sent only when non-empty, while size and page are always sent as decimal text. The result
     * list and the total count are posted to two separate LiveData objects.
     */
    public void requestTuchongSearch(TuchongSearchRequest params) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "api-platform");
        headers.put("real-path", "/v1/ehome/image/search");

        //请求参数
        Map<String, String> requestParams = new HashMap<>();
        if (!TextUtils.isEmpty(params.getTerm())) {
            requestParams.put("term", params.getTerm());
        }
        if (!TextUtils.isEmpty(params.getFormat())) {
            requestParams.put("format", params.getFormat());
        }
        if (!TextUtils.isEmpty(params.getImageLayouts())) {
            requestParams.put("imageLayouts", params.getImageLayouts());
        }
        if (!TextUtils.isEmpty(params.getImageTypes())) {
            requestParams.put("imageTypes", params.getImageTypes());
        }
        if (!TextUtils.isEmpty(params.getFaceNums())) {
            requestParams.put("faceNums", params.getFaceNums());
        }
        if (!TextUtils.isEmpty(params.getAges())) {
            requestParams.put("ages", params.getAges());
        }
        if (!TextUtils.isEmpty(params.getRacials())) {
            requestParams.put("racials", params.getRacials());
        }
        if (!TextUtils.isEmpty(params.getGender())) {
            requestParams.put("gender", params.getGender());
        }
        if (!TextUtils.isEmpty(params.getColor())) {
            requestParams.put("color", params.getColor());
        }
        if (!TextUtils.isEmpty(params.getSearchId())) {
            requestParams.put("searchId", params.getSearchId());
        }
        // size and page come from primitive getters, so they are always present; for example, size
        // 20 and page 1 become "20" and "1".
        requestParams.put("size", String.valueOf(params.getSize()));
        requestParams.put("page", String.valueOf(params.getPage()));

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", requestParams, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                Map<String, List<TuchongImageBean>> map = new HashMap<>();
                // Writing "200".equals on the constant side means a null code simply fails the
                // check instead of throwing.
                if ("200".equals(response.getCode()) && !TextUtils.isEmpty(response.getData())) {
                    try {
                        // The data may be either an object holding searchId, total and images, or
                        // a bare array of images; both shapes are accepted.
                        JsonElement root = new JsonParser().parse(response.getData());
                        List<TuchongImageBean> images = new ArrayList<>();
                        String searchId = "";
                        int total = 0;
                        if (root.isJsonObject()) {
                            JsonObject rootObj = root.getAsJsonObject();
                            // Example: {"searchId":"s1","total":42,"images":[a,b,c]} gives three
                            // beans, each stamped "s1", and a total of 42. A bare array gives
                            // searchId "" and total 0.
                            if (rootObj.has("searchId")) searchId = rootObj.get("searchId").getAsString();
                            if (rootObj.has("total")) total = rootObj.get("total").getAsInt();
                            if (rootObj.has("images")) {
                                images = GsonUtil.changeGsonToList(rootObj.get("images").toString(), TuchongImageBean.class);
                            }
                        } else if (root.isJsonArray()) {
                            images = GsonUtil.changeGsonToList(response.getData(), TuchongImageBean.class);
                        }
                        // A null list becomes an empty one, so the loop below and any observer
                        // always get a list.
                        if (images == null) images = new ArrayList<>();
                        for (TuchongImageBean img : images) {
                            // Each bean gets the searchId from this response, or "" when the
                            // response has none.
                            img.setSearchId(searchId);
                        }

                        map.put("success", images);
                        // The total is posted before the list is posted below, so an observer of
                        // the list can already read the matching total.
                        resultTuchongSearchTotal.setValue(total);
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("fail", null);
                    }
                } else {
                    // A non-200 code or empty data counts as an empty success with total 0, not as
                    // a failure, unlike the detail and condition requests.
                    map.put("success", new ArrayList<>());
                    resultTuchongSearchTotal.setValue(0);
                }
                resultTuchongSearch.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<TuchongImageBean>> map = new HashMap<>();
                map.put("fail", null);
                // On a transport failure the total is reset to 0 before "fail" is posted.
                resultTuchongSearchTotal.setValue(0);
                resultTuchongSearch.setValue(map);
            }
        });
    }

    /**
     * Fetches one image bean by imageId by POST. A non-200 code, empty data or a parse exception
     * all post "fail", so each completed call produces one update.
     */
    public void requestImageDetail(String imageId) {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "api-platform");
        headers.put("real-path", "/v1/ehome/image/detail");

        //请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("imageId", imageId);

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", requestParams, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                Map<String, TuchongImageBean> map = new HashMap<>();
                if ("200".equals(response.getCode()) && !TextUtils.isEmpty(response.getData())) {
                    try {
                        TuchongImageBean bean = GsonUtil.changeGsonToBean(response.getData(), TuchongImageBean.class);
                        map.put("success", bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                resultImageDetail.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, TuchongImageBean> map = new HashMap<>();
                map.put("fail", null);
                resultImageDetail.setValue(map);
            }
        });
    }

    /**
     * Loads the available search filter groups with an empty parameter map. The parsing is done by
     * parseImageCondition, and any exception it throws becomes "fail".
     */
    public void requestImageCondition() {
        //头部参数
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "api-platform");
        headers.put("real-path", "/v1/ehome/image/condition");

        //请求参数
        Map<String, String> requestParams = new HashMap<>();

        //执行请求
        baseHttpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", requestParams, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String code) {
                Map<String, List<ImageConditionBean>> map = new HashMap<>();
                if ("200".equals(response.getCode()) && !TextUtils.isEmpty(response.getData())) {
                    try {
                        List<ImageConditionBean> list = parseImageCondition(response.getData());
                        // A null list is swapped for an empty one, so a "success" value is never
                        // null here.
                        map.put("success", list != null ? list : new ArrayList<>());
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("fail", null);
                    }
                } else {
                    map.put("fail", null);
                }
                resultImageCondition.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, List<ImageConditionBean>> map = new HashMap<>();
                map.put("fail", null);
                resultImageCondition.setValue(map);
            }
        });
    }


    /**
     * Turns an object of filter groups into beans. Each top-level key becomes a bean key, a
     * "single" field equal to "1" marks single choice, and every other field becomes an option of
     * key and text. For {"gender":{"single":"1","m":"Male","f":"Female"}} the result is one bean
     * with key gender, single true, and the options (m, Male) and (f, Female).
     */
    private List<ImageConditionBean> parseImageCondition(String jsonData) {
        List<ImageConditionBean> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The cast throws ClassCastException when the root is not an object; requestImageCondition
        // catches it and posts "fail".
        JsonObject root = (JsonObject) parser.parse(jsonData);
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            // Top-level values that are not objects, such as strings or arrays, are skipped
            // without creating a bean.
            if (!value.isJsonObject()) continue;
            JsonObject optObj = value.getAsJsonObject();
            ImageConditionBean bean = new ImageConditionBean();
            bean.setKey(key);
            // single is true only for the exact text "1"; a missing field, "0" or "true" all give
            // false.
            bean.setSingle(optObj.has("single") && "1".equals(optObj.get("single").getAsString()));
            List<ImageConditionBean.Option> options = new ArrayList<>();
            for (Map.Entry<String, JsonElement> item : optObj.entrySet()) {
                // single is removed from the options, so it never shows up as a choice.
                if ("single".equals(item.getKey())) continue;  // 跳过 single 字段
                // getAsString throws if an option value is a nested object or array, which aborts
                // the whole parse instead of skipping just that entry.
                options.add(new ImageConditionBean.Option(item.getKey(), item.getValue().getAsString()));
            }
            bean.setOptions(options);
            list.add(bean);
        }
        return list;
    }


    /**
     * Decodes base64Data and writes the bytes to dirPath/fileName, creating missing parent
     * directories. Returns the absolute path, or null when any step throws, for example on invalid
     * base64 or an I/O error.
     */
    private String saveBase64Image(String base64Data, String dirPath, String fileName) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the directory still does not exist,
                // opening the stream throws and the method returns null.
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            // FileOutputStream truncates an existing file of the same name, so reusing a fileName
            // replaces the earlier image. try-with-resources closes the stream even when write
            // throws.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
                fos.flush();
            }
            // The path is returned only after the stream has closed, so the caller never receives
            // a path to a partly written file.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Uploads the files in params, each keyed by name, through requestPostFileToken; this call
     * needs a Context. Only the first FileUploadBean in the response is posted, and any further
     * entries are ignored.
     */
    public void uploadFile(Context context, Map<String, File> params) {
        baseHttpRequest.requestPostFileToken(context, params, "https://gateway.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // This callback type provides the body as a raw string instead of a ResponseData,
                // so the status is taken from the code argument.
                if (code.equals("200")) {
                    List<FileUploadBean> list = GsonUtil.changeGsonToList(result, FileUploadBean.class);
                    // A null or empty parsed list counts as failure even when the code is "200".
                    if (list != null && !list.isEmpty()) {
                        Map<String, FileUploadBean> map = new HashMap<>();
                        map.put("success", list.get(0));
                        resultUploadFile.setValue(map);
                    } else {
                        Map<String, FileUploadBean> map = new HashMap<>();
                        map.put("fail", null);
                        resultUploadFile.setValue(map);
                    }
                } else {
                    Map<String, FileUploadBean> map = new HashMap<>();
                    map.put("fail", null);
                    resultUploadFile.setValue(map);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                // A transport failure posts "fail" with null, the same as a rejected or empty
                // upload response.
                Map<String, FileUploadBean> map = new HashMap<>();
                map.put("fail", null);
                resultUploadFile.setValue(map);
            }
        });
    }

}
