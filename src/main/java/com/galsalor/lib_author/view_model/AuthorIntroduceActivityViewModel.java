/*
 * Loads one scholar introduction by author id over HTTP and publishes it through a LiveData slot
 * that init creates under AUTHOR_INTRODUCE. requestIntroduce posts the id and parses the reply. It
 * then sets a map whose single key tells the outcome, and observers reach that map through
 * getAuthorIntroduceData.
 */
package com.galsalor.lib_author.view_model;

import androidx.lifecycle.LiveData;

import com.galsalor.lib_author.bean.AuthorIntroduceBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseNewViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen state for the scholar introduction page. The result map holds a single entry, "success"
 * with the parsed bean or "fail" with null.
 */
public class AuthorIntroduceActivityViewModel extends BaseNewViewModel implements IAuthorIntroduceViewModel {
    //学者简介
    public static final String AUTHOR_INTRODUCE = "author_introduce";

    @Override
    protected void init() {
        // getResult reads back this same key and type, so the two calls must stay in step.
        bulidResult(AUTHOR_INTRODUCE, AuthorIntroduceBean.class);
    }

    /**
     * 请求学者简介
     * @param uuid 作者 id
     */
    @Override
    public void requestIntroduce(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", uuid);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/authorIntroduce/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AuthorIntroduceBean> map = new HashMap<>();
                // Only code "0" is parsed; for example, code "1" or a body that parses to null
                // both end as "fail".
                AuthorIntroduceBean bean = code.equals("0") ? GsonUtil.changeGsonToBean(data.getData(), AuthorIntroduceBean.class) : null;
                if (bean != null) {
                    map.put("success", bean);
                } else {
                    map.put("fail", null);
                }
                // Uses setValue, not postValue, so this callback has to run on the main thread.
                getResult(AUTHOR_INTRODUCE, AuthorIntroduceBean.class).setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, AuthorIntroduceBean> map = new HashMap<>();
                // A request failure publishes the same "fail" shape as a bad code, so observers
                // cannot tell the two apart.
                map.put("fail", null);
                getResult(AUTHOR_INTRODUCE, AuthorIntroduceBean.class).setValue(map);
            }
        });
    }

    @Override
    public LiveData<Map<String, AuthorIntroduceBean>> getAuthorIntroduceData() {
        return getResult(AUTHOR_INTRODUCE, AuthorIntroduceBean.class);
    }
}
