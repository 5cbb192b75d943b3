/*
 * Asks the server for one newspaper issue's catalogue and publishes it through the inherited
 * result LiveData, as a map under the key "success". setIntent must run before
 * requestNewspaperList, because the request sends whatever uuid holds at that moment as
 * productUuid. A response with code "200" is parsed into a list of ElectronicNewspaperResult. Any
 * other code, and any failed request, posts null under the same key, and only the non-200 response
 * also shows the server message as a toast.
 */
package com.galsalor.lib_digital_newspaper.view_modle;

import android.content.Intent;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_digital_newspaper.bean.ElectronicNewspaperResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the catalogue of the issue named by the intent's "uuid" extra: its sections, each with its
 * articles, posted under "success" (null when the request fails).
 */
public class DigitalNewspaperListActivityViewModel extends BaseViewModel<List<ElectronicNewspaperResult>> implements IDigitalNewspaperList {

    /**
     * One request helper per view model, reused for every catalogue request.
     */
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private String uuid;

    @Override
    public void setIntent(Intent intent) {
        // uuid stays null if the launching intent has no "uuid" extra.
        uuid = intent.getStringExtra("uuid");
    }

    @Override
    public void requestNewspaperList() {
        Map<String, String> params = new HashMap<>();
        // The issue goes to the server under the parameter name productUuid.
        params.put("productUuid", uuid);
        baseHttpRequest.requestString("https://shop.example/api/products/categorys/v0/getNewspaperCatalogue/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, List<ElectronicNewspaperResult>> map = new HashMap<>();
                if ("200".equals(code)) {
                    // The response data is parsed into a list with ElectronicNewspaperResult as
                    // the element type.
                    map.put("success", GsonUtil.changeGsonToList(bean.getData(), ElectronicNewspaperResult.class));
                } else {
                    map.put("success", null);
                    ToastUtil.showToast(msg);
                }
                // The key is always present, so observers tell success from failure only by
                // whether the value is null.
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ElectronicNewspaperResult>> map = new HashMap<>();
                map.put("success", null);
                result.setValue(map);
            }
        });
    }
}
