/*
 * Shows a product list for one category. The caller passes type, uuid and name as extras; the name
 * becomes the title, and type and uuid go to a SearchListFragment placed in fragment_container.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySearchListBinding;

public class SearchListActivity extends BaseActivity {
    private ActivitySearchListBinding dataBinding;
    private String uuid = "";
    private String name = "";
    private String type = "";

    /**
     * Puts all three values as string extras under the keys that doBusiness reads back.
     */
    public static void startActivity(Context context, String type, String uuid, String name) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    public void doBusiness(Context mContext, View mView) {
        dataBinding = DataBindingUtil.bind(mView);
        dataBinding.layTopNav.imgvNavLeftIcon.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SearchListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        Intent intent = getIntent();

        // Each field keeps its empty-string default when the intent or that extra is missing.
        if (intent != null) {
            if (intent.hasExtra("uuid"))
                uuid = intent.getStringExtra("uuid");
            if (intent.hasExtra("name"))
                name = intent.getStringExtra("name");
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type");
            }
        }
        dataBinding.layTopNav.tvNavCentreText.setText(name);
        SearchListFragment fragment = SearchListFragment.buildFragment(type, uuid);
        // Adds the fragment only when the container holds none; after the activity is recreated,
        // the restored fragment is kept and the one built above goes unused.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onDestroyView() {

    }
}
