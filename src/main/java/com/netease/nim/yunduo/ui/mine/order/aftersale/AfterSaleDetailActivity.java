/*
 * Shows one after-sale record. doBusiness binds the layout, sets the header title and creates the
 * presenter, then starts its HTTP helper and posts a detail request built from the "uuid" intent
 * extra. The reply comes back through afterSaleDetail, which only prints the raw string, and
 * requestFail does nothing with a failure.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAfterSaleDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后详情
 */
public class AfterSaleDetailActivity extends BaseActivity implements AfterSaleContract.detailView {

    private ActivityAfterSaleDetailBinding dataBinding;
    private AfterSaleDetailPresenter presenter;
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        dataBinding.header.barTitle.setText("售后详情");

        // The presenter is reused if it exists. onCreate has to run before loadData because
        // requestAfterSaleDetail uses the HTTP helper that onCreate creates.
        if(presenter == null){
            presenter = new AfterSaleDetailPresenter(this);
        }
        presenter.onCreate();

        loadData();
        Event();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // If the "uuid" extra is missing, getStringExtra returns null and the request carries a
        // null id.
        map.put("id",getIntent().getStringExtra("uuid"));
        // The type is fixed to "PURCHASE", the same value the list fragment sends.
        map.put("type","PURCHASE");
        presenter.requestAfterSaleDetail(map);
    }

    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AfterSaleDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String msg, String code) {

    }

    @Override
    public void afterSaleDetail(String resultData) {
        System.out.println("------------------resultData---------------------:"+resultData);
    }
}
