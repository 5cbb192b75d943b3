/*
 * Posts a URL to a details-images endpoint and publishes the parsed page-image data through
 * LiveData. A screen observes getImages and then calls requestImages. Both callbacks build a fresh
 * map and set it, so observers get one emission for each response, whatever the outcome.
 */
package com.galsalor.lib_details.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_details.bean.PdfImagesBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the page images of a PDF for PdfPreviewActivity. The result LiveData carries a map with a
 * single key, "success" (the images) or "fail" (null).
 */
public class PdfPreviewActivityViewModel extends BaseViewModel {
    private Context context;
    /**
     * A single request helper per view model, shared by every call to requestImages.
     */
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private MutableLiveData<Map<String, PdfImagesBean>> images = new MutableLiveData<>();

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Hands out the mutable instance itself, so callers can also set values on it.
     */
    public MutableLiveData<Map<String, PdfImagesBean>> getImages() {
        return images;
    }

    /*请求PDF的图片*/
    public void requestImages(String url) {
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the URL, under the key "url".
        map.put("url", url);
        baseHttpRequest.sendPostData(CommonNet.DETAILS_IMAGES, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, PdfImagesBean> map = new HashMap<>();
                // Only code "0" counts as success, and any other code that arrives through
                // requestSuccess is published the same way as a failed request.
                if (code.equals("0")) {
                    // The payload from responseData.getData() is converted by GsonUtil into a
                    // PdfImagesBean.
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), PdfImagesBean.class));
                } else {
                    map.put("fail", null);
                }
                images.setValue(map);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                Map<String, PdfImagesBean> map = new HashMap<>();
                map.put("fail", null);
                images.setValue(map);
            }
        });
    }
}
