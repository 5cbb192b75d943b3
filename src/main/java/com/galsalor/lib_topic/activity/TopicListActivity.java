/*
 * Hosts the topic list. The VueCRouteBean passed under the "VueC" extra is stored in the view
 * model. A TopicListFragment built from that bean, or from an empty string when there is none,
 * goes into fragment_container. The title is the bean's query title, falling back to a cached
 * localized placeholder and then a string resource. The menu icon opens the "topic" search with
 * the current title text.
 */
package com.galsalor.lib_topic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.databinding.ActivityTopicBinding;
import com.galsalor.lib_topic.fragment.TopicListFragment;
import com.galsalor.lib_topic.view_model.ITopicListViewModel;
import com.galsalor.lib_topic.view_model.TopicListActivityViewModel;

public class TopicListActivity extends MBaseActivity<ActivityTopicBinding, ITopicListViewModel> {
    @Override
    protected void initView() {
        // An empty or null query title sends control to the placeholder branch.
        if (!TextUtils.isEmpty(VueCRouteUtils.getQueryTitle(viewModel.getVueCRouteBean()))) {
            dataBinding.include.tvTitle.setText(VueCRouteUtils.getQueryTitle(viewModel.getVueCRouteBean()));
        } else {
            String topic_placeholder = LocalCacheUtils.getLanguageKVSName("search", "topic_placeholder");
            // The language cache entry wins over the bundled string resource whenever it is
            // non-empty.
            dataBinding.include.tvTitle.setText(TextUtils.isEmpty(topic_placeholder) ? getString(R.string.text_topic_placeholder) : topic_placeholder);
        }
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_search_black);
    }
//初始化 设置是哪个栏目的
    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().hasExtra("VueC")) {
            viewModel.setVueCRouteBean((VueCRouteBean) getIntent().getSerializableExtra("VueC"));
        }
        // A null route bean, as when the extra is absent, builds the fragment from an empty string
        // instead.
        TopicListFragment fragment = viewModel.getVueCRouteBean() != null ? TopicListFragment.buildTopicListFragment(viewModel.getVueCRouteBean()) : TopicListFragment.buildTopicListFragment("");
        // After recreation the fragment manager restores the earlier fragment into the container.
        // Adding only when the container is empty keeps a second copy from stacking, and in that
        // case the newly built fragment is not used.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
//点击事件
    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TopicListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TopicListActivity.class);
                // The search query is whatever the title view shows, so it is either the route
                // title or the placeholder text.
                JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(mContext, "topic", dataBinding.include.tvTitle.getText().toString());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_topic;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(TopicListActivityViewModel.class);
    }

    public static void startTopicListActivity(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, TopicListActivity.class);
        // The key must match the "VueC" checked in initData; the bean travels as a Serializable
        // extra.
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }
}
