/*
 * Hosts one ChannelFragment in the R.id.temp_fra container under a title bar with a back button.
 * Callers use one of the two start methods: one passes a VueCRouteBean, the other passes a channel
 * key and title. initData reads whichever the intent carries, sets the title, builds the fragment
 * and adds it only if the container is still empty.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ActivityNewsFragmentBinding;
import com.galsalor.lib_news.fragment.ChannelFragment;
import com.galsalor.lib_news.view_model.NewsDefListActivityViewModel;

/**
 * 根据fragment加载频道的activity
 */
public class NewsFragmentActivity extends MBaseActivity<ActivityNewsFragmentBinding, NewsDefListActivityViewModel> {


    /**
     * The extra key is spelled "tittle" and must match the read in initData.
     */
    public static void start(Context context, String channelKey, String title) {
        Intent intent = new Intent(context, NewsFragmentActivity.class);
        intent.putExtra("channel_key", channelKey);
        intent.putExtra("tittle", title);
        context.startActivity(intent);
    }

    public static void start(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, NewsFragmentActivity.class);
        // Read back with getSerializableExtra and cast, so the bean must travel as a Serializable.
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_fragment;
    }

    @Override
    protected void initData() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NewsFragmentActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        ChannelFragment fragment;
        // If both kinds of extras are present, the VueC bean takes precedence.
        if (getIntent() != null && getIntent().hasExtra("VueC")) {
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            // The title comes from the bean's query map under "title".
            dataBinding.include.tvTitle.setText(vueCRouteBean.getQuery().get("title"));
            fragment = ChannelFragment.createChannelFragment(vueCRouteBean);
        } else {
            String channelKey = getIntent().getStringExtra("channel_key");
            String tittle = getIntent().getStringExtra("tittle");
            dataBinding.include.tvTitle.setText(tittle);
            fragment = ChannelFragment.createChannelFragment(channelKey, tittle, -1);
        }

        // After recreation the restored fragment is already in the container, so the newly built
        // one is dropped rather than stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, fragment).commit();
        }
    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }
}
