/*
 * Shows a list of ActionSheet entries taken from the "action_sheet_data" intent extra and hands
 * the tapped entry back to the caller. doBusiness binds the view and builds an ActionSheetAdapter
 * over that list. It then registers two ways out: tapping the background just finishes, while
 * tapping a row puts the chosen entry under "select_sheet" and finishes with RESULT_OK. The
 * adapter and the activity read the same list object, so a row position maps straight to the entry
 * returned.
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
import com.netease.nim.yunduo.databinding.ActivityActionSheetBinding;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.ArrayList;

public class ActionSheetActivity extends BaseActivity {
    private ActivityActionSheetBinding dataBinding;
    private ActionSheetAdapter adapter;
    private ArrayList<ActionSheet> actionSheetList;

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        // A grid with one column lays the rows out as a single vertical list.
        dataBinding.sheetList.setLayoutManager(new GridLayoutManager(mContext, 1));

        actionSheetList = getIntent().getParcelableArrayListExtra("action_sheet_data");

        // The adapter is built only once, and the item listener set further down relies on it
        // being non-null after this block.
        if (adapter == null) {
            adapter = new ActionSheetAdapter(mContext, actionSheetList);
            dataBinding.sheetList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // A background tap finishes without calling setResult, so the caller receives Android's
        // default cancelled result.
        dataBinding.mainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActionSheetActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        adapter.setOnItemClickListener(new ActionSheetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter displays, so the returned entry
                // is the one shown in the tapped row.
                bundle.putParcelable("select_sheet", actionSheetList.get(position));
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_action_sheet;
    }

    @Override
    public void onDestroyView() {

    }
}
