/*
 * Shows a paged list of topics in a RecyclerView wrapped in a pull-to-refresh layout, loading
 * pages through an ITopicListViewModel. A factory puts either a keyword or a VueCRouteBean into
 * the arguments. initData passes these to the view model and requests the first page. The result
 * LiveData observed in onListener then appends rows to TopicListAdapter or adds a status row.
 * Refresh resets the page number to 0, load more increments it, and both call requestTopicList
 * again. onListener dereferences mAdapter and iTopicListViewModel, so initView and initData must
 * have run before it.
 */
package com.galsalor.lib_topic.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.adapter.TopicListAdapter;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.databinding.FragmentTopicBinding;
import com.galsalor.lib_topic.view_model.ITopicListViewModel;
import com.galsalor.lib_topic.view_model.TopicListActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends MBaseFragment<FragmentTopicBinding> {

    private TopicListAdapter mAdapter;
    /**
     * Holds the paging state that the result observer reads through getPageNum to decide whether
     * to clear the list.
     */
    private ITopicListViewModel iTopicListViewModel;

    public static TopicListFragment buildTopicListFragment(String keyWord) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TopicListFragment buildTopicListFragment(VueCRouteBean vueC) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VueC", vueC);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

        // EventBus throws on a second register of the same subscriber, so this check lets initView
        // run again without failing. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvTopic.setLayoutManager(layoutManager);
        mAdapter = new TopicListAdapter(mContext);
        dataBinding.rvTopic.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (iTopicListViewModel == null) {
            // The provider is scoped to this fragment, so the same view model is returned for as
            // long as the fragment lives.
            iTopicListViewModel = new ViewModelProvider(this).get(TopicListActivityViewModel.class);
        }

        String keyWord = "";
        if(getArguments() != null){
            // Bundle.getString returns null when the key is absent, so a fragment built from a
            // VueCRouteBean passes null here. The empty default applies only when there are no
            // arguments at all.
            keyWord = getArguments().getString("keyWord");

            if(getArguments().containsKey("VueC")){
                iTopicListViewModel.setVueCRouteBean((VueCRouteBean) getArguments().getSerializable("VueC"));
            }
        }

        iTopicListViewModel.setKeyWord(keyWord);
        iTopicListViewModel.requestTopicList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void onListener() {
        iTopicListViewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both are finished on every result, since the same observer answers both refresh
                // and load-more requests.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();

                // Page 0 means a fresh request, so old rows are cleared before the new page is
                // added. Later pages append.
                if (iTopicListViewModel.getPageNum() == 0) {
                    mAdapter.clear();
                }

                Map<String, Object> result = (Map<String, Object>) o;
                if (result.containsKey("success")) {
                    List<TopicBean> topicBeans = (List<TopicBean>) result.get("success");
                    for (int i = 0; i < topicBeans.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(topicBeans.get(i));
                        mAdapter.add(itemBean);
                    }

                    // A page shorter than 10 is taken as the last one. For example, 7 topics on
                    // page 2 turns load more off, while a full page of 10 leaves it on.
                    if (topicBeans.size() < 10) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }

                } else {
                    // Without a success entry, an empty first page gets a row of type -3 carrying
                    // the localized no-data text, falling back to R.string.text_no_data_zt when
                    // the cached value is empty. A later page gets a bare row of type -2.
                    if (iTopicListViewModel.getPageNum() == 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-3);
                        String text = LocalCacheUtils.getLanguageKVSName("headline", "noData_zt");
                        itemBean.setObject(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_no_data_zt) : text);
                        mAdapter.add(itemBean);
                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                    }

                    // Either way, no further page is requested until a refresh re-enables load
                    // more.
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder itemView, int position) {
                TopicBean topicBean = (TopicBean) mAdapter.getItem(position).getObject();
                TopicDetailsActivity.goTopicDetailsActivity(mContext, topicBean.getUuid(), topicBean.getName());
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-enables load more because an earlier short or failed page may have
                // turned it off.
                dataBinding.srlLayout.setEnableLoadMore(true);
                iTopicListViewModel.setPageNum(0);
                iTopicListViewModel.requestTopicList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on the view model's current page, so page 1 becomes 2, and the observer
                // then appends instead of clearing.
                iTopicListViewModel.setPageNum(iTopicListViewModel.getPageNum() + 1);
                iTopicListViewModel.requestTopicList();
            }
        });

        // Called last, once the result observer and the list listeners are in place.
        iTopicListViewModel.loadLocalData();
    }

    /**
     * Does nothing before initData has created the view model. The page number is reset to 0, so
     * the request loads the first page and the result observer clears the adapter.
     */
    public void setKeyWord(String keyWord) {
        if (iTopicListViewModel != null) {
            iTopicListViewModel.setKeyWord(keyWord);
            iTopicListViewModel.setPageNum(0);
            iTopicListViewModel.requestTopicList();
        }
    }


    /**
     * Events are delivered on the main thread, and as a sticky subscriber it also gets the last
     * matching sticky event when initView registers. Type 18000 rebuilds the header and footer.
     * Type 16800 reloads from page 0, so the observer clears the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 18000) {
            //重置刷新
            dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        }else if (messageEventEntity.getType() == 16800) {
            iTopicListViewModel.setPageNum(0);
            iTopicListViewModel.requestTopicList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
