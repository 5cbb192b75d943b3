/*
 * Shows the news channel list in a panel that closes through its menu icon. A caller may pass
 * ready channel tabs, which fill the adapter directly. Otherwise the channel view model fetches
 * them and the observer fills the list. The activity keeps its own NewsChannelActivityViewModel in
 * mViewModel, created in initData, and both initView and onListener need it.
 */
package com.galsalor.lib_news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsSubscribeChannelAdapter;
import com.galsalor.lib_news.bean.ChannelListResult;
import com.galsalor.lib_news.databinding.ActivityNewsChannelBinding;
import com.galsalor.lib_news.view_model.NewsChannelActivityViewModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NewsChanneleActivity extends MBaseActivity<ActivityNewsChannelBinding, ViewModel> {

    private List<ChannelListResult> tabs;
    private NewsSubscribeChannelAdapter newsChannelAdapter;
    NewsChannelActivityViewModel mViewModel;

    /**
     * Opens the screen for a result with request code 200, so mContext must be an Activity and the
     * list must be Serializable at runtime.
     */
    public static void start(Context mContext, List<ChannelListResult> tabs) {
        Intent intent = new Intent(mContext, NewsChanneleActivity.class);
        intent.putExtra("tabs", (Serializable) tabs);
        ((Activity)mContext).startActivityForResult(intent, 200);
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvChannelList.setLayoutManager(linearLayoutManager);
        newsChannelAdapter = new NewsSubscribeChannelAdapter(this);
        dataBinding.rvChannelList.setAdapter(newsChannelAdapter);
    }

    /**
     * The header's back button and title are hidden, and the menu icon becomes the close button.
     */
    private void initHeader() {
        dataBinding.include.btnBack.setVisibility(View.GONE);
        dataBinding.include.tvTitle.setVisibility(View.GONE);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.news_icon_channel_close);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_channel;
    }

    @Override
    protected void initData() {
        // The view model is created here rather than in createViewModel, so initData must run
        // before initView and onListener, which both read mViewModel.
        mViewModel = new ViewModelProvider(this).get(NewsChannelActivityViewModel.class);
    }

    @Override
    protected void initView() {
        if(getIntent().hasExtra("tabs")) {
            tabs = (List<ChannelListResult>) getIntent().getSerializableExtra("tabs");
        }
        initHeader();
        initRecyclerView();
        // Tabs passed by the caller skip the view model request entirely.
        if (tabs == null)
            mViewModel.requestHomeChannelTitle();
        else
            newsChannelAdapter.setList(tabs);
    }

    @Override
    protected void onListener() {

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsChanneleActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        mViewModel.getResult().observe(this, new Observer<Map<String, List<ChannelListResult>>>() {
            @Override
            public void onChanged(Map<String, List<ChannelListResult>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<ChannelListResult> re = stringListMap.get("success");
                    // A null or empty result returns early and leaves whatever list the adapter
                    // already shows.
                    if (re == null || re.size()==0) { return; }
                    newsChannelAdapter.setList(re);
                }
            }
        });
    }

    @Override
    protected void createViewModel() {

    }
}
