/*
 * Lists the second-level templates of the "健康检查报告" report category for the person identified by
 * the showuuid extra. doBusiness sets the header, shows the "添加" label only for pos 0, 2 or 3, and
 * asks a ReportPresenter for the category list, which comes back through getSecondListData. Each
 * row's look button opens ReportSmartActivity for the first row and ReportThirdActivity for every
 * other row, passing showuuid, basicTemp, templateId and pos along. The header's right image opens
 * AddReportActivity; the back image closes the screen.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityHealthjianchaListBinding;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.List;

public class HealthJianChaActivity extends BaseActivity implements ReportContract.view_second {
    private ActivityHealthjianchaListBinding dataBinding;
    private String uuidStr;
    private int pos;

    @Override
    public int bindLayout() {
        return R.layout.activity_healthjiancha_list;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        uuidStr = getIntent().getStringExtra("showuuid");
        // A missing extra gives 0, which counts as a case that shows the add label.
        pos = getIntent().getIntExtra("pos", 0);
        dataBinding.header.tvHeadCenter.setText("健康检查报告");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // For example pos 1 hides the label, while pos 3 shows it.
        if (pos == 0 || pos == 2 || pos == 3) {
            dataBinding.header.tvHeadRight.setText("添加");
            dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        } else {
            dataBinding.header.tvHeadRight.setVisibility(View.GONE);
        }
        dataBinding.includeRecycleviewNoload.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is kept only in this local variable, so no field holds it and
        // onDestroyView has nothing to stop.
        ReportPresenter presenter = new ReportPresenter(this);
        presenter.onCreate();
        // The category name is the second argument of requestReportSecondCates.
        presenter.requestReportSecondCates(uuidStr, "健康检查报告");
        onViewClicked();
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void setReportCount(String key, String value) {

    }

    @Override
    public void getSecondListData(List<ReportCatesBean> object) {
        // The list goes straight to the adapter with no empty check, so an empty result simply
        // shows no rows.
        loadSlide(object);
    }

    private void loadSlide(List<ReportCatesBean> list) {
        ItemBind<ReportCatesBean> itemBind = new ItemBind<ReportCatesBean>() {
            @Override
            public void onBind(ItemView itemView, final ReportCatesBean data, final int position) {
                // Each row shows the image from getImageUrl and basicTemp as its label.
                new GlideImageLoader().displayImage(HealthJianChaActivity.this, data.getImageUrl(), (ImageView) itemView.getView(R.id.iv_img));
                itemView.setText(R.id.iv_relation, data.getBasicTemp())
                        .setOnClickListener(R.id.btn_look, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, HealthJianChaActivity.class);
                                // position is the row index captured by the listener; index 0 goes
                                // to the smart report view and every other index to
                                // ReportThirdActivity.
                                if (position == 0) {
                                    Intent intent = new Intent(HealthJianChaActivity.this, ReportSmartActivity.class);
                                    // Both branches send the same four extras and differ only in
                                    // the target activity.
                                    intent.putExtra("showuuid", uuidStr);
                                    intent.putExtra("basicTemp", data.getBasicTemp());
                                    intent.putExtra("templateId", data.getTemplateId());
                                    intent.putExtra("pos", pos);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(HealthJianChaActivity.this, ReportThirdActivity.class);
                                    intent.putExtra("showuuid", uuidStr);
                                    intent.putExtra("basicTemp", data.getBasicTemp());
                                    intent.putExtra("templateId", data.getTemplateId());
                                    intent.putExtra("pos", pos);
                                    startActivity(intent);
                                }
                                MethodInfo.onClickEventEnd();
                            }
                        });
            }
        };
        SlideAdapter.load(list)
                .item(R.layout.item_healthjiancha_list)
                .padding(1)
                .bind(itemBind)
                .into(dataBinding.includeRecycleviewNoload.recyclerView);
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthJianChaActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // Opens the add screen with no extras, whatever pos is.
        dataBinding.header.imgHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthJianChaActivity.class);
                Intent intent = new Intent(HealthJianChaActivity.this, AddReportActivity.class);
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
