/*
 * Shows the text of one doctor's advice message. doBusiness reads messageUuid from the intent,
 * creates a DoctorAdvicePresenter and requests that message; getDoctorAdviceInfo then puts the
 * message text into the content view. The list and failure callbacks do nothing, so on failure the
 * content keeps its layout default.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.TextviewDoctoradviceDetailsBinding;
import com.netease.nim.yunduo.ui.report.mvp.DoctorAdvicePresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;

import java.util.List;

public class DoctorAdviceDetailsActivity extends BaseActivity implements ReportContract.doctorAdvice {
    private TextviewDoctoradviceDetailsBinding dataBinding;
    private String messageUuid;
    private DoctorAdvicePresenter presenter;


    @Override
    public int bindLayout() {
        return R.layout.textview_doctoradvice_details;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Passed to the presenter unchecked, even when the extra is missing and the value is null.
        messageUuid = getIntent().getStringExtra("messageUuid");
        dataBinding.header.tvHeadCenter.setText("医嘱详情");

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        presenter = new DoctorAdvicePresenter(this);
        presenter.onCreate();
        presenter.getDoctorAdviceInfo(messageUuid);
        onViewClicked();
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void getDoctorAdviceList(List<ReportCatesBean> reportCatesBean) {

    }

    @Override
    public void getDoctorAdviceInfo(Object object) {
        // The presenter's object must be a ReportCatesBean, or the cast throws ClassCastException.
        ReportCatesBean bean = (ReportCatesBean) object;
        dataBinding.tvContent.setText(bean.getMessage());
    }

    @Override
    public void resultFail(Object string) {
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DoctorAdviceDetailsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }
}
