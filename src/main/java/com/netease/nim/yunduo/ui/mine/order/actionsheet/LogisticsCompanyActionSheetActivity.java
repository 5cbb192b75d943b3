/*
 * Lets the user pick a LogisCompany from the list passed in the "action_sheet_data" extra and
 * returns it under "select_sheet" with RESULT_OK. bindLayout calls OrderStatusUtils.setTittle on
 * this activity before returning the layout id. doBusiness then binds the view and builds the
 * adapter. An optional "TYPE" extra is forwarded to the adapter, which uses it to decide whether
 * each row's selection area stays in the layout. Tapping the background closes the sheet without
 * setting a result.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.LogisticsCompanyActionSheetBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;

import java.util.List;

public class LogisticsCompanyActionSheetActivity extends BaseActivity {
    private LogisticsCompanyActionSheetBinding dataBinding;
    private LogisticsCompanyActionSheetAdapter adapter;
    private List<LogisCompany> logisCompanyList;

    @Override
    public int bindLayout() {
        // Called with this activity each time the layout id is requested, before the id is
        // returned.
        OrderStatusUtils.setTittle(LogisticsCompanyActionSheetActivity.this);

        return R.layout.logistics_company_action_sheet;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.sheetList.setLayoutManager(new GridLayoutManager(mContext, 1));

        logisCompanyList = getIntent().getParcelableArrayListExtra("action_sheet_data");

        if (adapter == null) {
            // The three-argument constructor is used only when the extra is present; otherwise the
            // adapter keeps its default empty type.
            if (getIntent().hasExtra("TYPE")) {
                adapter = new LogisticsCompanyActionSheetAdapter(mContext, logisCompanyList, getIntent().getStringExtra("TYPE"));
            } else {
                adapter = new LogisticsCompanyActionSheetAdapter(mContext, logisCompanyList);
            }
            dataBinding.sheetList.setAdapter(adapter);
            // This runs only on the first pass, so later calls to doBusiness reuse the adapter
            // built here.
            adapter.notifyDataSetChanged();
        }

        dataBinding.mainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LogisticsCompanyActionSheetActivity.class);
                // With no setResult call, the caller gets Android's default cancelled result.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        adapter.setOnItemClickListener(new LogisticsCompanyActionSheetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // The position comes from the adapter over this same list, so it picks the company
                // shown in the tapped row.
                bundle.putParcelable("select_sheet", logisCompanyList.get(position));
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
