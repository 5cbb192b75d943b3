/*
 * Pairs the version screen's view callbacks, a filing-details result and an error, with the
 * presenter's single fetch request.
 */
package com.netease.nim.yunduo.ui.mine.version;

import com.netease.nim.yunduo.base.BaseInf;

public class VersionInformationContract {

    public interface view extends BaseInf.BaseView {

        void getWebSitInfo(WebSitIBean bean);

        void onError(String info);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void getWebSit();
    }
}
