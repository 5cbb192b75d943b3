package com.netease.nim.yunduo.ui.report.mvp;

import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;

/**
 * The report presenter of the report home and the family members' list, with the request of the
 * platform (product) reports besides the counts: the whole reply and its code go to the view's
 * setTempReportType.
 */
public class ReportCountPresenter extends ReportPresenter {

    private ReportContract.view_type mViewType;

    public ReportCountPresenter(ReportContract.view_type mViewType) {
        super(mViewType);
        this.mViewType = mViewType;
    }

    public ReportCountPresenter(ReportContract.view_other mViewOther) {
        super(mViewOther);
    }

    public void getOtherReport() {
        new BasePostRequest().requestOriginalString("https://report.example/api/appinterface/appreportcontroller/getPlatFormReport",
                new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (mViewType != null) {
                    mViewType.setTempReportType(result, code);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mViewType != null) {
                    mViewType.loadDataFail();
                }
            }
        });
    }
}
