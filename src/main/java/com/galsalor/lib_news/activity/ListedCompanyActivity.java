/*
 * Hosts one listed-company fragment under a title bar. The start helper packs a route bean into
 * the intent. initData reads it back, takes the title from the bean's query map, sets the header
 * background and mounts the fragment in the temp_fra container.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ActivityListedCompanyBinding;
import com.galsalor.lib_news.fragment.ListedCompanyFragment;
import com.galsalor.lib_news.view_model.ListedCompanyActivityViewModel;

public class ListedCompanyActivity extends MBaseActivity<ActivityListedCompanyBinding, ListedCompanyActivityViewModel> {

    /**
     * The bean is stored under "VueC" and read back with getSerializableExtra, so it must be
     * Serializable for the round trip to work.
     */
    public static void start(Context mContext, VueCRouteBean beanParcelable) {
        Intent intent = new Intent(mContext, ListedCompanyActivity.class);
        intent.putExtra("VueC", beanParcelable);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_listed_company;
    }

    @Override
    protected void initData() {

        // There is no null check here: the screen expects to be opened through start with a route
        // bean whose query map holds "title".
        VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");


        dataBinding.include.llLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_15));
        dataBinding.include.tvTitle.setText(vueCRouteBean.getQuery().get("title"));

        ListedCompanyFragment listedCompanyFragment = new ListedCompanyFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment is added only when temp_fra is empty, so a fragment restored after
        // recreation is kept instead of being covered by a new one.
        if (supportFragmentManager.findFragmentById(R.id.temp_fra) == null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.temp_fra, listedCompanyFragment).commit();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // Back only finishes the activity; the MethodInfo calls wrap the click handling with enter
        // and end calls.
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ListedCompanyActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ListedCompanyActivityViewModel.class);
    }
}
