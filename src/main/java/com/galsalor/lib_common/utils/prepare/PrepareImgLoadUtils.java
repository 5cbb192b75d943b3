/*
 * Warms the image cache ahead of use by fetching category data from two HTTP endpoints and
 * preloading each image URL found in it. setData sends one banner request with no parameters, then
 * one subcategory request for each comma-separated id. Each successful response is parsed into a
 * PrepareImgBean list and walked recursively by setPrepareData. Failed requests are dropped
 * without notice, and nothing is returned to the caller.
 */
package com.galsalor.lib_common.utils.prepare;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepareImgLoadUtils {
    private static volatile PrepareImgLoadUtils mInstance;

    /**
     * Replaced with a new instance on each setData call, and both loadData methods send through
     * whichever instance was set last.
     */
    private BaseHttpRequest baseHttpRequest;

    public static PrepareImgLoadUtils getInstance() {
        if (mInstance == null) {
            synchronized (PrepareImgLoadUtils.class) {
                if (mInstance == null) {
                    mInstance = new PrepareImgLoadUtils();
                }
            }
        }
        return mInstance;
    }


    public void setData(String strKey) {

        Log.w("ftx", "PrepareImgLoadUtils setData key = " + strKey);

        // Must be assigned before either loadData runs, since both send through this field.
        baseHttpRequest = new BaseHttpRequest();
        loadData();


        // Example: "u1,u2" sends three requests in all, the banner request plus one per id, while
        // an empty or null key sends only the banner request. An empty piece, as in "u1,,u2",
        // still sends a request with an empty parentCategoryUuid.
        if (!TextUtils.isEmpty(strKey)) {
            String[] categoryUuids;
            categoryUuids = strKey.split(",");
            for (int i = 0; i < categoryUuids.length; i++) {
                loadData(categoryUuids[i]);
            }
        }
    }


    private void loadData() {
        Map<String, Object> param;
        param = new HashMap<>();

        baseHttpRequest.sendPostData("https://news-api.example/api/products/categorys/v2/getFrontCategoryBanners/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                List<PrepareImgBean> prepareImgBeanList;
                prepareImgBeanList = GsonUtil.changeGsonToList(
                        responseData.getData(), PrepareImgBean.class);

                setPrepareData(prepareImgBeanList);
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    private void loadData(String categoryUuid) {
        Map<String, Object> param;
        param = new HashMap<>();
        param.put("parentCategoryUuid", categoryUuid);

        baseHttpRequest.sendPostData("https://news-api.example/api/products/categorys/v0/getSubCategorys/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                List<PrepareImgBean> prepareImgBeanList;
                prepareImgBeanList = GsonUtil.changeGsonToList(
                        responseData.getData(), PrepareImgBean.class);

                setPrepareData(prepareImgBeanList);
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * Depth-first walk: it preloads a node's non-empty imgUrl, then recurses into that node's
     * subCategoryList. A null or empty list ends the branch, so only the response limits how deep
     * it goes.
     */
    private void setPrepareData(List<PrepareImgBean> prepareImgBeanList) {
        if (prepareImgBeanList != null && prepareImgBeanList.size() > 0) {
            for (int i = 0; i < prepareImgBeanList.size(); i++) {
                if (!TextUtils.isEmpty(prepareImgBeanList.get(i).getImgUrl())) {
                    Log.w("ftx", "prepareImgBeanList.get(i).getImgUrl() = " + prepareImgBeanList.get(i).getImgUrl());
                    ImageUtils.preLoadImage(BaseApp.appContext, prepareImgBeanList.get(i).getImgUrl());
                }

                setPrepareData(prepareImgBeanList.get(i).getSubCategoryList());
            }
        }
    }

}
