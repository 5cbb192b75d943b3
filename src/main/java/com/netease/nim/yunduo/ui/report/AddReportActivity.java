/*
 * Shows an "add report" screen that holds a template id taken from the launching intent. Tapping
 * the add area passes that id to ReportCameraActivity and waits for its result. A result code of
 * 100 makes this screen return 101 to its caller and close.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAddReportBinding;

public class AddReportActivity extends BaseActivity {
    private ActivityAddReportBinding dataBinding;
    /**
     * Null when the launching intent carries no "templateId" extra. It is forwarded to the camera
     * screen as is.
     */
    private String templateId;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        dataBinding.header.tvHeadCenter.setText("添加报告");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        templateId = getIntent().getStringExtra("templateId");
        onViewClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so 100 from any started screen turns into 101 for this
        // screen's caller and closes it.
        if (resultCode==100){
            setResult(101);
            finish();
        }
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.layoutAdd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, AddReportActivity.class);
                        // The request code 1 used here is not checked in onActivityResult.
                        Intent intent = new Intent(AddReportActivity.this, ReportCameraActivity.class);
                        intent.putExtra("templateId",templateId);
                        startActivityForResult(intent, 1);
                        MethodInfo.onClickEventEnd();
                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_report;
    }

    @Override
    public void onDestroyView() {

    }
}
