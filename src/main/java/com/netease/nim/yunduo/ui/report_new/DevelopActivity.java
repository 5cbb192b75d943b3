/*
 * Placeholder screen opened from the report screens. doBusiness looks up the shared header views
 * by id, sets a fixed title, shows the back arrow and registers the activity itself as the arrow's
 * click listener. onClick then closes the screen when that arrow is tapped.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class DevelopActivity extends BaseActivity implements View.OnClickListener{


    public void doBusiness(Context mContext, View headerView) {
        View imgBack = findViewById(R.id.img_head_left);
        TextView tvTitle = findViewById(R.id.tv_head_center);
        tvTitle.setText("服务暂未开通");
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        // Only the back arrow id is handled. A click from any other view falls through and only
        // runs the enter and end calls.
        switch (v.getId()) {
            case R.id.img_head_left:
                finish();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_develop;
    }

    @Override
    public void onDestroyView() {

    }
}
