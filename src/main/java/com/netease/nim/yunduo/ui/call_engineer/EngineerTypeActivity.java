package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerTypeAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerTypeModel;

import java.util.ArrayList;
import java.util.List;

//选择品类
public class EngineerTypeActivity extends BaseActivity {
    private EngineerTypeAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View view) {
        // This screen uses findViewById, not data binding. Each id must exist in
        // activity_engineer_type, or the lookup returns null and the calls below throw.
        View imgBack = findViewById(R.id.img_head_left);
        TextView tvTitle = findViewById(R.id.tv_head_center);
        RecyclerView rvEngineerType = findViewById(R.id.rv_engineer_type);

        tvTitle.setText("选择品类");
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerTypeActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // Three columns: the nine categories fill exactly three rows.
        rvEngineerType.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is assigned inline because initData() reads the field right after.
        rvEngineerType.setAdapter(adapter = new EngineerTypeAdapter(this));
        initData();
    }

    private void initData() {
        List<EngineerTypeModel> models = new ArrayList<>();
        // The third argument runs 0 to 8 in the same order the items are added.
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_tv, "电视", 0));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_kt, "空调", 1));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_sj, "手机", 2));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_bx, "冰箱", 3));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_xyj, "洗衣机", 4));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_xwj, "洗碗机", 5));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_cyyj, "抽油烟机", 6));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_fs, "风扇", 7));
        models.add(new EngineerTypeModel(R.mipmap.icon_engineer_rsq, "热水器", 8));
        adapter.setModels(models);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_type;
    }

    @Override
    public void onDestroyView() {

    }
}
