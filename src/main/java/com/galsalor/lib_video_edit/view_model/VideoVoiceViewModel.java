/*
 * Lists voice entries a page at a time and deletes one by id through the ai-video module of the
 * media portal proxy. List replies reach the inherited result LiveData as a one-entry map, keyed
 * "success" with the parsed list or "fail" with null. Deletion reports only through toasts, so a
 * caller that wants the list updated has to call requestVoiceList again.
 */
package com.galsalor.lib_video_edit.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.VoiceListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoVoiceViewModel extends BaseViewModel<List<VoiceListBean>> {
    private BaseHttpRequest baseHttpRequest;
    public VideoVoiceViewModel(){
        if(baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }
    /**
     * 音色列表
     */
    public void requestVoiceList(String type, String filter, int page){
        // The body fixes status at "2" and size at "20" and sends page as text. For example, page
        // 3 is sent as "3" with a requested size of 20, together with type and filter as given.
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "ai-video");
        headerMap.put("real-path", "/work/v0/voice-rep/list");
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("status","2");
        map.put("filter",filter);
        map.put("page", String.valueOf(page));
        map.put("size","20");
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                // A non-200 code posts nothing, so an observer gets neither "success" nor "fail"
                // for that reply.
                if (data.getCode().equals("200")) {
                    // The reply's data string is parsed as a JSON array into VoiceListBean
                    // objects.
                    List<VoiceListBean> voiceListBeans= GsonUtil.changeGsonToList(data.getData(),VoiceListBean.class);
                    Map<String, List<VoiceListBean>> map = new HashMap<>();
                    map.put("success", voiceListBeans);
                    result.setValue(map);

                }

            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<VoiceListBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);

            }
        });
    }

    /**
     * 音色删除
     */
    public void requestVoiceDelete(String  id){
        // The body carries only id, and no LiveData is touched by either callback.
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "ai-video");
        headerMap.put("real-path", "/work/v0/voice-rep/delete");
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                if (data.getCode().equals("200")) {
                    // Only a "200" reply shows the fixed success text; a non-200 reply on the
                    // success path shows nothing.
                    ToastUtil.showToast("删除成功");
                }

            }

            @Override
            public void requestFail(String message, String code) {
                // A transport failure shows the failure message passed to this callback.
                ToastUtil.showToast(message);
            }
        });
    }

}
