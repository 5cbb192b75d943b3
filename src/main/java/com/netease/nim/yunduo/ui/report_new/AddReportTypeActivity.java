/*
 * Screen for adding an appliance entry, built on the data binding of the view passed to
 * doBusiness. doBusiness binds that view, shows the header back arrow, sets a fixed title, then
 * calls OnViewClick to wire every control. The back arrow closes the screen. The save button and
 * the type, brand, card, direction and goods-picture rows each open DevelopActivity. The name row
 * only reveals a content view. Each click handler runs its work between
 * MethodInfo.onClickEventEnter and MethodInfo.onClickEventEnd.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAddReportTypeBinding;

public class AddReportTypeActivity extends BaseActivity {


    /**
     * Assigned in doBusiness and read by every listener in OnViewClick, so OnViewClick has to run
     * after the bind, as doBusiness orders it.
     */
    private ActivityAddReportTypeBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View headerView) {
        // DataBindingUtil.bind returns the binding for this view tree, and the header and row
        // fields used below all come from it.
        dataBinding= DataBindingUtil.bind(headerView);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("添加电器");
        OnViewClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from DevelopActivity, so the status bar theme
        // is applied again each time this screen comes back to the front.
        setStatusBarTheme(false);
    }

    /**
     * Six of the eight listeners do nothing but open DevelopActivity. Only the back arrow, which
     * finishes, and the name row, which changes visibility, differ.
     */
    public void OnViewClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvAddReportSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                // Save stores nothing on this screen; like the five rows below, it only opens
                // DevelopActivity.
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.viewType.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.viewBrand.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.viewReportCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.viewReportDirection.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.viewReportGoodsPic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddReportTypeActivity.class);
                // Only makes the content view visible; nothing in this class hides it again, so
                // repeated taps have no further effect.
                dataBinding.viewContent.setVisibility(View.VISIBLE);
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public int bindLayout() {
        // Layout from which ActivityAddReportTypeBinding is generated, so the field names used
        // above must match ids in this layout.
        return R.layout.activity_add_report_type;
    }

    @Override
    public void onDestroyView() {

    }
}
