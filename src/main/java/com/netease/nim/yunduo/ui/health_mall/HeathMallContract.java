package com.netease.nim.yunduo.ui.health_mall;

import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * The health mall's MVP interfaces: the mall page (banners, notices, shop types) and the medicine
 * page (medicine categories and banners).
 */
public class HeathMallContract {

    public interface view extends BaseInf.BaseView {
        void resultBanner(List<String> list);

        void resultNotice(List<ReportHealthTopBean> result);

        void resultHealth(List<ShopBean> list);

        void resultHealthFail(String message);
    }

    public interface view_search extends BaseInf.BaseView {
        void resultMedicine(List<MedicineBean> list, List<String> bannerList);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestYao();

        void requestHealthMall();

        void getForum(String showType, String terminal);
    }
}
