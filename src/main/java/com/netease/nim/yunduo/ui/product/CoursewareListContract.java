/*
 * Declares the two sides of the courseware list screen: the view receives a parsed page or an
 * error message, and the presenter requests a course's list and accepts a route bean.
 */
package com.netease.nim.yunduo.ui.product;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.product.bean.CoursewareListInfo;

import java.util.List;

public class CoursewareListContract {

    public interface view extends BaseInf.BaseView {
        void setAdapter(List<CoursewareListInfo> coursewareListInfoList);

        void onError(String message);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCoursewareList(String courseUuid);

        void setVueCRouteBean(VueCRouteBean vueCRouteBean);
    }
}
