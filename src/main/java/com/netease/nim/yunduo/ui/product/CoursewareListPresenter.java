/*
 * Requests one page of a course's documents over HTTP and reports the outcome to its view. The
 * view pushes the page number in with setPageNum before each request and reads it back to decide
 * whether to replace its list. A reply with code "0" and data is parsed into CoursewareListInfo
 * items for setAdapter; any other reply or a failed request goes to onError. onDestroy drops both
 * the view and the request helper.
 */
package com.netease.nim.yunduo.ui.product;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.product.bean.CoursewareListInfo;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursewareListPresenter extends BasePresenter implements CoursewareListContract.presenter {

    private BaseHttpRequest baseHttpRequest;
    private CoursewareListContract.view mView;
    private VueCRouteBean vueCRouteBean;
    private int pageNum = 0;

    public CoursewareListPresenter(CoursewareListContract.view view) {
        mView = view;
        onCreate();
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 课件列表
     * @param courseUuid
     */
    @Override
    public void requestCoursewareList(String courseUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseUuid", courseUuid);
        // Pages hold 20 items; the page number is sent exactly as the view set it, starting from
        // 0.
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        // The route bean is null unless setVueCRouteBean was called, as when the screen opens with
        // a course id; the returned map, not the local one, is what gets posted.
        Map<String, Object> params1 = VueCRouteUtils.addMapObject(map, vueCRouteBean);

        baseHttpRequest.sendPostData("https://courses.example/api/course/v1/getCourseDocument/app", params1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {

                // Replies that arrive after onDestroy find no view and are dropped.
                if (mView != null) {
                    if (code.equals("0") && responseData.getData() != null) {
                        List<CoursewareListInfo> coursewareListInfoList = GsonUtil.changeGsonToList(responseData.getData(), CoursewareListInfo.class);
                        mView.setAdapter(coursewareListInfoList);
                    } else {
                        mView.onError(message);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }
}
