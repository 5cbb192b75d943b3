/*
 * Screen for choosing an engineer, with a pinned list and a nearby list that initData fills from
 * fixed models. The header's right icon opens DevelopActivity. Tapping the address row starts
 * SelectAddressActivity for a result under REQUEST_ADDRESS, and onActivityResult joins the
 * returned area names into the address label.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySelectEngineerBinding;
import com.netease.nim.yunduo.ui.call_engineer.adapter.SelectEngineerAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.SelectEngineerModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;

public class SelectEngineerActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    private final int REQUEST_ADDRESS = 1001;
    private ActivitySelectEngineerBinding dataBinding;
    private int type;
    private SelectEngineerAdapter zdAdapter;
    private SelectEngineerAdapter nearbyAdapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_select_engineer;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View contentView) {
        dataBinding = DataBindingUtil.bind(contentView);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("选择工程师");
        dataBinding.header.imgHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.imgHeadRight.setImageResource(R.mipmap.icon_search);

        // 置顶工程师
        dataBinding.rvSelectEngineerZd.setLayoutManager(new LinearLayoutManager(this));
        // Both lists use the same adapter class but separate instances, so each one keeps its own
        // model list.
        zdAdapter = new SelectEngineerAdapter(this);
        dataBinding.rvSelectEngineerZd.setAdapter(zdAdapter);
        //附近工程师
        dataBinding.rvSelectEngineerNearby.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new SelectEngineerAdapter(this);
        dataBinding.rvSelectEngineerNearby.setAdapter(nearbyAdapter);
        initData();
        onListener();
    }

    private void onListener() {
        //返回键 返回
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SelectEngineerActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // 搜索
        dataBinding.header.imgHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SelectEngineerActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        // 选择地址
        dataBinding.viewSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SelectEngineerActivity.class);
                Intent intent = new Intent(SelectEngineerActivity.this, SelectAddressActivity.class);
                // Started for a result so that the chosen address comes back through
                // onActivityResult.
                startActivityForResult(intent, REQUEST_ADDRESS);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the address request is handled; a cancelled picker leaves the
        // label as it was.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            ArrayList<DialogListBean> beans = data.getParcelableArrayListExtra("model");
            // A full address needs four levels, and with fewer a toast asks the user to pick
            // again. Names are appended without separators, so levels A, B, C and D show as
            // "ABCD".
            if (beans != null && beans.size() >= 4) {
                StringBuilder builder = new StringBuilder();
                for (DialogListBean bean : beans) {
                    builder.append(bean.getName());
                }
                dataBinding.tvSelectAddress.setText(builder);
            } else {
                ToastUtils.showShort("地址数据返回错误，请重新选择");
            }

        }
    }

    private void initData() {
        // Defaults to 0 when the launcher passes no "type" extra; EngineerTypeAdapter supplies it
        // from the tapped cell.
        type = getIntent().getIntExtra("type", 0);

        ArrayList<SelectEngineerModel> models = new ArrayList<>();
        models.add(new SelectEngineerModel("张三", "13800000000", R.mipmap.ic_head, 0));

        ArrayList<SelectEngineerModel> nearbyModels = new ArrayList<>();
        nearbyModels.add(new SelectEngineerModel("李四", "13800000000", R.mipmap.ic_head, 1));
        nearbyModels.add(new SelectEngineerModel("王五", "13800000001", R.mipmap.ic_head, 1));
        nearbyModels.add(new SelectEngineerModel("赵六", "13800000002", R.mipmap.ic_head, 1));
        nearbyModels.add(new SelectEngineerModel("孙七", "13800000003", R.mipmap.ic_head, 1));

        // Both adapters must already exist, which doBusiness ensures by calling initData after
        // creating them; setModels replaces each list and redraws it.
        zdAdapter.setModels(models);
        nearbyAdapter.setModels(nearbyModels);
    }
}
