package com.netease.nim.yunduo.ui.report.mvp;

import com.netease.nim.yunduo.ui.report.healthreport.HealthJianChaPresenter;

/**
 * The doctor's advice presenter of the advice list and details screens: the health-check
 * presenter, which asks for a doctor's advice list and one advice's details.
 */
public class DoctorAdvicePresenter extends HealthJianChaPresenter {

    public DoctorAdvicePresenter(ReportContract.doctorAdvice view) {
        super(view);
    }
}
