/*
 * Holds the route the teacher category screen was opened with and fetches that route's categories,
 * with their sub categories, over HTTP. getSubCategory turns the route bean into request
 * parameters. Each reply is published as a fresh one-key map, "success" with the list or "fail"
 * with null, in the LiveData slot that init creates under TEACHER_CATEGORY.
 */
package com.galsalor.lib_author.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseNewViewModel;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the teacher category screens: the route they were opened with, and the categories
 * (each with its sub categories) of that route, published as "success" or "fail" with null.
 */
public class TeacherCategoryViewModel extends BaseNewViewModel {
    //讲师分类
    public static final String TEACHER_CATEGORY = "teacher_category";

    /**
     * Source of the request parameters; setVueCRouteBean must be called before getSubCategory.
     */
    private VueCRouteBean vueCRouteBean;

    @Override
    protected void init() {
        // The slot is typed only by the raw List class, which is why getResult casts it below.
        bulidResult(TEACHER_CATEGORY, List.class);
    }

    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    public VueCRouteBean getVueCRouteBean() {
        return vueCRouteBean;
    }

    @SuppressWarnings("unchecked")
    public MutableLiveData<Map<String, List<BaseCategoryBean>>> getResult() {
        // The cast through the wildcard type retypes the raw slot, and nothing checks element
        // types, so only lists of BaseCategoryBean may be put into it.
        return (MutableLiveData<Map<String, List<BaseCategoryBean>>>) (MutableLiveData<?>) getResult(TEACHER_CATEGORY, List.class);
    }

    /**
     * 请求讲师分类（带子分类），参数取自路由
     */
    public void getSubCategory() {
        Map<String, Object> map = VueCRouteUtils.addMapObject(new HashMap<>(), vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/authorCategory/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<BaseCategoryBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // The list is whatever the parser returns for data.getData(), stored as it is.
                    map.put("success", GsonUtil.changeGsonToList(data.getData(), BaseCategoryBean.class));
                } else {
                    map.put("fail", null);
                }
                getResult().setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<BaseCategoryBean>> map = new HashMap<>();
                map.put("fail", null);
                getResult().setValue(map);
            }
        });
    }
}
