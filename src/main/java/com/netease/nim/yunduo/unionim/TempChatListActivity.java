/*
 * Hosts the temporary chat list fragment for one service identifier, under a header with a back
 * button and a fixed title. The identifier comes from the launch intent, and the fragment uses it
 * to choose which users to list.
 */
package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityTempChatListBinding;

public class TempChatListActivity extends BaseActivity {
    private ActivityTempChatListBinding dataBinding;
    public static final String EXTRA_SERVICE_UUID = "serviceUuid";
    /**
     * Kept when the intent has no extra. The fragment treats the literal "service" as a request to
     * list users through its no-role query instead of filtering by role.
     */
    private String serviceUuid = "service";

    /**
     * A null or empty identifier makes this return without starting anything.
     */
    public static void start(Context context, String serviceUuid) {
        if (TextUtils.isEmpty(serviceUuid))
            return;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SERVICE_UUID, serviceUuid);
        intent.setClass(context, TempChatListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void doBusiness(Context mContext, View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TempChatListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.header.barTitle.setText("客户列表");
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_SERVICE_UUID)) {
            serviceUuid = intent.getStringExtra(EXTRA_SERVICE_UUID);
        }
        TempChatListFragment fragment = TempChatListFragment.createTempChatListFragment(serviceUuid);
        // After the activity is recreated, the restored fragment is already in the container.
        // Adding only when the container is empty prevents a second copy, and in that case the
        // newly created fragment is discarded.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, fragment).commit();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_temp_chat_list;
    }
}
